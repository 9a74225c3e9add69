/*
 * Binds an item_adv_list row to an Adv. The logo URL is loaded into a MyImageView through
 * BindingAdapters.loadImage, and the name and tag go into two TextViews. setAdv, or setVariable
 * with id 1, registers the Adv as observed field 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change notification sets the same bit through onAdvChanged. executeBindings then
 * rereads all three getters and updates all three views together, because the single mask 0x3
 * covers both the Adv bit and the invalidate bit.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemAdvListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-mapped views, so all four slots come from tags: root 0, logo 1,
        // name 2 and tag 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.zhy.autolayout.AutoRelativeLayout itemLayout;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView logoImage;
    private final android.widget.TextView nameText;
    private final android.widget.TextView tagText;
    // variables
    private com.tortenex.collegeinfo.http.bean.Adv mAdv;
    // dirty flags, bits as listed in the flag mapping below
    private long mDirtyFlags = -1L;

    public ItemAdvListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which holds the Adv.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, including the root item layout, which
        // stays public as itemLayout.
        this.itemLayout.setTag(null);
        this.logoImage = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[3];
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 guard, so an invalidate rebinds every view from the
                // current Adv.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable, and it matches the id setAdv passes to notifyPropertyChanged.
        switch(variableId) {
            case 1 :
                setAdv((com.tortenex.collegeinfo.http.bean.Adv) variable);
                return true;
        }
        return false;
    }

    public void setAdv(com.tortenex.collegeinfo.http.bean.Adv Adv) {
        // Slot 0 is the registration slot that onFieldChange dispatches to onAdvChanged.
        updateRegistration(0, Adv);
        this.mAdv = Adv;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.Adv getAdv() {
        return mAdv;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdvChanged((com.tortenex.collegeinfo.http.bean.Adv) object, fieldId);
        }
        return false;
    }
    private boolean onAdvChanged(com.tortenex.collegeinfo.http.bean.Adv Adv, int fieldId) {
        // Only field id 0, a change of the whole Adv, is handled. Other field ids return false and
        // leave the views as they are.
        switch (fieldId) {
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
            // Flags are copied and cleared under the lock, so a notification arriving mid-pass
            // sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortenex.collegeinfo.http.bean.Adv adv = mAdv;
        java.lang.String advName = null;
        java.lang.String advLogo = null;
        java.lang.String advTag = null;

        // 0x3 covers both the Adv bit and the invalidate bit. For example, dirtyFlags 0x1 after
        // setAdv and 0x2 after invalidateAll both pass and reread every field.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null adv, as after setAdv(null), all three values stay null and are
                // pushed to the views as null.
                if (adv != null) {
                    // read adv.name
                    advName = adv.getName();
                    // read adv.logo
                    advLogo = adv.getLogo();
                    // read adv.tag
                    advTag = adv.getTag();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo goes through BindingAdapters.loadImage with placeholder_adv_logo. The
            // literal arguments differ from the portrait call in FragUserInfoBinding only in the
            // fourth, 1 instead of 2.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logoImage, advLogo, com.tortenex.collegeinfo.R.mipmap.placeholder_adv_logo, (int)1, (boolean)true, (int)0
);
            // Name and tag are set in the same pass as the logo, so the row never shows fields
            // from two different Adv objects.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, advName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, advTag);
        }
    }
    public static ItemAdvListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdvListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates and binds in one step through DataBindingUtil, attaching to root only if
        // requested.
        return android.databinding.DataBindingUtil.<ItemAdvListBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_adv_list, root, attachToRoot, bindingComponent);
    }
    public static ItemAdvListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdvListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still runs.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_adv_list, null, false), bindingComponent);
    }
    public static ItemAdvListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdvListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A row root whose tag is null or from another layout throws before the constructor casts
        // anything.
        if (!"layout/item_adv_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdvListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adv
        flag 1 (0x2L): null
        flag mapping end*/
}
