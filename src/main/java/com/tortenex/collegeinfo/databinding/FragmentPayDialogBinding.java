/*
 * Fills the fragment_pay_dialog layout with an item's name, its price and the user's coin count,
 * and exposes the arrow and the pay button for the fragment. Three setters, also reachable by id
 * through setVariable, store a value, set one dirty bit and request a rebind. The NotFree bean is
 * also registered as an observed field, so a change it reports marks the price dirty through
 * onChangeNotFree. executeBindings takes the bits and writes each text view only when its own bit
 * or the full-invalidate bit 0x10 is set.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds fragment_pay_dialog: the item's whole name, its price and the user's coin balance. The
 * arrow and the pay button are exposed for the fragment.
 */
public class FragmentPayDialogBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain id lookups use slots 4 and 5, after the root in 0 and the three tagged text views
        // in 1 to 3, for 6 slots in all.
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.arrow, 4);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.pay_button, 5);
    }
    // views
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView coinText;
    public final android.widget.ImageView arrow;
    public final android.widget.Button payButton;
    // variables
    private java.lang.String mWholeName;
    /**
     * Only its price is read, in executeBindings. The bean is also watched for changes through
     * local field slot 0.
     */
    private com.tortenex.collegeinfo.http.bean.NotFree mNotFree;
    private int mCoin;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPayDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, holding notFree as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.coinText = (android.widget.TextView) bindings[3];
        this.coinText.setTag(null);
        this.arrow = (android.widget.ImageView) bindings[4];
        this.payButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x11, 0x12 and 0x14), so an invalidate rewrites the
                // name, the price and the coin count.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 80 sets wholeName, 56 sets notFree and 9 sets coin.
        if (80 == variableId) {
            // The casts throw on a wrong type; for coin the Integer is also unboxed, so null
            // throws too.
            setWholeName((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setNotFree((com.tortenex.collegeinfo.http.bean.NotFree) variable);
        }
        else if (9 == variableId) {
            setCoin((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWholeName(java.lang.String WholeName) {
        this.mWholeName = WholeName;
        synchronized(this) {
            // Bits are ORed, so several setters called before the next pass are handled in that
            // one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public java.lang.String getWholeName() {
        return mWholeName;
    }
    public void setNotFree(com.tortenex.collegeinfo.http.bean.NotFree NotFree) {
        // Moves the change listener to the new bean, so changes it reports later arrive as local
        // field 0 in onFieldChange.
        updateRegistration(0, NotFree);
        this.mNotFree = NotFree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.NotFree getNotFree() {
        return mNotFree;
    }
    public void setCoin(int Coin) {
        this.mCoin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public int getCoin() {
        return mCoin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotFree((com.tortenex.collegeinfo.http.bean.NotFree) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotFree(com.tortenex.collegeinfo.http.bean.NotFree NotFree, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the notFree bit and returns true to request a rebind; any other
            // id is ignored and leaves the price text as it is.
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
            // Takes and clears the flags under the lock; a setter that runs during the pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wholeName = mWholeName;
        com.tortenex.collegeinfo.http.bean.NotFree notFree = mNotFree;
        int coin = mCoin;
        int notFreePrice = 0;
        java.lang.String stringValueOfNotFreePrice = null;
        java.lang.String stringValueOfCoin = null;

        // Mask 0x11 means notFree changed or a full invalidate. A null bean leaves notFreePrice at
        // 0, so priceText shows "0"; a bean with price 12 shows "12".
        if ((dirtyFlags & 0x11L) != 0) {

                if (notFree != null) {
                    // read notFree.price
                    notFreePrice = notFree.getPrice();
                }

                // read String.valueOf(notFree.price)
                stringValueOfNotFreePrice = java.lang.String.valueOf(notFreePrice);
        }
        // Mask 0x14 means coin changed or a full invalidate; setCoin(150) gives coinText the text
        // "150".
        if ((dirtyFlags & 0x14L) != 0) {

                // read String.valueOf(coin)
                stringValueOfCoin = java.lang.String.valueOf(coin);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Mask 0x12 means wholeName changed or a full invalidate; the name goes to the text
            // view without any formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, wholeName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfNotFreePrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, stringValueOfCoin);
        }
    }
    public static FragmentPayDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPayDialogBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_pay_dialog, root, attachToRoot, bindingComponent);
    }
    public static FragmentPayDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_pay_dialog, null, false), bindingComponent);
    }
    public static FragmentPayDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries the fragment_pay_dialog layout tag.
        if (!"layout/fragment_pay_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPayDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notFree
        flag 1 (0x2L): wholeName
        flag 2 (0x4L): coin
        flag 3 (0x8L): notFree.price
        flag 4 (0x10L): null
        flag mapping end*/
}
