/*
 * Shows a coin balance and which of two payment rows is checked in the fragment_my_coin layout. It
 * also exposes the amount grid, both rows, the pay button and an included title bar for the
 * fragment to wire up. Callers push state through setChecked and setPriceIndex, or through
 * setVariable by id, and each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits and rewrites only the views whose inputs changed, finishing
 * with the included title's own pending bindings. invalidateAll and hasPendingBindings also reach
 * into that included binding, so both levels are refreshed and reported together.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds fragment_my_coin: the coin balance, which payment row is checked, and the amount grid,
 * payment rows and pay button exposed for the fragment.
 */
public class FragmentMyCoinBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 9 slots, matching the array size used in the constructor. The
        // frag_common_title include fills slot 4 under the root, which is index 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"frag_common_title"},
            new int[] {4},
            new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain id lookups take slots 5 to 8, after the three tagged views in 1 to 3 and the
        // include in 4.
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.recycler_view, 5);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.wechat_layout, 6);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.alipay_layout, 7);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.pay_button, 8);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    /**
     * balanceText, wechatCheck and alipayCheck are private because only executeBindings writes
     * them.
     */
    private final android.widget.TextView balanceText;
    private final android.widget.ImageView wechatCheck;
    private final android.widget.ImageView alipayCheck;
    public final com.tortenex.collegeinfo.databinding.FragCommonTitleBinding commonTitle;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.zhy.autolayout.AutoRelativeLayout wechatLayout;
    public final com.zhy.autolayout.AutoRelativeLayout alipayLayout;
    public final android.widget.Button payButton;
    // variables
    private boolean mChecked;
    /**
     * Shown as text in balanceText. String.valueOf turns 0 into "0", so the balance reads 0 until
     * a value is set.
     */
    private int mPriceIndex;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMyCoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One tracked field slot: slot 0 holds the included title binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[1];
        this.balanceText.setTag(null);
        this.wechatCheck = (android.widget.ImageView) bindings[2];
        this.wechatCheck.setTag(null);
        this.alipayCheck = (android.widget.ImageView) bindings[3];
        this.alipayCheck.setTag(null);
        this.commonTitle = (com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.wechatLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[6];
        this.alipayLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[7];
        this.payButton = (android.widget.Button) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks tested in executeBindings (0xa and 0xc), so one
                // invalidate rewrites the balance text and both check marks.
                mDirtyFlags = 0x8L;
        }
        // The included title keeps its own flags, so it must be invalidated separately for a full
        // refresh.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The root may be clean while the included title still has work, so both are checked.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 (payByWX) sets checked and 3 (balance) sets priceIndex.
        if (58 == variableId) {
            // The casts unbox the argument, so passing null or a value of another type throws
            // instead of returning false.
            setChecked((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setPriceIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bits are ORed together, so several setter calls made before the next pass are
            // applied in that one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public boolean getChecked() {
        return mChecked;
    }
    public void setPriceIndex(int PriceIndex) {
        this.mPriceIndex = PriceIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that property id 3 changed, then schedules the bind
        // pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public int getPriceIndex() {
        return mPriceIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the title dirty (bit 0x1) and returns true, so the base class
     * schedules a rebind; any other id is ignored.
     */
    private boolean onChangeCommonTitle(com.tortenex.collegeinfo.databinding.FragCommonTitleBinding CommonTitle, int fieldId) {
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
            // Reads and clears the flags under the lock. A setter that runs during the pass sets a
            // new bit and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        int priceIndex = mPriceIndex;
        int checkedViewVISIBLEViewINVISIBLE = 0;
        int checkedViewINVISIBLEViewVISIBLE = 0;
        java.lang.String stringValueOfPriceIndex = null;

        // Mask 0xa means checked changed (0x2) or a full invalidate (0x8). For example,
        // setChecked(true) leaves 0x2 set, so wechatCheck becomes VISIBLE and alipayCheck
        // INVISIBLE; with false the two swap.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(checked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read checked ? View.VISIBLE : View.INVISIBLE
                checkedViewVISIBLEViewINVISIBLE = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read checked ? View.INVISIBLE : View.VISIBLE
                checkedViewINVISIBLEViewVISIBLE = ((checked) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc means priceIndex changed (0x4) or a full invalidate; setPriceIndex(30) gives
        // balanceText the text "30".
        if ((dirtyFlags & 0xcL) != 0) {

                // read String.valueOf(priceIndex)
                stringValueOfPriceIndex = java.lang.String.valueOf(priceIndex);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, stringValueOfPriceIndex);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // INVISIBLE rather than GONE hides the unchecked mark but keeps its space, so the rows
            // do not shift when the choice flips.
            this.wechatCheck.setVisibility(checkedViewVISIBLEViewINVISIBLE);
            this.alipayCheck.setVisibility(checkedViewINVISIBLEViewVISIBLE);
        }
        // The included title's pending work is bound at the end of every pass, after this layout's
        // own views are written.
        commonTitle.executePendingBindings();
    }
    public static FragmentMyCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyCoinBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_my_coin, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCoinBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_my_coin, null, false), bindingComponent);
    }
    public static FragmentMyCoinBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCoinBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries the fragment_my_coin layout tag, so a view from another
        // layout cannot be bound here.
        if (!"layout/fragment_my_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCoinBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): checked
        flag 2 (0x4L): priceIndex
        flag 3 (0x8L): null
        flag 4 (0x10L): checked ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): checked ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): checked ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): checked ? View.INVISIBLE : View.VISIBLE
        flag mapping end*/
}
