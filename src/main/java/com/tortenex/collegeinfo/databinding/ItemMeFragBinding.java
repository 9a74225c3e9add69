/*
 * Binds one UserInfo object to a row with an image, a name text and an extra-message text, and
 * refreshes only the views whose source values changed. setUser and the change callbacks OR bits
 * into mDirtyFlags under the object lock and then request a rebind. executeBindings takes a
 * snapshot of those bits, clears them, calls only the getters it needs and pushes the results into
 * the views. Instances come from the inflate or bind factories, which check the root view's tag
 * before the constructor maps the four views.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemMeFragBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView extraMsgView;
    // user
    private com.tortenex.collegeinfo.mvp.utils.UserInfo user;

    /**
     * Starting at -1 sets every bit, so every mask in executeBindings would match; the constructor
     * then replaces this with the single full-rebind bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMeFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 given to super is the number of observable slots; setUser puts the user in slot 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills a 4-entry array by tag index: 0 is the root
        // layout, and 1 to 3 are the image, name and extra-message views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((com.zhy.autolayout.AutoRelativeLayout) bindings[0]);
        // Each located view has its tag cleared so no layout marker stays on it after mapping.
        this.rootLayout.setTag(null);
        this.imageView = ((android.widget.ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.nameView = ((android.widget.TextView) bindings[2]);
        this.nameView.setTag(null);
        this.extraMsgView = ((android.widget.TextView) bindings[3]);
        this.extraMsgView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even if setUser is never called;
        // with a null user the image gets 0, the name null and the extra message "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is part of each view mask (0xb, 0xd, 0x9), so a full rebind refreshes all
                // three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 45 is accepted; any other id returns false, telling the caller this
            // binding did not take the value.
            case 45 :
                setUser((com.tortenex.collegeinfo.mvp.utils.UserInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(com.tortenex.collegeinfo.mvp.utils.UserInfo User) {
        // Moves the change listener in slot 0 to the new object, so its notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            // Bit 0x1 is part of all three view masks, so replacing the user refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.mvp.utils.UserInfo getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.tortenex.collegeinfo.mvp.utils.UserInfo) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole user dirty, while 38 and 53 set only the image bit 0x2 or the name
     * bit 0x4; returning true asks the base class to rebind.
     */
    private boolean onChangeUser(com.tortenex.collegeinfo.mvp.utils.UserInfo User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 38: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during the bind stay in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userImage = 0;
        com.tortenex.collegeinfo.mvp.utils.UserInfo user = this.user;
        java.lang.String extraMsgAndroidStringEmptyUserExtraMsg = null;
        boolean userExtraMsgEmpty = false;
        java.lang.String userExtraMsg = null;
        java.lang.String userName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is user, image and full rebind. For example, a notification with fieldId 38 sets
            // only 0x2, so only the image is read and set and both text views are left alone.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (user != null) {
                        // read user.image
                        userImage = user.getImage();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (user != null) {
                        // read user.name
                        userName = user.getName();
                    }
            }
            // 0x9 holds only the user bit and the full-rebind bit, so the extra-message view is
            // refreshed only when the whole user is replaced or invalidated.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (user != null) {
                        // read user.extraMsg
                        userExtraMsg = user.getExtraMsg();
                    }


                    // user.extraMsg == null
                    userExtraMsgEmpty = (userExtraMsg) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(userExtraMsgEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // A null extraMsg, or a null user, shows as "" in extraMsgView.
        if ((dirtyFlags & 0x9L) != 0) {

                // user.extraMsg == null ? "" : user.extraMsg
                extraMsgAndroidStringEmptyUserExtraMsg = ((userExtraMsgEmpty) ? ("") : (userExtraMsg));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When user is null, userImage stays 0 and is passed to setImageSrc unchanged.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.setImageSrc(this.imageView, userImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraMsgView, extraMsgAndroidStringEmptyUserExtraMsg);
        }
    }

    public static ItemMeFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
            // Overloads that take no component fall back to DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMeFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMeFragBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_me_frag, root, attachToRoot, bindingComponent);
    }
    public static ItemMeFragBinding inflate(android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMeFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then wraps the result through bind so the tag
        // check still runs.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_me_frag, null, false), bindingComponent);
    }
    public static ItemMeFragBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMeFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_me_frag_0" is accepted; a view from any other layout
        // throws a RuntimeException.
        if (!"layout/item_me_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMeFragBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.image
        flag 2 (0x4L): user.name
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): user.extraMsg != null
        flag 5 (0x20L): user.extraMsg == null
    flag mapping end*/
}
