/*
 * Drives the fragment_setting screen from five inputs: a click handler, a checked flag, a cache
 * size and two visibility flags. Each setter stores its value, ORs its own bit into mDirtyFlags
 * and requests a rebind; executeBindings later takes the accumulated bits under the lock and
 * updates only the views whose inputs changed. The handler is wrapped by six small OnClickListener
 * classes, created once and re-pointed on each handler change, which forward clicks to the
 * matching handler method. An included title layout is held as titleBinding and is invalidated,
 * checked for pending work and executed together with this binding.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.view.Me.SettingFragment;

public class SettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots in all; the included frag_common_title layout hangs off slot 0, the root,
        // and its binding goes into slot 13.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0,
                new String[]{"frag_common_title"},
                new int[]{13},
                new int[]{R.layout.frag_common_title});
        // No id-mapped views, so the include and the views whose tags are cleared in the
        // constructor account for all fourteen slots.
        sViewsWithIds = null;
    }
    /**
     * Cached listener instances, created lazily in executeBindings and reused across handler
     * changes.
     */
    private ClearCacheListener clearCacheListener;
    private LogoutListener logoutListener;
    private FeedbackListener feedbackListener;
    private ToggleCheckedListener toggleCheckedListener;
    private ShowCacheDialogListener showCacheDialogListener;
    private ToggleFirstListener toggleFirstListener;
    /**
     * Bits: 0x1 title binding changed, 0x2 handler, 0x4 checked, 0x8 cacheSize, 0x10
     * groupTwoShown, 0x20 groupThreeShown, 0x40 full invalidation; starting with all bits set
     * keeps the binding pending until the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final com.zhy.autolayout.AutoRelativeLayout firstItemLayout;
    private final android.view.View divider;
    private final com.zhy.autolayout.AutoRelativeLayout secondItemLayout;
    public final com.tortenex.collegeinfo.databinding.FragCommonTitleBinding titleBinding;
    private final android.widget.TextView cacheSizeText;
    private final com.zhy.autolayout.AutoRelativeLayout thirdItemLayout;
    private final android.widget.ImageView arrowOne;
    private final android.widget.ImageView arrowTwo;
    private final com.zhy.autolayout.AutoRelativeLayout fourthItemLayout;
    private final android.widget.ImageView checkOnView;
    private final android.widget.ImageView checkOffView;
    private final com.zhy.autolayout.AutoRelativeLayout fifthItemLayout;
    public final android.widget.Button logoutButton;
    /**
     * Target of every click listener; null clears all six click listeners on the next rebind.
     */
    private com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener handler;
    private boolean checked;
    private int cacheSize;
    private boolean groupTwoShown;
    private boolean groupThreeShown;

    public SettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the title
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Tags on slots 0 to 12 are cleared once mapped, so none of these views keeps its layout
        // tag.
        this.rootLayout.setTag(null);
        this.firstItemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.firstItemLayout.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.secondItemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[11];
        this.secondItemLayout.setTag(null);
        this.cacheSizeText = (android.widget.TextView) bindings[2];
        this.cacheSizeText.setTag(null);
        this.thirdItemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.thirdItemLayout.setTag(null);
        this.arrowOne = (android.widget.ImageView) bindings[4];
        this.arrowOne.setTag(null);
        this.arrowTwo = (android.widget.ImageView) bindings[5];
        this.arrowTwo.setTag(null);
        this.fourthItemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[6];
        this.fourthItemLayout.setTag(null);
        this.checkOnView = (android.widget.ImageView) bindings[7];
        this.checkOnView.setTag(null);
        this.checkOffView = (android.widget.ImageView) bindings[8];
        this.checkOffView.setTag(null);
        this.fifthItemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[9];
        this.fifthItemLayout.setTag(null);
        this.logoutButton = (android.widget.Button) bindings[12];
        this.logoutButton.setTag(null);
        // Slot 13 holds the binding created for the included title layout, not a plain view.
        this.titleBinding = (com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits inside every mask tested in executeBindings, so a full invalidation
                // refreshes listeners, text and all visibilities at once.
                mDirtyFlags = 0x40L;
        }
        // The included title layout is invalidated too, so both refresh together.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The integer id picks the setter; an id not listed leaves every field unchanged and
        // returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 48 :
                setVariable(((com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener) variable));
                break;
            case 34 :
                // For the boolean and int cases a null value throws NullPointerException on
                // unboxing and a wrong type throws ClassCastException.
                setGroupTwoShown((boolean) variable);
                break;
            case 5 :
                setCacheSize((int) variable);
                break;
            case 2 :
                setChecked((boolean) variable);
                break;
            case 59 :
                setGroupThreeShown((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Stores the click handler and marks bit 0x2, which makes the next executeBindings re-point
     * the cached listeners and reset the click listeners of the five rows and the logout button.
     */
    public void setVariable(@Nullable com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener Variable) {
        this.handler = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers before scheduling the rebind; every setter below keeps the
        // same order.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener getVariable() {
        return this.handler;
    }

    public void setGroupTwoShown(boolean GroupTwoShown) {
        this.groupTwoShown = GroupTwoShown;
        synchronized(this) {
            // Bit 0x10 drives the visibility of the divider, the second row and the logout button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public boolean getGroupTwoShown() {
        return this.groupTwoShown;
    }

    public void setCacheSize(int CacheSize) {
        this.cacheSize = CacheSize;
        synchronized(this) {
            // Bit 0x8 only refreshes the cache size text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public int getCacheSize() {
        return this.cacheSize;
    }

    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x4 swaps the two check images.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public boolean getChecked() {
        return this.checked;
    }

    public void setGroupThreeShown(boolean GroupThreeShown) {
        this.groupThreeShown = GroupThreeShown;
        synchronized(this) {
            // Bit 0x20 swaps which of the two arrows is shown.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public boolean getGroupThreeShown() {
        return this.groupThreeShown;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; other ids are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding(((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.tortenex.collegeinfo.databinding.FragCommonTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1; that bit falls in none of the masks in
            // executeBindings, so it leads only to the title binding executing its own pending
            // bindings.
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
        // Taking and zeroing the flags in one locked step means a setter that runs afterwards sets
        // its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals once so every view below is computed from the same
        // values.
        SettingFragment.SettingClickListener handler = this.handler;
        boolean checked = this.checked;
        int cacheSize = this.cacheSize;
        boolean groupTwoShown = this.groupTwoShown;
        boolean groupThreeShown = this.groupThreeShown;
        ShowCacheDialogListener handlerShowCacheDialog = null;
        ToggleCheckedListener handlerToggleChecked = null;
        FeedbackListener handlerFeedback = null;
        ToggleFirstListener handlerToggleFirst = null;
        ClearCacheListener handlerClearCache = null;
        LogoutListener handlerLogout = null;
        int checkOnVisibility = 0;
        int checkOffVisibility = 0;
        int groupTwoVisibility = 0;
        int arrowOneVisibility = 0;
        int arrowTwoVisibility = 0;

        // Listeners are built only with a non-null handler; with a null handler the locals stay
        // null and the click listeners are cleared below.
        if ((dirtyFlags & 0x42L) != 0 && handler != null) {
            // listener objects are created once and re-pointed at the current handler
            if (this.showCacheDialogListener == null) {
                this.showCacheDialogListener = new ShowCacheDialogListener();
            }
            // setHandler returns the listener itself when the handler is non-null, so the local
            // gets the cached instance.
            handlerShowCacheDialog = this.showCacheDialogListener.setHandler(handler);
            if (this.toggleCheckedListener == null) {
                this.toggleCheckedListener = new ToggleCheckedListener();
            }
            handlerToggleChecked = this.toggleCheckedListener.setHandler(handler);
            if (this.feedbackListener == null) {
                this.feedbackListener = new FeedbackListener();
            }
            handlerFeedback = this.feedbackListener.setHandler(handler);
            if (this.toggleFirstListener == null) {
                this.toggleFirstListener = new ToggleFirstListener();
            }
            handlerToggleFirst = this.toggleFirstListener.setHandler(handler);
            if (this.logoutListener == null) {
                this.logoutListener = new LogoutListener();
            }
            handlerLogout = this.logoutListener.setHandler(handler);
            if (this.clearCacheListener == null) {
                this.clearCacheListener = new ClearCacheListener();
            }
            handlerClearCache = this.clearCacheListener.setHandler(handler);
        }
        // Example: setChecked(true) leaves only 0x4 set, so this block shows checkOnView and hides
        // checkOffView while the other blocks are skipped.
        if ((dirtyFlags & 0x44L) != 0) {
            if (checked) {
                // These extra bits mark the branch taken on the local copy only; mDirtyFlags is
                // untouched.
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
            }
            checkOnVisibility = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            checkOffVisibility = ((checked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: cacheSize 25 gives the label "25M"; when neither 0x8 nor 0x40 is set the label
        // is null and the text is left as is.
        String cacheSizeLabel = (dirtyFlags & 0x48L) != 0 ? cacheSize + "M" : null;
        if ((dirtyFlags & 0x50L) != 0) {
            if (groupTwoShown) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // GONE rather than INVISIBLE, so hidden items take no space.
            groupTwoVisibility = ((groupTwoShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (groupThreeShown) {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x8000L;
            }
            // The arrows are exclusive: groupThreeShown true shows arrowOne and hides arrowTwo,
            // false does the reverse.
            arrowTwoVisibility = ((groupThreeShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            arrowOneVisibility = ((groupThreeShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // First row goes to onClearCache, second to onFeedback, third to onToggleFirst, fourth
            // to onToggleSecond, fifth to onShowCacheDialog and the logout button to onLogout.
            this.firstItemLayout.setOnClickListener(handlerClearCache);
            this.secondItemLayout.setOnClickListener(handlerFeedback);
            this.thirdItemLayout.setOnClickListener(handlerToggleFirst);
            this.fourthItemLayout.setOnClickListener(handlerToggleChecked);
            this.fifthItemLayout.setOnClickListener(handlerShowCacheDialog);
            this.logoutButton.setOnClickListener(handlerLogout);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // One value hides the divider, second row and logout button together.
            this.divider.setVisibility(groupTwoVisibility);
            this.secondItemLayout.setVisibility(groupTwoVisibility);
            this.logoutButton.setVisibility(groupTwoVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.cacheSizeText, cacheSizeLabel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.arrowOne.setVisibility(arrowOneVisibility);
            this.arrowTwo.setVisibility(arrowTwoVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.checkOnView.setVisibility(checkOnVisibility);
            this.checkOffView.setVisibility(checkOffVisibility);
        }
        // Runs last so the included title layout applies its own pending changes in the same pass.
        titleBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class ClearCacheListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener handler;
        /**
         * Returns null for a null handler, so a cleared handler also clears the view's click
         * listener.
         */
        public ClearCacheListener setHandler(com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener arg) {
            this.handler = arg;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the handler stored by the last setHandler; the listener is only attached to a
            // view while that handler is non-null.
            handler.onClearCache(view);        }
    }
    public static class LogoutListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener handler;
        public LogoutListener setHandler(com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener arg) {
            this.handler = arg;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            handler.onLogout(view);        }
    }
    public static class ToggleFirstListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener handler;
        public ToggleFirstListener setHandler(com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener arg) {
            this.handler = arg;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            handler.onToggleFirst(view);        }
    }
    public static class FeedbackListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener handler;
        public FeedbackListener setHandler(com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener arg) {
            this.handler = arg;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            handler.onFeedback(view);        }
    }
    public static class ToggleCheckedListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener handler;
        public ToggleCheckedListener setHandler(com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener arg) {
            this.handler = arg;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The fourth row's listener forwards to onToggleSecond.
            handler.onToggleSecond(view);        }
    }
    public static class ShowCacheDialogListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener handler;
        public ShowCacheDialogListener setHandler(com.tortenex.collegeinfo.mvp.view.Me.SettingFragment.SettingClickListener arg) {
            this.handler = arg;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            handler.onShowCacheDialog(view);        }
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for fragment_setting and attaches to root
        // only when attachToRoot is true.
        return (SettingBinding)DataBindingUtil.<SettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, which checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }
    @NonNull
    public static SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_setting carries this tag; anything else, or a null
        // tag, throws.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingBinding(bindingComponent, view);
    }
}
