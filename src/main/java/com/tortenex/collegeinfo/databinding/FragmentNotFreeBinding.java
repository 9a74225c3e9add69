/*
 * Gives typed access to the refresh layout, its classic header, the scrolling content, the banner
 * and the list in the fragment_not_free layout. Callers create it through the inflate overloads or
 * by wrapping a root they already inflated with bind. The constructor collects the views with
 * mapBindings and marks the binding dirty. With no variables or observed fields, setVariable
 * always returns false and the bind pass only resets the flag.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.youth.banner.Banner;

/**
 * Binding for the fragment_not_free layout. It only exposes views by id and binds no expressions,
 * so a pass just clears the flags.
 */
public class FragmentNotFreeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 4, and the refresh layout root takes slot 0, so mapBindings is given
     * an array size of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_refresh_header, 1);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_content_view, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.banner, 3);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.recycler, 4);
    }

    /**
     * All bits start set, so hasPendingBindings is true from the moment the object exists until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public final Banner banner;
    public final NestedScrollView contentView;
    public final ClassicRefreshView refreshHeader;
    public final CanRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentNotFreeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The field count of 0 means nothing is observed, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.banner = (Banner) bindings[3];
        this.contentView = (NestedScrollView) bindings[2];
        this.refreshHeader = (ClassicRefreshView) bindings[1];
        this.refreshLayout = (CanRefreshLayout) bindings[0];
        // The root was found by its layout tag; that tag is removed once the view is stored.
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);

        // Sets the single bit 0x1 and requests a pass, which then only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // No ids are recognised, so every variable is reported as not belonging to this layout.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields exist, so no change notification ever causes a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock so a concurrent invalidate is not lost; no
            // views depend on them.
            mDirtyFlags = 0;
        }
    }

    public static FragmentNotFreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotFreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, 
        android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNotFreeBinding)android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.FragmentNotFreeBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_not_free, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotFreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotFreeBinding inflate(LayoutInflater inflater, 
        android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params apply, and bind then
        // checks the root tag.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_not_free, null, false), bindingComponent);
    }
    public static FragmentNotFreeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotFreeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_not_free is accepted; any other tag, including none,
        // throws.
        if (!"layout/fragment_not_free_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotFreeBinding(bindingComponent, view);
    }
}
