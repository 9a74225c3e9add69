/*
 * Gives typed access to the fragment_adv layout: a Banner, a TabLayout and a ChildViewPager are
 * found by id and exposed as public fields for the caller to configure. There are no variables,
 * includes or observed fields, so setVariable and onFieldChange always return false and
 * executeBindings only clears the dirty flags. The static inflate and bind helpers check the
 * root's layout tag before building the binding.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class  FragmentAdvBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to binding slots 1 to 3; slot 0 is the root, found through its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.banner, 1);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.tab_layout, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.view_pager, 3);
    }
    // views
    public final com.youth.banner.Banner banner;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tabLayout;
    public final com.tortenex.collegeinfo.mvp.utils.ChildViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAdvBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since nothing in this layout is bound to an observable.
        super(bindingComponent, root, 0);
        // Four slots, the root plus the three id-mapped views, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewPager = (com.tortenex.collegeinfo.mvp.utils.ChildViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind, and hasPendingBindings reports true
                // until executeBindings clears it.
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
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags under the lock is the only effect, which keeps hasPendingBindings
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    public static FragmentAdvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAdvBinding)DataBindingUtil.<FragmentAdvBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_adv, root, attachToRoot, bindingComponent);
    }
    public static FragmentAdvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdvBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_adv, null, false), bindingComponent);
    }
    public static FragmentAdvBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdvBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not exactly this layout's tag, including a null tag.
        if (!"layout/fragment_adv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdvBinding(bindingComponent, view);
    }

}
