/*
 * Binds one College object to a search-result row. The college's logo goes into an image view, and
 * its name and wholeArea go into two text views. The tag RecyclerView is only looked up and
 * exposed for callers to fill. Callers get an instance through inflate or bind, then call
 * setCollege or setVariable. Each change ORs a bit into mDirtyFlags and asks for a rebind;
 * executeBindings later copies and clears those bits under the object lock and writes only the
 * affected values to the views. Change notices from the registered College come back through
 * onFieldChange and set the same bits.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.College;

public class ItemSearchCollegeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tag RecyclerView gets an entry here, because it has an id but no binding
        // expression; it lands in slot 4 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.tag_recycler, 4);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout root;
    @NonNull
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView logo;
    @NonNull
    private final android.widget.TextView name;
    @NonNull
    private final android.widget.TextView wholeArea;
    @NonNull
    public final android.support.v7.widget.RecyclerView tagRecycler;
    // variables
    private College college;

    public ItemSearchCollegeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can watch; slot 0 is used for the
        // College in setCollege.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills 5 slots: slot 0 is the root, slots 1 to 3
        // are the views with expressions, and slot 4 is the RecyclerView found by id through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views gives the tag back to other
        // code; tagRecycler's tag is not touched.
        this.root.setTag(null);
        this.logo = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.logo.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.wholeArea = (android.widget.TextView) bindings[3];
        this.wholeArea.setTag(null);
        this.tagRecycler = (android.support.v7.widget.RecyclerView) bindings[4];
        // Links the root view back to this binding, so DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // Sets the dirty bits to 0x4 alone, which replaces the all-ones start value of
        // mDirtyFlags, and schedules the first pass; with college still null, that pass writes
        // null text and a null logo URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it. It forces a full pass because both masks
                // tested in executeBindings, 0x5 and 0x7, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 11 is the binding id of the college variable
            if (11 == variableId) {
                setCollege((College) variable);
            }
            else {
                // Any id other than 11 is reported as not handled, so setting a variable this
                // layout doesn't declare returns false and does not throw.
                variableSet = false;
            }
        return variableSet;
    }

    public void setCollege(@Nullable College college) {
        // Puts the new College in observable slot 0 so its later property changes reach
        // onFieldChange; a null college leaves the slot empty.
        updateRegistration(0, college);
        this.college = college;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the logo, name and wholeArea
            // together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that id 11 changed, then schedules a rebind instead
        // of running one now.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public College getCollege() {
        return college;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollege((College) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollege(College college, int fieldId) {
        // 0 means any property of the college changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // The flag mapping shows fieldId 79 as wholeArea. It sets only 0x2, which falls inside
            // mask 0x7 but not 0x5, so only the wholeArea text is refreshed and the logo is not
            // reloaded.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false, which tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a change made while this
            // pass runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingCollegeWholeArea = null;
        java.lang.String collegeLogo = null;
        java.lang.String collegeName = null;
        com.tortenex.collegeinfo.http.bean.College college = this.college;

        // Mask 0x7 covers every bit, so any pending change reads wholeArea again; a null college
        // leaves all three values null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (college != null) {
                    // read college.wholeArea
                    androidxDatabindingViewDataBindingCollegeWholeArea = college.getWholeArea();
                }


            // Logo and name are read only when bit 0x1 or 0x4 is set. For example, dirtyFlags 0x2
            // from a wholeArea change gives 0x2 & 0x5 == 0, so both are skipped.
            if ((dirtyFlags & 0x5L) != 0) {


                    if (college != null) {
                        // read college.logo
                        collegeLogo = college.getLogo();
                        // read college.name
                        collegeName = college.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the logo URL and the placeholder resource to the app's loadImage adapter; the
            // last three arguments go to BindingAdapters.loadImage as they stand.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logo, collegeLogo, R.mipmap.placeholder_college_logo, 1, false, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, collegeName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.wholeArea, androidxDatabindingViewDataBindingCollegeWholeArea);
        }
    }

    /**
     * Uses the default binding component; with attachToRoot false, the parent only supplies layout
     * params.
     */
    public static ItemSearchCollegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCollegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSearchCollegeBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_college, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchCollegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCollegeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_search_college, null, false), bindingComponent);
    }

    public static ItemSearchCollegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCollegeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/item_search_college_0. Any other view, including
        // one with no tag, fails here with a RuntimeException before any cast is made.
        if (!"layout/item_search_college_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchCollegeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): college
        flag 1 (0x2L): college.wholeArea
        flag 2 (0x4L): null
    flag mapping end*/
}
