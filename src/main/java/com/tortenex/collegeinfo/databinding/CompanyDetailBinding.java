/*
 * Holds a company detail layout made of an included title binding, a tab layout and a pager, with
 * no variables of its own, so callers fill the tabs and pager directly. Its own binding pass only
 * clears its flags and then runs the included title's pending bindings. Invalidation and pending
 * checks are forwarded to that title as well. A change reported by the title in observer slot 0
 * sets bit 1 and schedules a pass. Instances come from the inflate or bind factories, which check
 * the root's layout tag.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.utils.ChildViewPager;
import com.zhy.autolayout.AutoLinearLayout;

public class CompanyDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AutoLinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final FragCommonTitleBinding commonTitle;
    public final ChildViewPager viewPager;
    /**
     * Bit 1 means the title notified a change and bit 2 a full invalidation; neither is tested,
     * and clearing them only ends the pending state.
     */
    private long mDirtyFlags;

    static {
        // Four slots: root 0 containing the title include at slot 1, then the tab layout at 2 and
        // the pager at 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"frag_common_title"}, new int[]{1}, new int[]{R.layout.frag_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public CompanyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed object, the included title, in slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.commonTitle = (FragCommonTitleBinding) bindings[1];
        this.viewPager = (ChildViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The title keeps its own flags, so invalidating this binding alone would not refresh it.
        this.commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts even when this binding's own flags are clear.
        if (this.commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitle((FragCommonTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommonTitle(FragCommonTitleBinding commonTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (field 0) from the title schedules a pass; other
            // ids return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's bindings run on every pass of this binding.
        this.commonTitle.executePendingBindings();
    }

    public static CompanyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CompanyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_company_detail, root, attachToRoot, bindingComponent);
    }

    public static CompanyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent before binding.
        return bind(inflater.inflate(R.layout.fragment_company_detail, null, false), bindingComponent);
    }

    public static CompanyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag raises RuntimeException.
        if ("layout/fragment_company_detail_0".equals(view.getTag())) {
            return new CompanyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
