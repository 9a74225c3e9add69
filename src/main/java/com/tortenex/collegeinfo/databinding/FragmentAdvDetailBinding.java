/*
 * Binds an Adv object to a detail screen: its logo goes into an image view through
 * BindingAdapters.loadImage, and its name, sub name, tag and introduction go into four text views.
 * A shared title layout is held as a nested FragCommonTitleBinding. setAdv, or a change
 * notification from the observed Adv, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, writes the views, then
 * flushes the nested title binding.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.Adv;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentAdvDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FragCommonTitleBinding includedTitle;
    /**
     * Pending-update bits: 0x1 means the Adv changed, 0x2 that the nested title binding reported a
     * change, and 0x8 a full refresh. The initial -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private Adv mAdv;
    private final AutoRelativeLayout rootLayout;
    private final MyImageView logoImage;
    private final TextView nameText;
    private final TextView subNameText;
    private final TextView tagText;
    private final TextView introduceText;
    static {
        // Seven binding slots; the root at slot 0 holds one included frag_common_title layout,
        // which mapBindings places at slot 6 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
        new String[] {"frag_common_title"},
        new int[] {6},
        new int[] {R.layout.frag_common_title});
        // Null, so slots are filled only through view tags and the include entry.
        sViewsWithIds = null;
    }
    public FragmentAdvDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable local fields: local id 0 for the Adv and 1 for the nested
        // title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, so the tag used to find it
        // during mapping does not stay on the view.
        this.rootLayout.setTag(null);
        this.logoImage = (MyImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.subNameText = (TextView) bindings[3];
        this.subNameText.setTag(null);
        this.tagText = (TextView) bindings[4];
        this.tagText.setTag(null);
        this.introduceText = (TextView) bindings[5];
        this.introduceText.setTag(null);
        this.includedTitle = (FragCommonTitleBinding) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any finer bits; 0x8 alone passes the 0x9 test
                // in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately.
        includedTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 65 :{
                    // accepted, but has no effect on the bindings
                    break;
                }
                case 1 :{
                    setAdv(((Adv) variable));
                    break;
                }
                default:{
                    variableSet = false;
                    break;
                }
            }
        return variableSet;
    }
    public void setEnabled(Boolean Enabled) {
    }
    public Boolean getEnabled() {
        return null;
    }
    public void setAdv(Adv Adv) {
        // Observes the new Adv under local id 0, so its property-change notifications come back
        // through onFieldChange and onAdvChanged.
        updateRegistration(0, Adv);
        this.mAdv = Adv;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Adv getAdv() {
        return mAdv;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdvChanged((Adv) object, fieldId);
            case 1 :
                return onCommonTitleChanged((FragCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAdvChanged(Adv Adv, int fieldId) {
        // Only field id 0 from the Adv sets bit 0x1, which rereads all five fields; any other
        // field id returns false and schedules nothing.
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
    private boolean onCommonTitleChanged(FragCommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is outside the 0x9 mask used in executeBindings, so by itself it
                        // writes none of this class's five views.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advSubName = null;
        java.lang.String advIntroduce = null;
        com.tortenex.collegeinfo.http.bean.Adv adv = mAdv;
        java.lang.String advLogo = null;
        java.lang.String advName = null;
        java.lang.String advTag = null;

        // 0x9 combines the Adv bit 0x1 and the full-refresh bit 0x8; for example, flags 0x2 give
        // 0x2 & 0x9 = 0 and skip both blocks.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null Adv every local stays null, so the text views are set to null and
                // loadImage receives a null logo with the placeholder resource.
                if (adv != null) {
                    // read adv.subName
                    advSubName = adv.getSubName();
                    // read adv.introduce
                    advIntroduce = adv.getIntroduce();
                    // read adv.logo
                    advLogo = adv.getLogo();
                    // read adv.name
                    advName = adv.getName();
                    // read adv.tag
                    advTag = adv.getTag();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImage(this.logoImage, advLogo, R.mipmap.placeholder_adv_logo, 0, false, 0);
            TextViewBindingAdapter.setText(this.nameText, advName);
            TextViewBindingAdapter.setText(this.subNameText, advSubName);
            TextViewBindingAdapter.setText(this.tagText, advTag);
            TextViewBindingAdapter.setText(this.introduceText, advIntroduce);
        }
        // Runs on every pass whatever the flags, so title changes are applied after this layout's
        // own views.
        includedTitle.executePendingBindings();
    }
    public static FragmentAdvDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdvDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAdvDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_adv_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentAdvDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdvDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_adv_detail, null, false), bindingComponent);
    }
    public static FragmentAdvDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdvDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/fragment_adv_detail_0; any other tag, or none,
        // throws RuntimeException before a binding is built.
        if (!"layout/fragment_adv_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdvDetailBinding(bindingComponent, view);
    }
}
