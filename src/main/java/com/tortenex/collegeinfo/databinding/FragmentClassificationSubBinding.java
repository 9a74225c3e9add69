/*
 * Shows or hides six stacked sections of a refreshable screen according to an Integer
 * selectedIndex. Each section is a row layout and a RecyclerView, and five dividers sit between
 * them. setSelectedIndex stores the value and requests a rebind; executeBindings compares the
 * value with 0 to 5 and gives each view View.VISIBLE or View.GONE. The refresh header, scroll
 * view, content layout and six title texts are exposed as fields found by id and are not touched
 * by the bindings.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.tortenex.collegeinfo.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentClassificationSubBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ClassicRefreshView refreshHeader;
    public final NestedScrollView scrollView;
    public final AutoLinearLayout contentView;
    public final CanRefreshLayout refreshLayout;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RecyclerView recyclerView5;
    public final RecyclerView recyclerView6;
    public final TextView title1;
    public final TextView title2;
    public final TextView title3;
    public final TextView title4;
    public final TextView title5;
    public final TextView title6;
    /**
     * Bit 0x1 is set by setSelectedIndex and 0x2 by invalidateAll; executeBindings acts when
     * either is present (mask 0x3).
     */
    private long mDirtyFlags = -1L;
    private final AutoRelativeLayout rowLayout1;
    private final AutoRelativeLayout rowLayout4;
    private final View rowDivider4;
    private final AutoRelativeLayout rowLayout5;
    private final View rowDivider5;
    private final AutoRelativeLayout rowLayout6;
    private final View rowDivider1;
    private final AutoRelativeLayout rowLayout2;
    private final View rowDivider2;
    private final AutoRelativeLayout rowLayout3;
    private final View rowDivider3;
    /**
     * Never passed to updateRegistration, so only setSelectedIndex or invalidateAll marks the
     * bindings dirty.
     */
    private Integer mSelectedIndex;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views located by id only, in slots 18 to 26, beside the eighteen tagged views in
        // slots 0 to 17 whose tags the constructor clears.
        sViewsWithIds.put(R.id.can_refresh_header, 18);
        sViewsWithIds.put(R.id.can_content_view, 19);
        // This entry uses the platform id android.R.id.content rather than an app id.
        sViewsWithIds.put(android.R.id.content, 20);
        sViewsWithIds.put(R.id.text1, 21);
        sViewsWithIds.put(R.id.text2, 22);
        sViewsWithIds.put(R.id.text3, 23);
        sViewsWithIds.put(R.id.text4, 24);
        sViewsWithIds.put(R.id.text5, 25);
        sViewsWithIds.put(R.id.text6, 26);
    }
    public FragmentClassificationSubBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields: besides invalidateAll, setSelectedIndex is the only way to mark
        // the bindings dirty.
        super(bindingComponent, root, 0);
        // 27 slots, 0 to 26, one per tagged or id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.refreshHeader = (ClassicRefreshView) bindings[18];
        this.scrollView = (NestedScrollView) bindings[19];
        this.contentView = (AutoLinearLayout) bindings[20];
        this.refreshLayout = (CanRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // The slots interleave: row layouts sit at 1, 4, 7, 10, 13 and 16, recycler views at 2, 5,
        // 8, 11, 14 and 17, and dividers at 3, 6, 9, 12 and 15. The first five sections each use
        // three consecutive slots and the sixth uses two.
        this.recyclerView1 = (RecyclerView) bindings[2];
        this.recyclerView1.setTag(null);
        this.recyclerView2 = (RecyclerView) bindings[5];
        this.recyclerView2.setTag(null);
        this.recyclerView3 = (RecyclerView) bindings[8];
        this.recyclerView3.setTag(null);
        this.recyclerView4 = (RecyclerView) bindings[11];
        this.recyclerView4.setTag(null);
        this.recyclerView5 = (RecyclerView) bindings[14];
        this.recyclerView5.setTag(null);
        this.recyclerView6 = (RecyclerView) bindings[17];
        this.recyclerView6.setTag(null);
        this.rowLayout1 = (AutoRelativeLayout) bindings[1];
        this.rowLayout1.setTag(null);
        this.rowLayout4 = (AutoRelativeLayout) bindings[10];
        this.rowLayout4.setTag(null);
        this.rowDivider4 = (View) bindings[12];
        this.rowDivider4.setTag(null);
        this.rowLayout5 = (AutoRelativeLayout) bindings[13];
        this.rowLayout5.setTag(null);
        this.rowDivider5 = (View) bindings[15];
        this.rowDivider5.setTag(null);
        this.rowLayout6 = (AutoRelativeLayout) bindings[16];
        this.rowLayout6.setTag(null);
        this.rowDivider1 = (View) bindings[3];
        this.rowDivider1.setTag(null);
        this.rowLayout2 = (AutoRelativeLayout) bindings[4];
        this.rowLayout2.setTag(null);
        this.rowDivider2 = (View) bindings[6];
        this.rowDivider2.setTag(null);
        this.rowLayout3 = (AutoRelativeLayout) bindings[7];
        this.rowLayout3.setTag(null);
        this.rowDivider3 = (View) bindings[9];
        this.rowDivider3.setTag(null);
        this.title1 = (TextView) bindings[21];
        this.title2 = (TextView) bindings[22];
        this.title3 = (TextView) bindings[23];
        this.title4 = (TextView) bindings[24];
        this.title5 = (TextView) bindings[25];
        this.title6 = (TextView) bindings[26];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces bit 0x1 with 0x2; both fall under mask 0x3, so the result is
                // the same full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's own bits count; there is no nested binding to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 17 :{
                // Id 17 goes to setSelectedIndex, and the cast throws ClassCastException for a
                // non-Integer value; other ids return false.
                setSelectedIndex(((Integer) variable));
                break;
            }
            default:{
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    public void setSelectedIndex(Integer SelectedIndex) {
        // The value is stored without a range check: zero or negative numbers hide every section,
        // and values of 6 or more show all of them.
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Notifies listeners with the same id 17 that setVariable accepts, then schedules
        // executeBindings.
        super.requestRebind();
    }
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int visibilityAbove5 = 0;
        int visibilityAbove3 = 0;
        int visibilityAbove1 = 0;
        int visibilityAbove2 = 0;
        int visibilityAbove4 = 0;
        int visibilityAbove0 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // selectedIndex is unboxed in each comparison, so it must be non-null whenever bit 0x1 or
        // 0x2 is pending, including the first pass scheduled by the constructor; otherwise the
        // comparison throws NullPointerException.
        java.lang.Integer selectedIndex = mSelectedIndex;

        // section n (counted from 0) is shown only while selectedIndex is greater than n
        if ((dirtyFlags & 0x3L) != 0) {

                // read selectedIndex > 2
                boolean selectedIndexAbove2 = (selectedIndex) > (2);
                // read selectedIndex > 3
                boolean selectedIndexAbove3 = (selectedIndex) > (3);
                // read selectedIndex > 0
                boolean selectedIndexAbove0 = (selectedIndex) > (0);
                // read selectedIndex > 1
                boolean selectedIndexAbove1 = (selectedIndex) > (1);
                // read selectedIndex > 4
                boolean selectedIndexAbove4 = (selectedIndex) > (4);
                // read selectedIndex > 5
                boolean selectedIndexAbove5 = (selectedIndex) > (5);
            // Each outcome is also recorded as one of two bits in the local dirtyFlags copy;
            // mDirtyFlags is not changed, so these bits last only for this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIndexAbove2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIndexAbove3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIndexAbove0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIndexAbove1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIndexAbove4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIndexAbove5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Worked case: selectedIndex 3 makes the tests against 0, 1 and 2 true and the
                // rest false, so sections 1 to 3 get VISIBLE and sections 4 to 6 get GONE.
                visibilityAbove2 = ((selectedIndexAbove2) ? (View.VISIBLE) : (View.GONE));
                visibilityAbove3 = ((selectedIndexAbove3) ? (View.VISIBLE) : (View.GONE));
                visibilityAbove0 = ((selectedIndexAbove0) ? (View.VISIBLE) : (View.GONE));
                visibilityAbove1 = ((selectedIndexAbove1) ? (View.VISIBLE) : (View.GONE));
                visibilityAbove5 = ((selectedIndexAbove5) ? (View.VISIBLE) : (View.GONE));
                visibilityAbove4 = ((selectedIndexAbove4) ? (View.VISIBLE) : (View.GONE));
        }
        // Every view in the list is rewritten on each pass that has a pending bit, even if its
        // visibility did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            // Divider n takes the same visibility as row layout n + 1, so a divider appears only
            // when the section below it is shown. With index 3, rowDivider1 and rowDivider2 are
            // visible but rowDivider3 is gone.
            this.recyclerView1.setVisibility(visibilityAbove0);
            this.recyclerView2.setVisibility(visibilityAbove1);
            this.recyclerView3.setVisibility(visibilityAbove2);
            this.recyclerView4.setVisibility(visibilityAbove3);
            this.recyclerView5.setVisibility(visibilityAbove4);
            this.recyclerView6.setVisibility(visibilityAbove5);
            this.rowLayout1.setVisibility(visibilityAbove0);
            this.rowLayout4.setVisibility(visibilityAbove3);
            this.rowDivider4.setVisibility(visibilityAbove4);
            this.rowLayout5.setVisibility(visibilityAbove4);
            this.rowDivider5.setVisibility(visibilityAbove5);
            this.rowLayout6.setVisibility(visibilityAbove5);
            this.rowDivider1.setVisibility(visibilityAbove1);
            this.rowLayout2.setVisibility(visibilityAbove1);
            this.rowDivider2.setVisibility(visibilityAbove2);
            this.rowLayout3.setVisibility(visibilityAbove2);
            this.rowDivider3.setVisibility(visibilityAbove3);
        }
    }
    public static FragmentClassificationSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassificationSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentClassificationSubBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_classification_sub, root, attachToRoot, bindingComponent);
    }
    public static FragmentClassificationSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassificationSubBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_classification_sub, null, false), bindingComponent);
    }
    public static FragmentClassificationSubBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassificationSubBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/fragment_classification_sub_0; anything else
        // throws RuntimeException.
        if (!"layout/fragment_classification_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassificationSubBinding(bindingComponent, view);
    }
}
