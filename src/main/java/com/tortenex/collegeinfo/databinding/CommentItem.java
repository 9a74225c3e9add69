/*
 * Keeps a comment row's views in step with two variables. setComment and setLiked store a value,
 * set their own dirty bit (0x1 for the comment, 0x2 for liked) and request a rebind. Changes
 * reported by the observed Comment reach onFieldChange through slot 0 and set 0x1 again.
 * executeBindings takes the flags under the lock, then reads the Comment only when bit 0x1 or 0x4
 * is set and computes the liked state only when 0x2 or 0x4 is set, and writes just those groups to
 * the views. The views are found once in the constructor, and all static inflate and bind methods
 * end there.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds one item_comment_list_fragment row to a Comment and its liked flag: portrait, nick, time,
 * content, the quoted comment it replies to, and the like count, whose view is selected while
 * liked.
 */
public class CommentItem extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // reply_layout has no bound expression, so it is found by id in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.reply_layout, 7);
    }
    // views
    public final android.widget.TextView likeButton;
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView portraitImage;
    private final android.widget.TextView nickText;
    private final android.widget.TextView timeText;
    private final android.widget.TextView contentText;
    private final android.widget.TextView toCommentText;
    public final android.widget.TextView replyLayout;
    // variables
    private com.tortenex.collegeinfo.http.bean.Comment mComment;
    private java.lang.Boolean mLiked;
    // dirty flags, bits as listed in the flag mapping below
    private long mDirtyFlags = -1L;

    public CommentItem(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for the Comment. liked is a plain Boolean and has no slot.
        super(bindingComponent, root, 1);
        // There are eight slots: the root is 0, the bound views taken from the layout's tags are 1
        // to 6, and reply_layout is 7, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portraitImage = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.portraitImage.setTag(null);
        this.nickText = (android.widget.TextView) bindings[2];
        this.nickText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.toCommentText = (android.widget.TextView) bindings[5];
        this.toCommentText.setTag(null);
        this.likeButton = (android.widget.TextView) bindings[6];
        this.likeButton.setTag(null);
        // replyLayout keeps its tag, unlike the bound views above, whose binding tags are cleared.
        this.replyLayout = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It is inside both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so the caller can tell this binding has no such variable.
        switch(variableId) {
            case 12 :
                setComment((com.tortenex.collegeinfo.http.bean.Comment) variable);
                return true;
            // liked takes the id of hasMakeGood, the Comment flag it shows.
            case 35 :
                setLiked((java.lang.Boolean) variable);
                return true;
        }
        return false;
    }

    public void setComment(com.tortenex.collegeinfo.http.bean.Comment Comment) {
        // Moves the observer from any previous comment to the new one in slot 0, so changes on the
        // old comment no longer cause a rebind.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Bit 0x1 marks only the comment-driven views. The rebind is requested here and runs
        // later.
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.Comment getComment() {
        return mComment;
    }
    public void setLiked(java.lang.Boolean Liked) {
        // liked is not observed, so only another setLiked call rebinds the like button's selected
        // state.
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public java.lang.Boolean getLiked() {
        return mLiked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and a change reported for any other slot is ignored.
                return onCommentChanged((com.tortenex.collegeinfo.http.bean.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onCommentChanged(com.tortenex.collegeinfo.http.bean.Comment Comment, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id for a change of all properties. Only it marks the
            // comment views dirty, and other field ids return false without a rebind.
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
            // The flags are copied and cleared under the lock, so a bit that a setter sets during
            // this pass stays for the next pass.
            mDirtyFlags = 0;
        }
        com.tortenex.collegeinfo.http.bean.Comment comment = mComment;
        java.lang.Boolean liked = mLiked;
        java.lang.String commentUserPortrait = null;
        java.lang.String commentUserNick = null;
        java.lang.String commentFormattedTime = null;
        java.lang.String commentContent = null;
        java.lang.String commentToComment = null;
        int commentToCommentVisibility = 0;
        java.lang.String commentFormattedGoodCount = null;
        boolean likedUnbox = false;

        // Mask 0x5 means the comment or a full rebind. For example, after only setLiked the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the comment is neither read nor applied again.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null comment every text stays null, so the views are cleared and the
                // quote is hidden.
                if (comment != null) {
                    // read comment.userPortrait
                    commentUserPortrait = comment.getUserPortrait();
                    // read comment.userNick
                    commentUserNick = comment.getUserNick();
                    // read comment.formattedTime
                    commentFormattedTime = comment.getFormattedTime();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.formattedGoodCount
                    commentFormattedGoodCount = comment.getFormattedGoodCount();
                }
                // The quote shows only for a reply: "nick: content" of the comment replied to.
                if (comment != null && comment.getToComment() != null) {
                    // Only getToComment is checked. The nick and content are joined as they are,
                    // so nick "x" and content "hi" give "x: hi".
                    commentToComment = comment.getToUserNick() + ": " + comment.getToCommentContent();
                    commentToCommentVisibility = android.view.View.VISIBLE;
                } else {
                    commentToCommentVisibility = android.view.View.GONE;
                }
        }
        // Mask 0x6 means liked or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null liked counts as not liked.
                likedUnbox = liked != null && liked;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder_user_portrait mipmap is the placeholder, and the literals 1, true
            // and 0 are passed to BindingAdapters.loadImage as given.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.portraitImage, commentUserPortrait, com.tortenex.collegeinfo.R.mipmap.placeholder_user_portrait, (int)1, (boolean)true, (int)0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, commentUserNick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentFormattedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContent);
            // With no reply, the text is set to null and the view is hidden, so a reused row does
            // not keep an earlier quote.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toCommentText, commentToComment);
            this.toCommentText.setVisibility(commentToCommentVisibility);
            // The like button shows the comment's formatted count, while its selected state comes
            // from the liked group below, so two groups write to this view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeButton, commentFormattedGoodCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs only when liked or a full rebind is dirty, so a comment change leaves the
            // selected state as it was.
            this.likeButton.setSelected(likedUnbox);
        }
    }
    public static CommentItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommentItem>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_comment_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static CommentItem inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentItem inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, and then bind throws if the layout tag does not match.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_comment_list_fragment, null, false), bindingComponent);
    }
    public static CommentItem bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentItem bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_comment_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentItem(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): liked
        flag 2 (0x4L): null
        flag mapping end*/
}
