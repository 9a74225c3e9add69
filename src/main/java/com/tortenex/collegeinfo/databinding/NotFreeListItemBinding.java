/*
 * Binds a NotFree object and the Music nested inside it to a list row with a logo, a name, a play
 * count, a comment count, a duration and an update time. setNotFree observes the outer object in
 * slot 1, and executeBindings observes notFree.music in slot 0 whenever the music path is dirty,
 * so notices from either object become dirty bits in onFieldChange. executeBindings takes and
 * clears those bits under the lock. It reads only the values whose mask matches and writes only
 * the matching views. The constructor's invalidateAll sets the all-views bit 0x20 for the first
 * pass. The static factories inflate or check layout item_not_free_list.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.View;

import com.tortenex.collegeinfo.R;

public class NotFreeListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView logo;
    private final android.widget.TextView nameText;
    private final android.widget.TextView playTimesText;
    private final android.widget.TextView commentCountText;
    private final android.widget.TextView durationText;
    private final android.widget.TextView updateTimeText;
    // variables
    private com.tortenex.collegeinfo.http.bean.NotFree notFree;

    // runtime
    private long dirtyFlags = -1L;

    public NotFreeListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the nested music and 1 for the NotFree itself.
        super(bindingComponent, root, 2);
        // Seven tagged views, indices 0 to 6 in the order cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logo = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.logo.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.playTimesText = (android.widget.TextView) bindings[3];
        this.playTimesText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[4];
        this.commentCountText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[5];
        this.durationText.setTag(null);
        this.updateTimeText = (android.widget.TextView) bindings[6];
        this.updateTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 56 is taken; other ids return false.
            if (56 == variableId) {
                setNotFree((com.tortenex.collegeinfo.http.bean.NotFree) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setNotFree(com.tortenex.collegeinfo.http.bean.NotFree NotFree) {
        // Uses slot 1, and bit 0x2 below, because slot 0 and bit 0x1 belong to the nested music.
        updateRegistration(1, NotFree);
        this.notFree = NotFree;
        synchronized(this) {
            // Bit 0x2 lies in every view mask (0x22, 0x23, 0x27, 0x2b, 0x32), so a new NotFree
            // refreshes the whole row and re-reads its music.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.NotFree getNotFree() {
        return notFree;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMusicChange((com.tortenex.collegeinfo.http.bean.Music) object, fieldId);
            case 1 :
                return onNotFreeChange((com.tortenex.collegeinfo.http.bean.NotFree) object, fieldId);
        }
        return false;
    }
    /**
     * Music bits: 0x1 whole object, 0x8 field 22, 0x4 field 25; other ids mark nothing. Field 22
     * feeds only mask 0x2b (comment count) and field 25 only 0x27 (play count).
     */
    private boolean onMusicChange(com.tortenex.collegeinfo.http.bean.Music Music, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * NotFree bits: 0x2 whole object, 0x10 field 31. Field 31 falls only in mask 0x32, so it
     * refreshes only updateTimeText.
     */
    private boolean onNotFreeChange(com.tortenex.collegeinfo.http.bean.NotFree NotFree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so bits set while this pass runs survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String formattedDurationNotFreeMusic = null;
        java.lang.String formattedPlayTimesNotFreeMusic = null;
        java.lang.String nameNotFree = null;
        com.tortenex.collegeinfo.http.bean.NotFree notFree = this.notFree;
        com.tortenex.collegeinfo.http.bean.Music notFreeMusic = null;
        java.lang.String logoNotFree = null;
        java.lang.String formattedCommentCountNotFreeMusic = null;
        java.lang.String formattedUpdateTimeNotFree = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // Mask 0x32 covers a new NotFree, field 31 and a full refresh.
                if (((dirtyFlags & 0x32L) != 0) && (notFree != null)) {
                    // read notFree.formattedUpdateTime
                    formattedUpdateTimeNotFree = notFree.getFormattedUpdateTime();
                }
                // 0x2f is the union of every bit that can change a music-derived view. The three
                // inner masks are subsets of it, so a view is never written from an unread null
                // value.
                if ((dirtyFlags & 0x2fL) != 0) {

                        if (notFree != null) {
                            // read notFree.music
                            notFreeMusic = notFree.getMusic();
                        }
                        // Re-registers slot 0 on each music-path pass, so observation always
                        // follows the current notFree.music, and drops to null when notFree or its
                        // music is null.
                        updateRegistration(0, notFreeMusic);


                        if ((dirtyFlags & 0x2bL) != 0) {

                                if (notFreeMusic != null) {
                                    // read notFree.music.formattedCommentCount
                                    formattedCommentCountNotFreeMusic = notFreeMusic.getFormattedCommentCount();
                                }
                        }
                        if ((dirtyFlags & 0x23L) != 0) {

                                if (notFreeMusic != null) {
                                    // read notFree.music.formattedDuration
                                    formattedDurationNotFreeMusic = notFreeMusic.getFormattedDuration();
                                }
                        }
                        if ((dirtyFlags & 0x27L) != 0) {

                                if (notFreeMusic != null) {
                                    // read notFree.music.formattedPlayTimes
                                    formattedPlayTimesNotFreeMusic = notFreeMusic.getFormattedPlayTimes();
                                }
                        }
                }
                // Logo and name come only from the NotFree itself, so only a whole-object change
                // or a full refresh (0x22) reloads them; field 31 does not.
                if (((dirtyFlags & 0x22L) != 0) && (notFree != null)) {
                    // read notFree.logo
                    logoNotFree = notFree.getLogo();
                    // read notFree.name
                    nameNotFree = notFree.getName();
                }
        }
        // Example: a notice from NotFree with field 31 sets only 0x10. Among the masks 0x22, 0x27,
        // 0x2b, 0x23 and 0x32, only 0x32 matches, so only the update time is written.
        if ((dirtyFlags & 0x22L) != 0) {

            // Besides the logo URL, passes the college-logo placeholder and three fixed arguments.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logo, logoNotFree, R.mipmap.placeholder_college_logo, 1, true, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameNotFree);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.playTimesText, formattedPlayTimesNotFreeMusic);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, formattedCommentCountNotFreeMusic);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, formattedDurationNotFreeMusic);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, formattedUpdateTimeNotFree);
        }
    }

    public static com.tortenex.collegeinfo.databinding.NotFreeListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.NotFreeListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.NotFreeListItemBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_not_free_list, root, attachToRoot, bindingComponent);
    }
    public static com.tortenex.collegeinfo.databinding.NotFreeListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.NotFreeListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_not_free_list, null, false), bindingComponent);
    }
    public static com.tortenex.collegeinfo.databinding.NotFreeListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.NotFreeListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of item_not_free_list carries this tag; any other view throws with its actual
        // tag.
        if (!"layout/item_not_free_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.tortenex.collegeinfo.databinding.NotFreeListItemBinding(bindingComponent, view);
    }
}
