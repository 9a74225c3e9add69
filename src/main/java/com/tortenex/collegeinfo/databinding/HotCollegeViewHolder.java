/*
 * Ties one College to a grid cell's logo image and name text through Android data binding. The
 * inflate and bind factories check the root view's layout tag and build the holder. The
 * constructor maps the root and its two child views, then marks everything stale. setCollege, or a
 * whole-object change reported by the registered College, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits and pushes logo and name into the views. Reads
 * and writes of mDirtyFlags after construction are made under synchronized(this).
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds one item_hotspot_college grid cell: a logo and a name, both taken from one College.
 */
public class HotCollegeViewHolder extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id'd views. The three slots are the root at 0 and the two
        // bound views at 1 and 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView logoImage;
    private final android.widget.TextView nameText;
    // variables
    private com.tortenex.collegeinfo.http.bean.College mCollege;
    // dirty flags, bits as listed in the flag mapping below
    private long mDirtyFlags = -1L;

    public HotCollegeViewHolder(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for the College.
        super(bindingComponent, root, 1);
        // The casts below rely on the layout giving slot 0 an AutoRelativeLayout, slot 1 a
        // MyImageView and slot 2 a TextView; any mismatch throws ClassCastException while the
        // holder is built.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Once mapBindings has found the views, their tags are cleared so the tag slot is free
        // again.
        this.rootLayout.setTag(null);
        this.logoImage = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings fills both views even if no
        // College is ever set; both values are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the
                // mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Generic entry point; 11 is the same id setCollege notifies with, and any other id
            // returns false to say the variable was not taken.
            case 11 :
                setCollege((com.tortenex.collegeinfo.http.bean.College) variable);
                return true;
        }
        return false;
    }

    public void setCollege(com.tortenex.collegeinfo.http.bean.College College) {
        // Moves the slot 0 listener to the new College, so later changes to the previous object no
        // longer reach this holder.
        updateRegistration(0, College);
        this.mCollege = College;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Only schedules the rebind; the views change when executeBindings runs, not within this
        // call.
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.College getCollege() {
        return mCollege;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration, and 0 is the only slot
                // this holder uses.
                return onCollegeChanged((com.tortenex.collegeinfo.http.bean.College) object, fieldId);
        }
        return false;
    }
    private boolean onCollegeChanged(com.tortenex.collegeinfo.http.bean.College College, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change sent by BaseObservable.notifyChange; a change
            // to one named property falls through to false, marks nothing and does not redraw the
            // cell.
            case 0: {
                synchronized(this) {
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
            // Snapshot and clear under the lock: a setCollege arriving while the views are being
            // set ORs its bit into the cleared field and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortenex.collegeinfo.http.bean.College college = mCollege;
        java.lang.String collegeLogo = null;
        java.lang.String collegeName = null;

        // Example: after setCollege the flags are 0x1, after invalidateAll they are 0x2; either
        // ANDed with 0x3 is non-zero, so both views are always rebound together.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no College both strings stay null, so loadImage gets a null URL and the
                // text is set to null.
                if (college != null) {
                    // read college.logo
                    collegeLogo = college.getLogo();
                    // read college.name
                    collegeName = college.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logoImage, collegeLogo, com.tortenex.collegeinfo.R.mipmap.placeholder_college_logo, (int)1, (boolean)true, (int)0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, collegeName);
        }
    }
    public static HotCollegeViewHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotCollegeViewHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HotCollegeViewHolder>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_hotspot_college, root, attachToRoot, bindingComponent);
    }
    public static HotCollegeViewHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotCollegeViewHolder inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the views are not attached anywhere here; bind then checks
        // the layout tag.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_hotspot_college, null, false), bindingComponent);
    }
    public static HotCollegeViewHolder bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotCollegeViewHolder bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from item_hotspot_college; any other view, including one
        // without a tag, throws before a holder is built.
        if (!"layout/item_hotspot_college_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HotCollegeViewHolder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): college
        flag 1 (0x2L): null
        flag mapping end*/
}
