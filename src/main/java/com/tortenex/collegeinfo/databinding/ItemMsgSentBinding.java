/*
 * Binds a Comment and a Music to a sent-message row. From the comment it shows the content,
 * formattedTime, and the user's avatar and nick; from the music it shows the logo, name, play
 * times, comment count and duration. Slot 1 observes the music and slot 2 the comment; slot 0 is
 * re-pointed to comment.user during each bind. For the four music texts with fallbacks,
 * executeBindings first sets a pair of branch bits on its local flag copy (0x200 to 0x10000), so
 * each getter is called only when music is non-null and that view is dirty.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.tortenex.collegeinfo.R;

public class ItemMsgSentBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView contentView;
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView avatarView;
    private final android.widget.TextView nickView;
    private final android.widget.TextView timeView;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView logoView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView playTimesView;
    private final android.widget.TextView commentCountView;
    private final android.widget.TextView durationView;
    // music
    private com.tortenex.collegeinfo.http.bean.Music music;
    // comment
    private com.tortenex.collegeinfo.http.bean.Comment comment;

    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemMsgSentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for comment.user, 1 for music and 2 for comment.
        super(bindingComponent, root, 3);
        // All ten views sit in a 10-entry array found by tag; sViewsWithIds is null because no
        // view is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contentView = ((android.widget.TextView) bindings[4]);
        this.contentView.setTag(null);
        this.rootLayout = ((com.zhy.autolayout.AutoRelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.avatarView = ((com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.nickView = ((android.widget.TextView) bindings[2]);
        this.nickView.setTag(null);
        this.timeView = ((android.widget.TextView) bindings[3]);
        this.timeView.setTag(null);
        this.logoView = ((com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[5]);
        this.logoView.setTag(null);
        this.nameView = ((android.widget.TextView) bindings[6]);
        this.nameView.setTag(null);
        this.playTimesView = ((android.widget.TextView) bindings[7]);
        this.playTimesView.setTag(null);
        this.commentCountView = ((android.widget.TextView) bindings[8]);
        this.commentCountView.setTag(null);
        this.durationView = ((android.widget.TextView) bindings[9]);
        this.durationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x100 is part of every view mask in executeBindings, so all ten bound views
                // refresh.
                mDirtyFlags = 0x100L;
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
            // Id 52 sets music and id 12 sets comment; any other id returns false.
            case 52 :
                setMusic((com.tortenex.collegeinfo.http.bean.Music) variable);
                break;
            case 12 :
                setComment((com.tortenex.collegeinfo.http.bean.Comment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMusic(com.tortenex.collegeinfo.http.bean.Music Music) {
        // Slot 1 moves its listener to the new music object.
        updateRegistration(1, Music);
        this.music = Music;
        synchronized(this) {
            // 0x2 is part of each music mask (0x102, 0x10a, 0x112, 0x122, 0x142), so a new music
            // refreshes all five music views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.Music getMusic() {
        return music;
    }
    public void setComment(com.tortenex.collegeinfo.http.bean.Comment Comment) {
        // Slot 2 follows the new comment, and 0x4 is part of each comment mask (0x104, 0x105,
        // 0x184).
        updateRegistration(2, Comment);
        this.comment = Comment;
        synchronized(this) {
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
        // Slot 0 holds comment.user, registered inside executeBindings rather than by a setter.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.tortenex.collegeinfo.http.bean.RefModel) object, fieldId);
            case 1 :
                return onChangeMusic((com.tortenex.collegeinfo.http.bean.Music) object, fieldId);
            case 2 :
                return onChangeComment((com.tortenex.collegeinfo.http.bean.Comment) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) on the nested user triggers a rebind of the
     * avatar and nick.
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
    /**
     * fieldIds 49, 53, 25 and 22 set the logo, name, play-times and comment-count bits. No fieldId
     * here sets a duration-only bit, so durationView (mask 0x102) refreshes only on fieldId 0,
     * setMusic or a full rebind.
     */
    private boolean onChangeMusic(com.tortenex.collegeinfo.http.bean.Music Music, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 26 sets only the time bit 0x80. contentView (mask 0x104) refreshes only on fieldId
     * 0, setComment or a full rebind.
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
                    mDirtyFlags |= 0x80L;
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
            // The flags are copied and cleared under the lock so that bits set mid-bind are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicFormattedCommentCountAndroidStringZeroMusicFormattedCommentCount = null;
        java.lang.String musicName = null;
        java.lang.String musicNameAndroidStringEmptyMusicName = null;
        java.lang.String musicFormattedPlayTimes = null;
        boolean musicEmpty = false;
        java.lang.String musicFormattedPlayTimesAndroidStringZeroMusicFormattedPlayTimes = null;
        java.lang.String musicFormattedDurationAndroidStringZeroMusicFormattedDuration = null;
        com.tortenex.collegeinfo.http.bean.Comment comment = this.comment;
        java.lang.String commentFormattedTime = null;
        java.lang.String commentUserImage = null;
        com.tortenex.collegeinfo.http.bean.RefModel commentUser = null;
        java.lang.String commentUserNick = null;
        java.lang.String commentContent = null;
        com.tortenex.collegeinfo.http.bean.Music music = this.music;
        java.lang.String musicFormattedDuration = null;
        java.lang.String musicFormattedCommentCount = null;
        java.lang.String musicLogo = null;

        // 0x17a gathers full rebind, music and the music property bits 0x8, 0x10, 0x20 and 0x40.
        if ((dirtyFlags & 0x17aL) != 0) {


            // 0x172 excludes the logo bit because the logo has no null fallback; the other four
            // music texts need musicEmpty.
            if (((dirtyFlags & 0x172L) != 0)) {

                    // music == null
                    musicEmpty = (music) == (null);
                // For each fallback view, exactly one bit of its pair is set. For example,
                // setMusic(null) sets 0x2, 0x102 matches, musicEmpty sets 0x400, the 0x200 block
                // that reads getFormattedDuration is skipped, and durationView gets "0".
                if((dirtyFlags & 0x102L) != 0) {
                    if(musicEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x122L) != 0) {
                    if(musicEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x112L) != 0) {
                    if(musicEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x142L) != 0) {
                    if(musicEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x10a is full rebind, music and logo; with no music, musicLogo stays null for
            // loadImage.
            if (((dirtyFlags & 0x10aL) != 0)) {

                    if (music != null) {
                        // read music.logo
                        musicLogo = music.getLogo();
                    }
            }
        }
        // 0x185 gathers full rebind, comment.formattedTime, comment and comment.user.
        if (((dirtyFlags & 0x185L) != 0)) {


            if (((dirtyFlags & 0x184L) != 0)) {

                    if (comment != null) {
                        // read comment.formattedTime
                        commentFormattedTime = comment.getFormattedTime();
                    }
            }
            // 0x105 is full rebind, comment and comment.user; it drives both the avatar and the
            // nick.
            if (((dirtyFlags & 0x105L) != 0)) {


                // read comment.user
                commentUser = ((comment != null) ? (comment.getUser()) : (null));
                // The registration is renewed on every pass so slot 0 tracks whatever getUser
                // currently returns.
                updateRegistration(0, commentUser);
                if (commentUser != null) {
                    // read comment.user.nick
                    commentUserNick = commentUser.getNick();
                    // read comment.user.image
                    commentUserImage = commentUser.getImage();
                }
            }
            // 0x104 holds no comment property bit, so content is re-read only when the whole
            // comment changes or is invalidated.
            if (((dirtyFlags & 0x104L) != 0)) {

                    if (comment != null) {
                        // read comment.content
                        commentContent = comment.getContent();
                    }
            }
        }
        // The 0x8000 bit is set only when music is non-null and the comment count is dirty, so
        // this getter is skipped for a null music.
        if (((dirtyFlags & 0x8000L) != 0)) {

                if (music != null) {
                    // read music.formattedCommentCount
                    musicFormattedCommentCount = music.getFormattedCommentCount();
                }
        }
        if (((dirtyFlags & 0x2000L) != 0)) {

                if (music != null) {
                    // read music.name
                    musicName = music.getName();
                }
        }
        if (((dirtyFlags & 0x200L) != 0)) {

                if (music != null) {
                    // read music.formattedDuration
                    musicFormattedDuration = music.getFormattedDuration();
                }
        }
        if (((dirtyFlags & 0x800L) != 0)) {

                if (music != null) {
                    // read music.formattedPlayTimes
                    musicFormattedPlayTimes = music.getFormattedPlayTimes();
                }
        }

        // A null music shows "0" for duration, play times and comment count, but "" for the name.
        if ((dirtyFlags & 0x102L) != 0) {

                // music == null ? "0" : music.formattedDuration
                musicFormattedDurationAndroidStringZeroMusicFormattedDuration = ((musicEmpty) ? ("0") : (musicFormattedDuration));
        }
        if ((dirtyFlags & 0x122L) != 0) {

                // music == null ? "0" : music.formattedPlayTimes
                musicFormattedPlayTimesAndroidStringZeroMusicFormattedPlayTimes = ((musicEmpty) ? ("0") : (musicFormattedPlayTimes));
        }
        if ((dirtyFlags & 0x112L) != 0) {

                // music == null ? "" : music.name
                musicNameAndroidStringEmptyMusicName = ((musicEmpty) ? ("") : (musicName));
        }
        if ((dirtyFlags & 0x142L) != 0) {

                // music == null ? "0" : music.formattedCommentCount
                musicFormattedCommentCountAndroidStringZeroMusicFormattedCommentCount = ((musicEmpty) ? ("0") : (musicFormattedCommentCount));
        }
        if ((dirtyFlags & 0x104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, commentContent);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.avatarView, commentUserImage, R.mipmap.placeholder_user_portrait, 1, true, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickView, commentUserNick);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, commentFormattedTime);
        }
        // The logo view gets the major-logo placeholder resource, while the avatar above gets the
        // user placeholder.
        if ((dirtyFlags & 0x10aL) != 0) {

            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logoView, musicLogo, R.mipmap.placeholder_major_logo, 1, true, 0);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, musicNameAndroidStringEmptyMusicName);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.playTimesView, musicFormattedPlayTimesAndroidStringZeroMusicFormattedPlayTimes);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, musicFormattedCommentCountAndroidStringZeroMusicFormattedCommentCount);
        }
        // The duration view is written last but shares mask 0x102 with the fallback computed
        // above.
        if ((dirtyFlags & 0x102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, musicFormattedDurationAndroidStringZeroMusicFormattedDuration);
        }
    }

    public static ItemMsgSentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
            // Overloads without a component use DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMsgSentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMsgSentBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_msg_sent, root, attachToRoot, bindingComponent);
    }
    public static ItemMsgSentBinding inflate(android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMsgSentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag check runs.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_msg_sent, null, false), bindingComponent);
    }
    public static ItemMsgSentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMsgSentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_msg_sent_0" is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/item_msg_sent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgSentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): comment.user
        flag 1 (0x2L): music
        flag 2 (0x4L): comment
        flag 3 (0x8L): music.logo
        flag 4 (0x10L): music.name
        flag 5 (0x20L): music.formattedPlayTimes
        flag 6 (0x40L): music.formattedCommentCount
        flag 7 (0x80L): comment.formattedTime
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): music != null, duration
        flag 10 (0x400L): music == null, duration
        flag 11 (0x800L): music != null, play times
        flag 12 (0x1000L): music == null, play times
        flag 13 (0x2000L): music != null, name
        flag 14 (0x4000L): music == null, name
        flag 15 (0x8000L): music != null, comment count
        flag 16 (0x10000L): music == null, comment count
    flag mapping end*/
}
