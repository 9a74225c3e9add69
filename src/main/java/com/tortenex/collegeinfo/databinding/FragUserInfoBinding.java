/*
 * Binds fragment_user_info to a User. The user's nick is written into a TextView, and the portrait
 * URL goes into a MyImageView through BindingAdapters.loadImage; an included frag_common_title
 * binding sits alongside. setUser, or setVariable with id 75, registers the User for change
 * callbacks, sets a dirty bit and requests a rebind. onUserChanged maps individual User field ids
 * to separate bits. executeBindings takes the accumulated bits, calls only the getters whose bits
 * are set, updates only the affected views, and then runs the title's pending bindings.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragUserInfoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The frag_common_title include inside the root goes to slot 3, after the two
        // tag-located views in slots 1 and 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"frag_common_title"},
            new int[] {3},
            new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        // Id-mapped views take slots 4 and 5. The nick id maps to nickLayout, while nickText
        // itself is found by tag in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.portrait_layout, 4);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.nick, 5);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.tortenex.collegeinfo.databinding.FragCommonTitleBinding titleInclude;
    private final android.widget.TextView nickText;
    public final com.zhy.autolayout.AutoRelativeLayout nickLayout;
    public final com.zhy.autolayout.AutoRelativeLayout portraitLayout;
    public final com.tortenex.collegeinfo.mvp.utils.MyImageView portrait;
    // variables
    private com.tortenex.collegeinfo.http.bean.User mUser;
    // dirty flags, bits as listed in the flag mapping below
    private long mDirtyFlags = -1L;

    public FragUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: slot 0 is the title include and slot 1 is the User registered
        // by setUser.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickText = (android.widget.TextView) bindings[2];
        this.nickText.setTag(null);
        this.nickLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.portrait = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.portrait.setTag(null);
        this.portraitLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.titleInclude = (com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both guard masks, 0x16 and 0x1a, so a full invalidate rereads
                // and rebinds both the portrait and the nick.
                mDirtyFlags = 0x10L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 75 is also the id setUser passes to notifyPropertyChanged. An object of the wrong type
        // for this id fails at the cast.
        switch(variableId) {
            case 75 :
                setUser((com.tortenex.collegeinfo.http.bean.User) variable);
                return true;
        }
        return false;
    }

    public void setUser(com.tortenex.collegeinfo.http.bean.User User) {
        // Registers the new User in observed slot 1, so its property notifications arrive at
        // onUserChanged through onFieldChange.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // 0x2 is in both guard masks, so a new User refreshes both views. If the User is null,
            // both values stay null and null is passed to setText and loadImage.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 75 changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
            case 1 :
                return onUserChanged((com.tortenex.collegeinfo.http.bean.User) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChanged(com.tortenex.collegeinfo.databinding.FragCommonTitleBinding CommonTitle, int fieldId) {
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
    private boolean onUserChanged(com.tortenex.collegeinfo.http.bean.User User, int fieldId) {
        // Field 0 means the whole User changed and sets 0x2. Field 60 sets 0x4 and field 54 sets
        // 0x8. Any other field id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets new bits
        // rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPortrait = null;
        // mUser is read once into a local, so every read in this pass uses the same User object.
        com.tortenex.collegeinfo.http.bean.User user = mUser;
        java.lang.String userNick = null;

        // 0x1e is 0x2|0x4|0x8|0x10. When only the title bit 0x1 is set, all User reads are
        // skipped.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x16 is 0x2|0x4|0x10. For dirtyFlags 0x8, a nick-only change, 0x8 & 0x16 is 0, so
            // the portrait is neither reread nor reloaded.
            if (((dirtyFlags & 0x16L) != 0)) {

                    if (user != null) {
                        // read user.portrait
                        userPortrait = user.getPortrait();
                    }
            }
            // 0x1a is 0x2|0x8|0x10. For dirtyFlags 0x4, a portrait-only change, 0x4 & 0x1a is 0,
            // so the nick is left alone.
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (user != null) {
                        // read user.nick
                        userNick = user.getNick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when there is no User.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, userNick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Hands the portrait URL and the placeholder_user_portrait resource to
            // BindingAdapters.loadImage. The remaining literal arguments are fixed for this view.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.portrait, userPortrait, com.tortenex.collegeinfo.R.mipmap.placeholder_user_portrait, (int)2, (boolean)true, (int)0
);
        }
        // The included title binds after this binding's own views, on every pass.
        titleInclude.executePendingBindings();
    }
    public static FragUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates and binds in one step through DataBindingUtil, attaching to root only if
        // requested.
        return android.databinding.DataBindingUtil.<FragUserInfoBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }
    public static FragUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragUserInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_user_info, null, false), bindingComponent);
    }
    public static FragUserInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragUserInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or from another layout throws here, before any casts.
        if (!"layout/fragment_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragUserInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): user
        flag 2 (0x4L): user.portrait
        flag 3 (0x8L): user.nick
        flag 4 (0x10L): null
        flag mapping end*/
}
