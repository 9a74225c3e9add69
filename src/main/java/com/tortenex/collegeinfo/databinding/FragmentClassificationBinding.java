/*
 * Holds the views of a classification screen, namely a Banner, left and right page images, a
 * TabLayout and a ChildViewPager, as public fields for callers to drive directly. No variable or
 * observable is bound, so setVariable and onFieldChange return false and executeBindings only
 * clears the dirty bits. The class serves to inflate or wrap the layout and to check its root tag.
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
import android.widget.ImageView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.utils.ChildViewPager;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentClassificationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Banner banner;
    public final ImageView leftPage;
    public final ImageView rightPage;
    public final TabLayout tabLayout;
    public final ChildViewPager viewPager;
    /**
     * Starts at -1; the constructor's invalidateAll then sets 0x1, which keeps hasPendingBindings
     * true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final AutoLinearLayout rootLayout;
    static {
        sIncludes = null;
        // All five child views are found by id; only the root is found by tag, which is why only
        // its tag is cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.left_page, 2);
        sViewsWithIds.put(R.id.right_page, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    public FragmentClassificationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero: this binding observes no objects.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five id-mapped children at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[1];
        this.leftPage = (ImageView) bindings[2];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightPage = (ImageView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ChildViewPager) bindings[5];
        setRootTag(root);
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
        // unused
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is reported as ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // No expression is bound, so taking and clearing the bits is the whole pass; it only
            // resets hasPendingBindings to false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentClassificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentClassificationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_classification, root, attachToRoot, bindingComponent);
    }
    public static FragmentClassificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout's root view,
        // which bind then checks.
        return bind(inflater.inflate(R.layout.fragment_classification, null, false), bindingComponent);
    }
    public static FragmentClassificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/fragment_classification_0; anything else throws
        // RuntimeException.
        if (!"layout/fragment_classification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassificationBinding(bindingComponent, view);
    }
}
