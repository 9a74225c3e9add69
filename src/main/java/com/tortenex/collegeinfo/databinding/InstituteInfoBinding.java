/*
 * Gives typed access to the views of the fragment_institute_info layout. These are an expandable
 * introduce text with its inner text and toggle button, an option bar with a play button, a
 * comment list, and a comment input row with a send button. Nothing is bound from data. There are
 * no variables or observables, and the one dirty bit only drives an initial pass that clears it.
 * The owner fills the list, text and click handling through the public fields after getting an
 * instance from the inflateBinding or bindView factories.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tortenex.collegeinfo.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstituteInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    public final RecyclerView commentRecycler;
    
    @NonNull
    public final ImageButton expandCollapseButton;
    
    @NonNull
    public final TextView expandableText;
    
    @NonNull
    public final AutoLinearLayout inputLayout;
    
    @NonNull
    public final ExpandableTextView introduce;
   
    @NonNull
    public final AutoRelativeLayout optionLayout;
    @NonNull
    private final AutoRelativeLayout rootLayout;
    @NonNull
    public final ImageView playInstitute;
   
    @NonNull
    public final ImageView sendComment;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are found by id. Slot 0 is the root.
        InstituteInfoBinding.sViewsWithIds.put(R.id.introduce, 1);
        InstituteInfoBinding.sViewsWithIds.put(R.id.expandable_text, 2);
        InstituteInfoBinding.sViewsWithIds.put(R.id.expand_collapse, 3);
        InstituteInfoBinding.sViewsWithIds.put(R.id.layout_1, 4);
        InstituteInfoBinding.sViewsWithIds.put(R.id.play_institute, 5);
        InstituteInfoBinding.sViewsWithIds.put(R.id.comment_recycler, 6);
        InstituteInfoBinding.sViewsWithIds.put(R.id.input_layout, 7);
        InstituteInfoBinding.sViewsWithIds.put(R.id.send_comment, 8);
    }

    public InstituteInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observable slots, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // The slot count 9 is one more than the highest id slot (8).
        final Object[] bindings = mapBindings(bindingComponent, root, 9, InstituteInfoBinding.includes, InstituteInfoBinding.sViewsWithIds);
        this.commentRecycler = (RecyclerView) bindings[6];
        // The toggle button and inner text (slots 3 and 2) sit inside the expandable view at slot
        // 1. Each is exposed separately.
        this.expandCollapseButton = (ImageButton) bindings[3];
        this.expandableText = (TextView) bindings[2];
        this.inputLayout = (AutoLinearLayout) bindings[7];
        this.introduce = (ExpandableTextView) bindings[1];
        // Slot 4 is the option bar that contains the play button at slot 5.
        this.optionLayout = (AutoRelativeLayout) bindings[4];
        (this.rootLayout = (AutoRelativeLayout) bindings[0]).setTag(null);
        this.playInstitute = (ImageView) bindings[5];
        this.sendComment = (ImageView) bindings[8];
        // Marks the root as owned by this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, set so the first pass runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings clears the flag.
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
        synchronized (this) {
            // Clearing the flag is all this pass does, because no views take values from data.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static InstituteInfoBinding inflateBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstituteInfoBinding inflateBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice, then casts to this type.
        return (InstituteInfoBinding) DataBindingUtil.<InstituteInfoBinding>inflate(inflater, R.layout.fragment_institute_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstituteInfoBinding inflateBinding(@NonNull final LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstituteInfoBinding inflateBinding(@NonNull final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bindView.
        return bindView(inflater.inflate(R.layout.fragment_institute_info, null, false), bindingComponent);
    }

    @NonNull
    public static InstituteInfoBinding bindView(@NonNull final View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstituteInfoBinding bindView(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // The root tag must name this layout exactly. Otherwise an exception is thrown that
        // includes the tag found, which may be null.
        if (!"layout/fragment_institute_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstituteInfoBinding(bindingComponent, view);
    }
}
