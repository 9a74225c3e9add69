/*
 * Shows the outcome of a payment in the fragment_pay_result layout: one of two fixed result
 * strings, plus either the paid price or the failure reason, with an included title bar.
 * setSuccess, setPrice and setFailInfo, or setVariable by id, store a value, set one dirty bit and
 * request a rebind. executeBindings then derives the result text and two opposite visibilities
 * from success, and writes the price and reason text only when their own bits are set.
 * Invalidation, the pending check and the bind pass each also pass through to the included title
 * binding.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds fragment_pay_result: the outcome line, the paid price shown on success and the failure
 * reason shown otherwise, with the included title bar.
 */
public class FragmentPayResultBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the three tagged text views 1 to 3, and the included
        // frag_common_title in 4. No plain id lookups are needed, so sViewsWithIds is null.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"frag_common_title"},
            new int[] {4},
            new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        sViewsWithIds = null;
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final android.widget.TextView resultText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView failInfoText;
    public final com.tortenex.collegeinfo.databinding.FragCommonTitleBinding titleBar;
    // variables
    private boolean mSuccess;
    /**
     * Shown as it is in priceText, so any formatting of the amount must be done before setPrice is
     * called.
     */
    private java.lang.String mPrice;
    private java.lang.String mFailInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPayResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One tracked slot, 0, for the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultText = (android.widget.TextView) bindings[1];
        this.resultText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.failInfoText = (android.widget.TextView) bindings[3];
        this.failInfoText.setTag(null);
        this.titleBar = (com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x12, 0x14 and 0x18), so an invalidate rewrites the
                // result text, both visibilities, the price and the reason.
                mDirtyFlags = 0x10L;
        }
        // The title keeps its own flags, so it must be invalidated too for a full refresh.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this layout or the included title has changes not yet
        // bound.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 66 sets success, 61 sets price and 19 sets failInfo.
        if (66 == variableId) {
            // The Boolean is unboxed, so null or a non-Boolean value throws rather than returning
            // false.
            setSuccess((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFailInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuccess(boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            // setSuccess, setPrice and setFailInfo each own one bit (0x2, 0x4 and 0x8), so they
            // can be called in any order before the pass and all take effect together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public boolean getSuccess() {
        return mSuccess;
    }
    public void setPrice(java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public java.lang.String getPrice() {
        return mPrice;
    }
    public void setFailInfo(java.lang.String FailInfo) {
        this.mFailInfo = FailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public java.lang.String getFailInfo() {
        return mFailInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the title (bit 0x1) and returns true to request a rebind. 0x1 is in
     * none of the masks below, so such a pass reaches only the title, through
     * executePendingBindings.
     */
    private boolean onChangeTitleBar(com.tortenex.collegeinfo.databinding.FragCommonTitleBinding TitleBar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setter that runs during the pass
            // leads to another pass.
            mDirtyFlags = 0;
        }
        boolean success = mSuccess;
        java.lang.String price = mPrice;
        java.lang.String failInfo = mFailInfo;
        java.lang.String successResultText = null;
        int successViewVISIBLEViewGONE = 0;
        int successViewGONEViewVISIBLE = 0;

        // Mask 0x12 means success changed or a full invalidate. With success true, resultText gets
        // the first string, priceText is VISIBLE and failInfoText is GONE; with false, the second
        // string is used and the visibilities swap.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(success) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read success ? "支付成功" : "支付失败"
                successResultText = ((success) ? ("支付成功") : ("支付失败"));
                // read success ? View.VISIBLE : View.GONE
                successViewVISIBLEViewGONE = ((success) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read success ? View.GONE : View.VISIBLE
                successViewGONEViewVISIBLE = ((success) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, successResultText);
            // GONE removes the hidden line from the layout entirely, so only one of the price and
            // the reason takes up space.
            this.priceText.setVisibility(successViewVISIBLEViewGONE);
            this.failInfoText.setVisibility(successViewGONEViewVISIBLE);
        }
        // Text and visibility use separate bits, so a setPrice while success is false updates the
        // hidden priceText, which then shows once success becomes true.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.failInfoText, failInfo);
        }
        // Runs the included title's pending bindings at the end of every pass.
        titleBar.executePendingBindings();
    }
    public static FragmentPayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPayResultBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_pay_result, root, attachToRoot, bindingComponent);
    }
    public static FragmentPayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayResultBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_pay_result, null, false), bindingComponent);
    }
    public static FragmentPayResultBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayResultBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries the fragment_pay_result layout tag.
        if (!"layout/fragment_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPayResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): success
        flag 2 (0x4L): price
        flag 3 (0x8L): failInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): unused
        flag 6 (0x40L): success ? "支付成功" : "支付失败"
        flag 7 (0x80L): success ? "支付成功" : "支付失败"
        flag 8 (0x100L): success ? View.VISIBLE : View.GONE
        flag 9 (0x200L): success ? View.VISIBLE : View.GONE
        flag 10 (0x400L): success ? View.GONE : View.VISIBLE
        flag 11 (0x800L): success ? View.GONE : View.VISIBLE
        flag mapping end*/
}
