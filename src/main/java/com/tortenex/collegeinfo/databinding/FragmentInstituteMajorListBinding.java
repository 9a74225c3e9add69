/*
 * Gives typed access to the fragment_institute_major_list layout: a NestedScrollView root holding
 * a RecyclerView exposed as majorList. No variables or observables are declared. The one dirty bit
 * only marks the initial bind, and that bind just clears it. Callers get an instance from the
 * inflateBinding or bindView factories and then set up majorList themselves.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;

public class FragmentInstituteMajorListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    public final RecyclerView majorList;
    @NonNull
    private final NestedScrollView scrollRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and placed in slot 1. Slot 0 is the root.
        FragmentInstituteMajorListBinding.sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentInstituteMajorListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observable slots, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // The slot count 2 covers the root (slot 0) and the RecyclerView (slot 1).
        final Object[] bindings = mapBindings(bindingComponent, root, 2, FragmentInstituteMajorListBinding.includes, FragmentInstituteMajorListBinding.sViewsWithIds);
        (this.scrollRoot = (NestedScrollView) bindings[0]).setTag(null);
        this.majorList = (RecyclerView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It is set here and cleared by executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no layout variables, so every id is refused.
        boolean variableSet = false;
         return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole bind, since no view values are computed
        // here.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentInstituteMajorListBinding inflateBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstituteMajorListBinding inflateBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice, then casts the
        // result to this type.
        return (FragmentInstituteMajorListBinding) DataBindingUtil.<FragmentInstituteMajorListBinding>inflate(inflater, R.layout.fragment_institute_major_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInstituteMajorListBinding inflateBinding(@NonNull final LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstituteMajorListBinding inflateBinding(@NonNull final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bindView.
        return bindView(inflater.inflate(R.layout.fragment_institute_major_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInstituteMajorListBinding bindView(@NonNull final View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstituteMajorListBinding bindView(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // The root tag must name this layout exactly, or an exception reports the tag found.
        if (!"layout/fragment_institute_major_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInstituteMajorListBinding(bindingComponent, view);
    }
}
