/*
 * Maps the job-list layout's views into typed public fields: a refresh layout with its header, a
 * scrolling content view, a banner and a recycler. No data expression is bound. Instances come
 * from the static inflate or bind methods; the constructor gathers the views through mapBindings.
 * The lifecycle methods only manage a dirty flag, which executeBindings clears without touching
 * any view.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.youth.banner.Banner;

public class FragmentJobBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The refresh header, content view, banner and recycler are found by id and placed in slots 1
     * to 4; the root refresh layout takes slot 0, five slots in total.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_refresh_header, 1);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.can_content_view, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.banner, 3);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.recycler, 4);
    }

    /**
     * Starts at -1 so every bit counts as dirty until the first bind pass; invalidateAll later
     * uses the single bit 0x4.
     */
    private long mDirtyFlags = -1;

    public final Banner banner;
    public final NestedScrollView contentView;
    public final ClassicRefreshView refreshHeader;
    public final CanRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentJobBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.banner = (Banner) bindings[3];
        this.contentView = (NestedScrollView) bindings[2];
        this.refreshHeader = (ClassicRefreshView) bindings[1];
        this.refreshLayout = (CanRefreshLayout) bindings[0];
        // Only the root was located by a binding tag, so only its tag is cleared; the views found
        // by id keep theirs.
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The ids listed below return true, so a caller that sets them does not treat them as
        // unknown to this layout; every other id returns false.
        boolean variableSet = true;
            switch(variableId) {
                // accepted but not stored
                case 8 :
                case 42 :
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setEnabled(@Nullable Boolean enabled) {
    }
    @Nullable
    public Boolean getEnabled() {
        return null;
    }
    public void setClickHandler(@Nullable com.tortenex.collegeinfo.mvp.view.Hotspot.HotspotFragment.HotspotActionListener clickHandler) {
    }
    @Nullable
    public com.tortenex.collegeinfo.mvp.view.Hotspot.HotspotFragment.HotspotActionListener getClickHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass: after it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent and passes the parent and attach choice through to
     * DataBindingUtil.
     */
    public static FragmentJobBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, 
        android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentJobBinding)android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.FragmentJobBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_job, root, attachToRoot, bindingComponent);
    }
    public static FragmentJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobBinding inflate(LayoutInflater inflater, 
        android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the view through bind.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_job, null, false), bindingComponent);
    }
    public static FragmentJobBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_job marker tag; any other view throws a
        // RuntimeException that shows the tag it actually has.
        if (!"layout/fragment_job_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobBinding(bindingComponent, view);
    }
}
