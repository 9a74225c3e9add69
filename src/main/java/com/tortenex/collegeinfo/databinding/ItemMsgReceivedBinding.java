/*
 * Binds a Comment to a received-message row: the avatar and nickname of the comment's user, the
 * comment's formattedTime, the nick of its toUser, and its toCommentContent and
 * formattedToCommentTime. It has three observable slots. Slot 2 holds the comment and is filled by
 * setComment. Slots 0 and 1 hold the nested user and toUser objects and are filled again on every
 * bind, so their listeners follow whatever objects the comment currently returns. Change
 * notifications become bits in mDirtyFlags, and executeBindings reads and writes only the paths
 * whose bits are set.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortenex.collegeinfo.R;

public class ItemMsgReceivedBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * comment_content has no bound value, so it is found by its id at array index 7 rather than by
     * a tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment_content, 7);
    }
    public final android.widget.TextView commentContentView;
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView avatarView;
    private final android.widget.TextView nickView;
    private final android.widget.TextView timeView;
    private final android.widget.TextView toUserView;
    private final android.widget.TextView toContentView;
    private final android.widget.TextView toTimeView;
    // comment
    private com.tortenex.collegeinfo.http.bean.Comment comment;

    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemMsgReceivedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for comment.user, 1 for comment.toUser and 2 for the comment.
        super(bindingComponent, root, 3);
        // The 8-entry array holds the root at 0, the six bound views at 1 to 6 found by tag, and
        // the id-mapped content view at 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // This view is found by id and has no tag to clear, unlike the views below.
        this.commentContentView = ((android.widget.TextView) bindings[7]);
        this.rootLayout = ((com.zhy.autolayout.AutoRelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.avatarView = ((com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.nickView = ((android.widget.TextView) bindings[2]);
        this.nickView.setTag(null);
        this.timeView = ((android.widget.TextView) bindings[3]);
        this.timeView.setTag(null);
        this.toUserView = ((android.widget.TextView) bindings[4]);
        this.toUserView.setTag(null);
        this.toContentView = ((android.widget.TextView) bindings[5]);
        this.toContentView.setTag(null);
        this.toTimeView = ((android.widget.TextView) bindings[6]);
        this.toTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is part of every mask in executeBindings (0x45, 0x46, 0x4c, 0x54, 0x64), so
                // all views refresh.
                mDirtyFlags = 0x40L;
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
            // Variable id 12 is the only one handled; any other id returns false.
            case 12 :
                setComment((com.tortenex.collegeinfo.http.bean.Comment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setComment(com.tortenex.collegeinfo.http.bean.Comment Comment) {
        // Slot 2 listens to the comment; the nested user and toUser slots are re-pointed inside
        // executeBindings, not here.
        updateRegistration(2, Comment);
        this.comment = Comment;
        synchronized(this) {
            // 0x4 appears in all five view masks, so a new comment refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.Comment getComment() {
        return comment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 carry RefModel objects registered during executeBindings, and slot 2
        // carries the comment itself.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.tortenex.collegeinfo.http.bean.RefModel) object, fieldId);
            case 1 :
                return onChangeToUser((com.tortenex.collegeinfo.http.bean.RefModel) object, fieldId);
            case 2 :
                return onChangeComment((com.tortenex.collegeinfo.http.bean.Comment) object, fieldId);
        }
        return false;
    }
    /**
     * This method and onChangeToUser react only to fieldId 0; any other property notification on
     * these nested objects returns false and causes no rebind.
     */
    private boolean onChangeUser(com.tortenex.collegeinfo.http.bean.RefModel User, int fieldId) {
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
    private boolean onChangeToUser(com.tortenex.collegeinfo.http.bean.RefModel ToUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldIds 26, 71 and 27 set single bits (0x8, 0x10, 0x20) for the time, replied content and
     * replied time. For example, a notification with 71 refreshes only toContentView.
     */
    private boolean onChangeComment(com.tortenex.collegeinfo.http.bean.Comment Comment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The flags are copied and cleared under the lock so that changes arriving during the
            // bind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentToCommentContent = null;
        java.lang.String commentUserImage = null;
        java.lang.String commentUserNick = null;
        com.tortenex.collegeinfo.http.bean.Comment comment = this.comment;
        com.tortenex.collegeinfo.http.bean.RefModel commentToUser = null;
        java.lang.String commentFormattedToCommentTime = null;
        com.tortenex.collegeinfo.http.bean.RefModel commentUser = null;
        java.lang.String commentToUserNick = null;
        java.lang.String commentFormattedTime = null;

        // 0x7f covers bits 0 to 6, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is full rebind, comment and comment.user. For example, when the nested user
            // object signals fieldId 0, bit 0x1 re-reads comment.user and updates only the avatar
            // and nick.
            if (((dirtyFlags & 0x45L) != 0)) {


                // read comment.user
                commentUser = ((comment != null) ? (comment.getUser()) : (null));
                // The slot is registered again on every pass, so if getUser now returns a
                // different object the listener moves to that object.
                updateRegistration(0, commentUser);
                if((dirtyFlags & 0x45L) != 0) {
                        if (commentUser != null) {
                            // read comment.user.nick
                            commentUserNick = commentUser.getNick();
                            // read comment.user.image
                            commentUserImage = commentUser.getImage();
                        }
                }
            }
            // 0x46 is full rebind, comment and comment.toUser; only toUserView depends on it.
            if (((dirtyFlags & 0x46L) != 0)) {


                // read comment.toUser
                commentToUser = ((comment != null) ? (comment.getToUser()) : (null));
                // Keeps slot 1's listener on the toUser object that the comment currently returns.
                updateRegistration(1, commentToUser);
                if((dirtyFlags & 0x46L) != 0) {
                        if (commentToUser != null) {
                            // read comment.toUser.nick
                            commentToUserNick = commentToUser.getNick();
                        }
                }
            }
            // 0x4c is full rebind, comment and the formattedTime bit 0x8.
            if (((dirtyFlags & 0x4cL) != 0)) {

                    if (comment != null) {
                        // read comment.formattedTime
                        commentFormattedTime = comment.getFormattedTime();
                    }
            }
            // 0x54 is full rebind, comment and the toCommentContent bit 0x10.
            if (((dirtyFlags & 0x54L) != 0)) {

                    if (comment != null) {
                        // read comment.toCommentContent
                        commentToCommentContent = comment.getToCommentContent();
                    }
            }
            // 0x64 is full rebind, comment and the formattedToCommentTime bit 0x20.
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (comment != null) {
                        // read comment.formattedToCommentTime
                        commentFormattedToCommentTime = comment.getFormattedToCommentTime();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With no comment or user, commentUserImage stays null and is handed to loadImage
            // along with the user placeholder resource.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.avatarView, commentUserImage, R.mipmap.placeholder_user_portrait, 1, true, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickView, commentUserNick);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Each text view gets null when the comment is null; no fallback string is substituted
            // here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, commentFormattedTime);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.toUserView, commentToUserNick);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.toContentView, commentToCommentContent);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.toTimeView, commentFormattedToCommentTime);
        }
    }

    public static ItemMsgReceivedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
            // Overloads without a component use DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMsgReceivedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMsgReceivedBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_msg_received, root, attachToRoot, bindingComponent);
    }
    public static ItemMsgReceivedBinding inflate(android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMsgReceivedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_msg_received, null, false), bindingComponent);
    }
    public static ItemMsgReceivedBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMsgReceivedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view must carry the tag "layout/item_msg_received_0"; any other tag throws a
        // RuntimeException.
        if (!"layout/item_msg_received_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgReceivedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): comment.user
        flag 1 (0x2L): comment.toUser
        flag 2 (0x4L): comment
        flag 3 (0x8L): comment.formattedTime
        flag 4 (0x10L): comment.toCommentContent
        flag 5 (0x20L): comment.formattedToCommentTime
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
