/*
 * Binds one NotFree to a grid cell's logo image and name text. A holder comes from an inflate or
 * bind factory, which rejects roots lacking this layout's tag. The constructor maps three views
 * and sets bit 0x2 so the first pass binds. setNotFree and whole-object changes from the
 * registered NotFree set bit 0x1 and request a rebind. executeBindings then copies logo and name
 * into the views. Reads and writes of the dirty field after construction are made under
 * synchronized(this).
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds one item_hotspot_not_free grid cell: a logo and a name, both taken from one NotFree.
 */
public class HotNotFreeViewHolder extends android.databinding.ViewDataBinding {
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
    private com.tortenex.collegeinfo.http.bean.NotFree mNotFree;
    // dirty flags, bits as listed in the flag mapping below
    private long mDirtyFlags = -1L;

    public HotNotFreeViewHolder(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for the NotFree.
        super(bindingComponent, root, 1);
        // Slot order is root, image, text; the three casts below depend on the
        // item_hotspot_not_free layout giving exactly those view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Tags are cleared once mapBindings has located each view.
        this.rootLayout.setTag(null);
        this.logoImage = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        // Attaches this binding to the root view for later lookup through the data binding
        // library.
        setRootTag(root);
        // Guarantees a first binding pass even when setNotFree is never called; both views then
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, since any bit inside mask 0x3 triggers the
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidation until the next executeBindings resets the field
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 56 matches the id setNotFree passes to notifyPropertyChanged; any other id is
            // refused with false.
            case 56 :
                setNotFree((com.tortenex.collegeinfo.http.bean.NotFree) variable);
                return true;
        }
        return false;
    }

    public void setNotFree(com.tortenex.collegeinfo.http.bean.NotFree NotFree) {
        // Re-points the slot 0 observer at the new NotFree, so the previous object's changes stop
        // reaching this cell.
        updateRegistration(0, NotFree);
        this.mNotFree = NotFree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // The view update is deferred to executeBindings; nothing is drawn inside this setter.
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.NotFree getNotFree() {
        return mNotFree;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration slot this holder creates, so every other
                // localFieldId returns false.
                return onNotFreeChanged((com.tortenex.collegeinfo.http.bean.NotFree) object, fieldId);
        }
        return false;
    }
    private boolean onNotFreeChanged(com.tortenex.collegeinfo.http.bean.NotFree NotFree, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id 0 marks the cell dirty; notifications for individual
            // NotFree properties return false and leave the views as they are.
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
            // Copying and zeroing inside one lock means a change made while the views are being
            // set leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortenex.collegeinfo.http.bean.NotFree notFree = mNotFree;
        java.lang.String notFreeLogo = null;
        java.lang.String notFreeName = null;

        // Example: flags 0x1 from setNotFree or 0x2 from invalidateAll both give a non-zero result
        // with 0x3, so logo and name are always set together.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null NotFree leaves both values null, and the views are bound with those
                // nulls.
                if (notFree != null) {
                    // read notFree.logo
                    notFreeLogo = notFree.getLogo();
                    // read notFree.name
                    notFreeName = notFree.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logoImage, notFreeLogo, com.tortenex.collegeinfo.R.mipmap.placeholder_college_logo, (int)1, (boolean)true, (int)0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, notFreeName);
        }
    }
    public static HotNotFreeViewHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotNotFreeViewHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HotNotFreeViewHolder>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_hotspot_not_free, root, attachToRoot, bindingComponent);
    }
    public static HotNotFreeViewHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotNotFreeViewHolder inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, so the tag check also applies
        // here.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_hotspot_not_free, null, false), bindingComponent);
    }
    public static HotNotFreeViewHolder bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HotNotFreeViewHolder bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only roots carrying the item_hotspot_not_free layout tag are accepted; anything else,
        // including an untagged view, raises a RuntimeException.
        if (!"layout/item_hotspot_not_free_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HotNotFreeViewHolder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notFree
        flag 1 (0x2L): null
        flag mapping end*/
}
