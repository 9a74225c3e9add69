/*
 * Binds one Major to a list row with a logo, a name, three texts taken from the major's nested
 * Music and an update time, and hides the whole row when the major's id is 0. The Major sits in
 * observable slot 0 and its Music in slot 1, and markMajorDirty and markMusicDirty translate
 * property changes from each into bits of mDirtyFlags. executeBindings snapshots and clears those
 * bits, reads only the values whose masks match, re-registers slot 1 whenever it reads the music,
 * and then writes only the affected views. The static inflate and bind methods build it from
 * item_institute_major_list.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstituteMajorListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final AutoRelativeLayout root;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView logo;
    private final android.widget.TextView name;
    private final android.widget.TextView playTimes;
    private final android.widget.TextView commentCount;
    private final android.widget.TextView duration;
    private final android.widget.TextView updateTime;
    // variables
    private Major major;

    public InstituteMajorListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots are reserved: 0 for the major and 1 for its music.
        super(bindingComponent, root, 2);
        // Seven views are collected in tag order with the root first, and the casts below depend
        // on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.logo = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.logo.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.playTimes = (android.widget.TextView) bindings[3];
        this.playTimes.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[4];
        this.commentCount.setTag(null);
        this.duration = (android.widget.TextView) bindings[5];
        this.duration.setTag(null);
        this.updateTime = (android.widget.TextView) bindings[6];
        this.updateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 is in every mask that executeBindings tests, so this rewrites all six child
                // views and the row's visibility.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 50 is handled; any other id returns false.
            case 50 :
                setMajor((Major) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMajor(Major major) {
        // Only the major is registered here; its music gets slot 1 later, during executeBindings.
        updateRegistration(0, major);
        this.major = major;
        synchronized(this) {
            // 0x1 is in every mask, so a new major, or null, refreshes every view and re-reads its
            // music.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public Major getMajor() {
        return major;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports major changes and slot 1 reports music changes; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return markMajorDirty((Major) object, fieldId);
            case 1 :
                return markMusicDirty((Music) object, fieldId);
        }
        return false;
    }

    // maps a changed property id of the major to its dirty flag
    private boolean markMajorDirty(Major object, int fieldId) {
        // Id 24 sets 0x8, which only the name mask 0x89 contains. Id 49 sets 0x4, found only in
        // the logo mask 0x85, and id 31 sets 0x10, found only in the update-time mask 0x91. Id 0
        // means the whole major changed and sets 0x1, as setMajor does. Any other id returns
        // false.
        switch (fieldId) {
            case 24:        {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 49:        {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 31:        {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    // maps a changed property id of the music to its dirty flag
    private boolean markMusicDirty(Music object, int fieldId) {
        // Id 25 sets 0x20, which only the play-times mask 0xa3 contains, and id 22 sets 0x40,
        // which only the comment-count mask 0xc3 contains. Id 0 sets 0x2, which all three music
        // masks contain. The duration text (0x83) has no bit of its own and is rewritten only on
        // 0x2, 0x1 or 0x80.
        switch (fieldId) {
            case 25:        {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 22:        {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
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
        // Stays 0 when the major is null, which later makes the row invisible.
        int majorId = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a change arriving during the view
            // writes sets a new bit and is bound in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicFormattedPlayTimes = null;
        int visibility = 0;
        java.lang.String musicFormattedDuration = null;
        java.lang.String majorFormattedUpdateTime = null;
        java.lang.String musicFormattedCommentCount = null;
        java.lang.String majorLogo = null;
        com.tortenex.collegeinfo.http.bean.Major major = this.major;
        java.lang.String majorFormattedName = null;
        // Stays null unless the music branch runs, so the music texts are set to null whenever the
        // major or its music is null.
        com.tortenex.collegeinfo.http.bean.Music music = null;

        if ((dirtyFlags & 0xffL) != 0) {



                if ((dirtyFlags & 0x85L) != 0) {
                        if (major != null) {
                            // read major.logo
                            majorLogo = major.getLogo();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (major != null) {
                            // read major.formattedUpdateTime
                            majorFormattedUpdateTime = major.getFormattedUpdateTime();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (major != null) {
                            // read major.formattedName
                            majorFormattedName = major.getFormattedName();
                        }
                }
                // Entered on any of 0x80, 0x40, 0x20, 0x2 or 0x1, so the music reference is
                // fetched again whenever one of its texts may change.
                if (((dirtyFlags & 0xe3L) != 0) || ((dirtyFlags & 0xc3L) != 0)) {
                        if (major != null) {
                            // read major.music
                            music = major.getMusic();
                        }
                        // Re-registering slot 1 moves the listener to whatever music the major
                        // holds now, which may be null, so later changes of the replaced music no
                        // longer reach markMusicDirty.
                        updateRegistration(1, music);
                    // Each inner mask narrows the work to the text that needs it. A music id 22
                    // change, for example, gives dirtyFlags 0x40, which passes 0xc3 but not 0xa3
                    // or 0x83, so only the comment count is read.
                    if ((dirtyFlags & 0xa3L) != 0) {
                        if (music != null) {
                            // read major.music.formattedPlayTimes
                            musicFormattedPlayTimes = music.getFormattedPlayTimes();
                        }
                    }
                    if ((dirtyFlags & 0xc3L) != 0) {
                        if (music != null) {
                            // read major.music.formattedCommentCount
                            musicFormattedCommentCount = music.getFormattedCommentCount();
                        }
                    }
                    if ((dirtyFlags & 0x83L) != 0) {
                        if (music != null) {
                            // read major.music.formattedDuration
                            musicFormattedDuration = music.getFormattedDuration();
                        }
                    }
                }
                // Visibility depends only on which major is bound, so it is recomputed on 0x1 or
                // 0x80 and not on property bits. A major with id 0 gives INVISIBLE, and so does a
                // null major, because majorId then stays 0. INVISIBLE keeps the row's space; any
                // other id gives VISIBLE.
                if ((dirtyFlags & 0x81L) != 0) {

                        if (major != null) {
                            // read major.id
                            majorId = major.getId();
                        }


                        // read (major.id) == (0)
                        boolean majorIdInt0 = (majorId) == (0);
                    if((dirtyFlags & 0x81L) != 0) {
                        if(majorIdInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read (major.id) == (0) ? View.INVISIBLE : View.VISIBLE
                        visibility = ((majorIdInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // Applied to the root, so an id-0 major hides all of the row's children at once.
        if ((dirtyFlags & 0x81L) != 0) {

            this.root.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The logo string, R.mipmap.placeholder_college_logo and the other literal arguments
            // are passed to BindingAdapters.loadImage as given.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logo, majorLogo, R.mipmap.placeholder_college_logo, 1, true, 0      );
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, majorFormattedName);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            // Written on 0x80, 0x20, 0x2 or 0x1 only, so changes that touch the other music texts
            // leave this view alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playTimes, musicFormattedPlayTimes);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, musicFormattedCommentCount);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, musicFormattedDuration);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateTime, majorFormattedUpdateTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * With no component given, the default one from DataBindingUtil is used.
     */
    public static InstituteMajorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InstituteMajorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (InstituteMajorListBinding)DataBindingUtil.inflate(inflater, R.layout.item_institute_major_list, root, attachToRoot, bindingComponent);
    }
    public static InstituteMajorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InstituteMajorListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated in bind.
        return bind(inflater.inflate(R.layout.item_institute_major_list, null, false), bindingComponent);
    }
    public static InstituteMajorListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InstituteMajorListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_institute_major_list_0 is accepted; any other tag, or
        // none, throws RuntimeException.
        if (!"layout/item_institute_major_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstituteMajorListBinding(bindingComponent, view);
    }
}
