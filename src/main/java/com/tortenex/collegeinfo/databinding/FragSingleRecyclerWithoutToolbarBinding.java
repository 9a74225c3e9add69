/*
 * Binds fragment_single_recycler_without_toolbar and holds its refresh layout, refresh header,
 * scrolling content view and RecyclerView as final fields. With no variables, no includes and no
 * observed fields, the binding never writes to its views. invalidateAll sets the single dirty bit,
 * and executeBindings just consumes it. Instances come from the static inflate and bind helpers or
 * from the public constructor.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragSingleRecyclerWithoutToolbarBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings gets null and fills five slots: the root plus the
        // four id-mapped views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_refresh_layout, 1);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_refresh_header, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_content_view, 3);
        // The RecyclerView is found by recycler_view here, whereas the toolbar variant of this
        // layout uses the recyclerView id.
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.recycler_view, 4);
    }
    // views
    public final android.support.v4.widget.NestedScrollView contentView;
    public final com.canyinghao.canrefresh.classic.ClassicRefreshView refreshHeader;
    public final com.canyinghao.canrefresh.CanRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // dirty flags, bits as listed in the flag mapping below
    private long mDirtyFlags = -1L;

    public FragSingleRecyclerWithoutToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentView = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.refreshHeader = (com.canyinghao.canrefresh.classic.ClassicRefreshView) bindings[2];
        this.refreshLayout = (com.canyinghao.canrefresh.CanRefreshLayout) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tag on the root after mapBindings has located it.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag counts, since there is no included binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static FragSingleRecyclerWithoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragSingleRecyclerWithoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates and binds in one step through DataBindingUtil, attaching to root only if
        // requested.
        return android.databinding.DataBindingUtil.<FragSingleRecyclerWithoutToolbarBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_single_recycler_without_toolbar, root, attachToRoot, bindingComponent);
    }
    public static FragSingleRecyclerWithoutToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragSingleRecyclerWithoutToolbarBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check below still runs.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_single_recycler_without_toolbar, null, false), bindingComponent);
    }
    public static FragSingleRecyclerWithoutToolbarBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragSingleRecyclerWithoutToolbarBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is null or belongs to another layout, throwing before any
        // casts.
        if (!"layout/fragment_single_recycler_without_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragSingleRecyclerWithoutToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
