/*
 * Keeps the play_music_fragment views in step with four inputs: the Music item, the collected and
 * playing flags, and a PlayerActionListener presenter, plus an included title layout. Each setter
 * or observed Music property change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose masks match. Music is observed through registration slot 2, so a change to its logo,
 * collect count or comment count refreshes just that view. Six small listener classes forward view
 * clicks to the presenter and are reused across presenter changes.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.ViewActionListener;
import com.tortenex.collegeinfo.mvp.utils.PlayerActionListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the play_music_fragment layout to a Music item, the collected and playing flags, and a
 * PlayerActionListener presenter. Dirty bits: 0x4 music replaced, 0x200 logo, 0x400 collect count,
 * 0x800 comment count, 0x20 collected, 0x40 playing, 0x100 presenter, 0x1 title include, 0x2 view
 * state, 0x1000 rebind everything.
 */
public class PlayMusicFragmentBinding extends ViewDataBinding {
    /**
     * 25 slots: indices 1 to 12 are views bound from expressions, and 13 is the title include
     * declared on the root at index 0. Indices 14 to 24 are plain views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"frag_common_title"}, new int[] {13}, new int[] {R.layout.frag_common_title});
        sViewsWithIds.put(R.id.controllers, 14);
        sViewsWithIds.put(R.id.seek_bar, 15);
        sViewsWithIds.put(R.id.passed_time, 16);
        sViewsWithIds.put(R.id.total_time, 17);
        sViewsWithIds.put(R.id.introduce, 18);
        sViewsWithIds.put(R.id.expandable_text, 19);
        sViewsWithIds.put(R.id.expand_collapse, 20);
        sViewsWithIds.put(R.id.layout_1, 21);
        sViewsWithIds.put(R.id.comment_recycler, 22);
        sViewsWithIds.put(R.id.input_layout, 23);
        sViewsWithIds.put(R.id.collect_count, 24);
    }
    public final AutoLinearLayout collectCountLayout;
    public final AutoLinearLayout commentEntryLayout;
    public final RecyclerView commentRecycler;
    public final AutoRelativeLayout controllers;
    public final ImageButton expandCollapse;
    public final TextView expandableText;
    public final MyImageView cover;
    public final AutoRelativeLayout inputLayout;
    public final ExpandableTextView introduce;
    public final AutoRelativeLayout layout1;
    public final AutoLinearLayout collectLayout;
    private final AutoRelativeLayout rootLayout;
    private final TextView commentCount;
    private final TextView writeComment;
    private final AutoLinearLayout playlistLayout;
    private final ImageView collectIcon;
    private final ImageView collectIcon1;
    private final TextView collectCount;
    public final ImageView nextButton;
    public final TextView passedTime;
    public final ImageView playButton;
    public final ImageView prevButton;
    public final SeekBar seekBar;
    public final FragCommonTitleBinding titleInclude;
    public final TextView totalTime;
    private Music mMusic;
    private boolean mCollected;
    private boolean mPlaying;
    private PlayerActionListener mPresenter;
    private PlaylistClickListener mPlaylistClickListener;
    private PrevClickListener mPrevClickListener;
    private PlayClickListener mPlayClickListener;
    private CollectClickListener mCollectClickListener;
    private CommentClickListener mCommentClickListener;
    private NextClickListener mNextClickListener;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true until the first
     * executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;

    public PlayMusicFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, matching the cases in onFieldChange: 0 the title include, 1
        // a TitleBarModel, 2 the Music item.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.collectCountLayout = (AutoLinearLayout) bindings[24];
        this.commentEntryLayout = (AutoLinearLayout) bindings[10];
        // Each view bound from an expression has its binding tag cleared once mapBindings has
        // found it.
        this.commentEntryLayout.setTag(null);
        this.commentRecycler = (RecyclerView) bindings[22];
        this.controllers = (AutoRelativeLayout) bindings[14];
        this.expandCollapse = (ImageButton) bindings[20];
        this.expandableText = (TextView) bindings[19];
        this.cover = (MyImageView) bindings[1];
        this.cover.setTag(null);
        this.inputLayout = (AutoRelativeLayout) bindings[23];
        this.introduce = (ExpandableTextView) bindings[18];
        this.layout1 = (AutoRelativeLayout) bindings[21];
        this.collectLayout = (AutoLinearLayout) bindings[3];
        this.collectLayout.setTag(null);
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentCount = (TextView) bindings[11];
        this.commentCount.setTag(null);
        this.writeComment = (TextView) bindings[12];
        this.writeComment.setTag(null);
        this.playlistLayout = (AutoLinearLayout) bindings[2];
        this.playlistLayout.setTag(null);
        this.collectIcon = (ImageView) bindings[4];
        this.collectIcon.setTag(null);
        this.collectIcon1 = (ImageView) bindings[8];
        this.collectIcon1.setTag(null);
        this.collectCount = (TextView) bindings[9];
        this.collectCount.setTag(null);
        this.nextButton = (ImageView) bindings[7];
        this.nextButton.setTag(null);
        this.passedTime = (TextView) bindings[16];
        this.playButton = (ImageView) bindings[5];
        this.playButton.setTag(null);
        this.prevButton = (ImageView) bindings[6];
        this.prevButton.setTag(null);
        this.seekBar = (SeekBar) bindings[15];
        this.titleInclude = (FragCommonTitleBinding) bindings[13];
        this.totalTime = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone is enough to refresh every view, because each mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x1000L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids map to setters: 8 presenter, 10 collected, 43 playing, 52 music. An unknown id
        // returns false so the caller knows nothing was applied. The (boolean) casts unbox, so a
        // null or non-Boolean value for 10 or 43 throws.
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setPresenter((PlayerActionListener) variable);
                break;
            case 10 :
                setCollected((boolean) variable);
                break;
            case 41 :
            case 57 :
            case 69 :
            case 70 :
                // accepted, but not bound in this layout
                break;
            case 43 :
                setPlaying((boolean) variable);
                break;
            case 52 :
                setMusic((Music) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
    }

    public String getTitle() {
        return null;
    }

    public void setViewState(TitleBarModel ViewState) {
    }

    public TitleBarModel getViewState() {
        return null;
    }

    public void setCoverState(ViewActionListener CoverState) {
    }

    public ViewActionListener getCoverState() {
        return null;
    }

    public void setProgress(int Progress) {
    }

    public int getProgress() {
        return 0;
    }

    public void setMusic(Music Music) {
        // Moves the slot-2 change listener from the previous Music to this one, so notifications
        // from the new item reach onChangeMusic.
        updateRegistration(2, Music);
        this.mMusic = Music;
        synchronized(this) {
            // Bit 0x4 alone re-reads the logo, collect count and comment count, since 0x4 is part
            // of each of their masks.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable maps to music. It then only schedules a rebind; no
        // view is touched here.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public Music getMusic() {
        return mMusic;
    }

    public void setCollected(boolean Collected) {
        // A plain field that is never observed; bit 0x20 drives only the two collect icons.
        this.mCollected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public boolean isCollected() {
        return mCollected;
    }

    public void setPlaying(boolean Playing) {
        // Bit 0x40 drives only the play button image.
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setPresenter(PlayerActionListener Presenter) {
        // In executeBindings, bit 0x100 re-points the reused listener objects at this presenter
        // and reattaches them to all seven clickable views.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public PlayerActionListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Returning true tells the base class something became
        // dirty and a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewState((TitleBarModel) object, fieldId);
            case 2 :
                return onChangeMusic((Music) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(FragCommonTitleBinding commonTitle, int fieldId) {
        // Only the catch-all fieldId 0 marks the include dirty.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewState(TitleBarModel viewState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMusic(Music music, int fieldId) {
        // Field 0, the catch-all, marks the whole item dirty with 0x4. Fields 21, 22 and 49 each
        // set one bit, so executeBindings refreshes only the matching view.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 21 :
                // collect count
                synchronized (this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            case 22 :
                // comment count
                synchronized (this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            case 49 :
                // logo
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed under the lock, so a setter racing with this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String musicCollectCount = null;
        boolean musicIsNull = false;
        CommentClickListener presenterCommentClick = null;
        Music music = mMusic;
        String musicLogo = null;
        NextClickListener presenterNextClick = null;
        boolean collected = mCollected;
        boolean playing = mPlaying;
        PlayerActionListener presenter = mPresenter;
        PlaylistClickListener presenterPlaylistClick = null;
        PrevClickListener presenterPrevClick = null;
        PlayClickListener presenterPlayClick = null;
        CollectClickListener presenterCollectClick = null;
        int collectIconCollectedNotCollect = 0;
        int playerPlayBigPauseBig = 0;

        // 0x1e04 is the union of the collect-count (0x1404), comment-count (0x1804) and logo
        // (0x1204) masks, so Music is only read when one of them applies.
        if ((dirtyFlags & 0x1e04L) != 0) {
            // Example: a collect-count change sets only 0x400. 0x400 & 0x1404 is nonzero while the
            // logo and comment masks miss. With a null music the string stays null and the view
            // later receives null text.
            if ((dirtyFlags & 0x1404L) != 0 && music != null) {
                // read music.collectCount
                musicCollectCount = music.getFormattedCollectCount();
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                musicIsNull = music == null;
                if (musicIsNull) {
                    // 0x8000 marks a non-null music so the comment count can be read below. These
                    // bits live only in the local copy and are never stored back.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1204L) != 0 && music != null) {
                // read music.logo
                musicLogo = music.getLogo();
            }
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // Example: true selects icon_collected and false icon_not_collect; the bottom of the
            // method gives both collect icons the same resource.
            if (collected) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            // read collected
            collectIconCollectedNotCollect = ((collected) ? (R.mipmap.icon_collected) : (R.mipmap.icon_not_collect));
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // The play button resource follows the flag: true gives icon_play_big, false
            // icon_pause_big.
            if (playing) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            // read playing
            playerPlayBigPauseBig = ((playing) ? (R.mipmap.icon_play_big) : (R.mipmap.icon_pause_big));
        }
        // With a null presenter this block is skipped and every listener local stays null, so the
        // seven views below lose their click listeners.
        if ((dirtyFlags & 0x1100L) != 0 && presenter != null) {
            // Each listener object is created once and afterwards only re-pointed, so later
            // presenter swaps allocate nothing.
            if (mPlaylistClickListener == null) {
                mPlaylistClickListener = new PlaylistClickListener();
            }
            presenterPlaylistClick = mPlaylistClickListener.setValue(presenter);
            if (mPrevClickListener == null) {
                mPrevClickListener = new PrevClickListener();
            }
            presenterPrevClick = mPrevClickListener.setValue(presenter);
            if (mPlayClickListener == null) {
                mPlayClickListener = new PlayClickListener();
            }
            presenterPlayClick = mPlayClickListener.setValue(presenter);
            if (mCollectClickListener == null) {
                mCollectClickListener = new CollectClickListener();
            }
            presenterCollectClick = mCollectClickListener.setValue(presenter);
            if (mCommentClickListener == null) {
                mCommentClickListener = new CommentClickListener();
            }
            presenterCommentClick = mCommentClickListener.setValue(presenter);
            if (mNextClickListener == null) {
                mNextClickListener = new NextClickListener();
            }
            presenterNextClick = mNextClickListener.setValue(presenter);
        }
        // read music.commentCount
        String musicCommentCount = (dirtyFlags & 0x8000L) != 0 && music != null ? music.getFormattedCommentCount() : null;
        // read music == null ? "0" : music.commentCount
        String musicIsNullMusicCommentCount = (dirtyFlags & 0x1804L) != 0 ? (musicIsNull ? "0" : musicCommentCount) : null;

        // All seven click listeners are replaced together whenever the presenter changes.
        // commentEntryLayout and writeComment receive the same listener.
        if ((dirtyFlags & 0x1100L) != 0) {
            commentEntryLayout.setOnClickListener(presenterCommentClick);
            collectLayout.setOnClickListener(presenterCollectClick);
            writeComment.setOnClickListener(presenterCommentClick);
            playlistLayout.setOnClickListener(presenterPlaylistClick);
            nextButton.setOnClickListener(presenterNextClick);
            playButton.setOnClickListener(presenterPlayClick);
            prevButton.setOnClickListener(presenterPrevClick);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            // Reloads the cover whenever the logo or the whole item changes. With a null music,
            // musicLogo is null and is passed on as such, alongside the placeholder resource.
            BindingAdapters.loadImage(this.cover, musicLogo, R.mipmap.placeholder_play_music_big_pic, 0, false, 2);
        }
        // Example: setMusic(null) sets 0x4, and 0x4 & 0x1804 is nonzero, so musicIsNull is true
        // and the text becomes "0". A later fieldId 22 change on a real item sets 0x800, marks
        // 0x8000 and reads getFormattedCommentCount().
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.commentCount, musicIsNullMusicCommentCount);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            BindingAdapters.setImageSrc(this.collectIcon, collectIconCollectedNotCollect);
            BindingAdapters.setImageSrc(this.collectIcon1, collectIconCollectedNotCollect);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // Unlike the comment count, a null music leaves this text null rather than "0".
            TextViewBindingAdapter.setText(this.collectCount, musicCollectCount);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            BindingAdapters.setImageSrc(this.playButton, playerPlayBigPauseBig);
        }
        // Runs after this binding's own views, so the title include is flushed on every pass, even
        // when none of this binding's bits were set.
        titleInclude.executePendingBindings();
    }

    /**
     * One instance per binding, kept in a field and re-pointed through setValue. onClick calls the
     * presenter without a null check; that holds because a null presenter makes setValue return
     * null, so the view gets no listener.
     */
    public static class PlaylistClickListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value;
        /**
         * Returning null for a null presenter lets the result go straight to setOnClickListener,
         * clearing the click.
         */
        public PlaylistClickListener setValue(com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlaylistClick(arg0);
        }
    }

    public static class PrevClickListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value;
        public PrevClickListener setValue(com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as PlaylistClickListener; the clicked view is passed to onPreviousClick
            // unchanged.
            this.value.onPreviousClick(arg0);
        }
    }

    public static class PlayClickListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value;
        public PlayClickListener setValue(com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayClick(arg0);
        }
    }

    public static class CollectClickListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value;
        public CollectClickListener setValue(com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCollectClick(arg0);
        }
    }

    public static class CommentClickListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value;
        public CommentClickListener setValue(com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommentClick(arg0);
        }
    }

    public static class NextClickListener implements android.view.View.OnClickListener{
        private com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value;
        public NextClickListener setValue(com.tortenex.collegeinfo.mvp.utils.PlayerActionListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }

    /**
     * The three-argument form uses the default component; DataBindingUtil resolves this binding
     * class from the layout id.
     */
    public static PlayMusicFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlayMusicFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlayMusicFragmentBinding)DataBindingUtil.<PlayMusicFragmentBinding>inflate(inflater, R.layout.play_music_fragment, root, attachToRoot, bindingComponent);
    }
    public static PlayMusicFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PlayMusicFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with no parent and no attach, then goes through bind so the root tag check
            // still applies.
            return bind(inflater.inflate(R.layout.play_music_fragment, null, false), bindingComponent);
    }
    public static PlayMusicFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlayMusicFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException naming the tag
        // actually found is thrown, and no binding is created.
        if (!"layout/play_music_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayMusicFragmentBinding(bindingComponent, view);
    }
}
