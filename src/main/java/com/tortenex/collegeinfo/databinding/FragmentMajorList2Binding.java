/*
 * Binds the fragment_major_list2 layout's six views, from the root to the recycler, into typed
 * fields and forwards rebinding to the included title binding. The constructor maps views by slot
 * index: the root is 0, the title is 1, and the id'd views are 2 to 5. It then marks everything
 * dirty and requests a rebind. executeBindings clears the dirty flags and runs the title's pending
 * bindings. The static inflate and bind methods all end in the constructor, and bind first checks
 * the root's layout tag.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds the fragment_major_list2 layout: an included title, a refresh layout and a recycler
 * view. It has no variables, so the included title is the only thing that can mark it dirty.
 */
public class FragmentMajorList2Binding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the six slots. The include sits under slot 0, the root, and its binding fills
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"frag_common_title"},
            new int[] {1},
            new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the constructor, or the wrong view
        // type lands in a field.
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_refresh_layout, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_refresh_header, 3);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_content_view, 4);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.recyclerView, 5);
    }
    // views
    public final android.support.v4.widget.NestedScrollView contentView;
    public final com.tortenex.collegeinfo.databinding.FragCommonTitleBinding commonTitle;
    public final com.canyinghao.canrefresh.classic.ClassicRefreshView refreshHeader;
    public final com.canyinghao.canrefresh.CanRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // dirty flags, bits as listed in the flag mapping below
    private long mDirtyFlags = -1L;

    public FragmentMajorList2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the included title is local field 0, which
        // is the case onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentView = (android.support.v4.widget.NestedScrollView) bindings[4];
        this.commonTitle = (com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) bindings[1];
        this.refreshHeader = (com.canyinghao.canrefresh.classic.ClassicRefreshView) bindings[3];
        this.refreshLayout = (com.canyinghao.canrefresh.CanRefreshLayout) bindings[2];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the layout's own tag from the root; setRootTag below then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the full-rebind flag, replacing any other bits rather than adding
                // to them.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title as well, so it rebinds together with this layout.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding's own flags or the title's are dirty.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChanged(com.tortenex.collegeinfo.databinding.FragCommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 0. Returning true tells the base class the change matters, so
                        // a rebind is requested.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during execution
            // sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pushing the title's pending bindings is the only work this binding does.
        commonTitle.executePendingBindings();
    }
    public static FragmentMajorList2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMajorList2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMajorList2Binding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_major_list2, root, attachToRoot, bindingComponent);
    }
    public static FragmentMajorList2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMajorList2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies here as well.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_major_list2, null, false), bindingComponent);
    }
    public static FragmentMajorList2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMajorList2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag at all, fails this check and
        // throws.
        if (!"layout/fragment_major_list2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMajorList2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
