/*
 * Binds the activity_main layout. It checks that a root view carries this layout's tag, finds the
 * three views of the tree in one pass, and keeps them in fields. The layout declares no variables,
 * so setVariable rejects every id and executeBindings only clears the dirty flags. Every static
 * inflate and bind overload ends in the constructor, either through DataBindingUtil or through
 * bind.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_main. It exposes the tab layout and view pager as found and binds no data
 * to them.
 */
public class  ActivityMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings fills. The root is slot 0, so there
        // are three slots in all.
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.tab_layout, 1);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.view_pager, 2);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once, putting the root in slot 0 and the two registered ids in slots
        // 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The root's layout tag was already checked by bind, so it is cleared here.
        this.mboundView0.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, this one flag only marks that a first pass of executeBindings
                // is due.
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
            // This layout declares no variables, so every id is rejected.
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
            // The flags are read and cleared under the lock. With nothing to bind, clearing them
            // is all this pass does, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, and then bind throws if the layout tag does not match.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries "layout/activity_main_0". Any other view
        // fails here.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

}
