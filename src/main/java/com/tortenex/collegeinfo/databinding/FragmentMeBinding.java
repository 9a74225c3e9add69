/*
 * Connects the fragment_me view tree to a User: it loads the user's portrait into a MyImageView
 * and shows the nick in a TextView. It also nests a frag_common_title binding whose pending work
 * runs at the end of every pass. The dirty bits follow the flag mapping at the bottom. setUser and
 * whole-user changes set 0x2, per-property changes set 0x4 or 0x8, invalidateAll sets 0x10, and
 * title changes set 0x1. executeBindings masks these bits so that a portrait change reloads only
 * the image and a nick change rewrites only the text.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds fragment_me. The header shows the session User's portrait and nick, and the menu list is
 * exposed for the fragment to fill.
 */
public class FragmentMeBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, portrait at 1, nick at 2, the included title at 3, and the
        // id'd views at 4 and 5. The count must match the size passed to mapBindings below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The title include belongs to the root's group, index 0, and is placed in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"frag_common_title"},
            new int[] {3},
            new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.me_layout, 4);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.recycler_view, 5);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.tortenex.collegeinfo.databinding.FragCommonTitleBinding commonTitle;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView portrait;
    private final android.widget.TextView nickText;
    public final com.zhy.autolayout.AutoRelativeLayout meLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.tortenex.collegeinfo.http.bean.User mUser;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots. Slot 0 is handled as the title, and slot 1 holds the User that
        // setUser registers.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Tags are cleared only on the root and the two views that expressions write to.
        this.rootLayout.setTag(null);
        this.portrait = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.portrait.setTag(null);
        this.nickText = (android.widget.TextView) bindings[2];
        this.nickText.setTag(null);
        this.commonTitle = (com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) bindings[3];
        this.meLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // The first full pass writes a null nick and hands a null URL to loadImage until a User is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is in both masks, 0x16 and 0x1a, so both views
                // are rewritten. The title keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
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
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 75 goes to setUser, and any other id returns false. A non-User value
            // throws ClassCastException at the cast.
            case 75 :
                setUser((com.tortenex.collegeinfo.http.bean.User) variable);
                return true;
        }
        return false;
    }

    public void setUser(com.tortenex.collegeinfo.http.bean.User User) {
        // Re-registers slot 1 to the new User and drops observation of the previous one. Bit 0x2
        // is in both read masks, so portrait and nick are both re-read.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is routed to the title handler and slot 1 to the User handler. Any other slot
            // returns false.
            case 0 :
                return onChangeCommonTitle((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeUser((com.tortenex.collegeinfo.http.bean.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.tortenex.collegeinfo.databinding.FragCommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change to the title sets 0x1. No mask in executeBindings tests
            // 0x1; the title's views are updated by its own executePendingBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUser(com.tortenex.collegeinfo.http.bean.User User, int fieldId) {
        switch (fieldId) {
            // Field 0 marks the whole user with 0x2. Property ids 60 and 54 mark only the portrait
            // or the nick bit. Any other id returns false and sets no flag.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // user.portrait
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // user.nick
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPortrait = null;
        com.tortenex.collegeinfo.http.bean.User user = mUser;
        java.lang.String userNick = null;

        // 0x1e is every bit except the title's 0x1, so a pass started only by the title reads
        // nothing from the User.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x16 is user 0x2, portrait 0x4 and full 0x10. For a nick change the flags are 0x8,
            // and 0x8 & 0x16 = 0, so the portrait is neither read nor reloaded.
            if (((dirtyFlags & 0x16L) != 0)) {

                    if (user != null) {
                        // read user.portrait
                        userPortrait = user.getPortrait();
                    }
            }
            // 0x1a is user 0x2, nick 0x8 and full 0x10. With flags 0x8, 0x8 & 0x1a = 0x8, so the
            // nick is read.
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (user != null) {
                        // read user.nick
                        userNick = user.getNick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The write uses the same mask as the read, so a null User or a null nick passes null
            // to the TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, userNick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes the portrait URL, the placeholder_user_portrait mipmap and the fixed values
            // 2, true and 0 to the app's loadImage adapter. userPortrait stays null while no User
            // is set.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.portrait, userPortrait, com.tortenex.collegeinfo.R.mipmap.placeholder_user_portrait, (int)2, (boolean)true, (int)0
);
        }
        // Runs on every pass, after this layout's own views have been written.
        commonTitle.executePendingBindings();
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMeBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_me, null, false), bindingComponent);
    }
    public static FragmentMeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_me_0 is accepted. Any other view throws
        // RuntimeException, and so does one with no tag.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): user
        flag 2 (0x4L): user.portrait
        flag 3 (0x8L): user.nick
        flag 4 (0x10L): null
        flag mapping end*/
}
