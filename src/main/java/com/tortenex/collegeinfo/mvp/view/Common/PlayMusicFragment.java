/*
 * Plays the audio attached to a college, institute, major or paid item and shows its introduction,
 * a comment preview and a seek bar. initView reads the arguments into exactly one entity field
 * plus music, introduce and name, then onStart connects to the activity's MediaControllerCompat,
 * which registers mediaCallback. From then on the controller's playback state and metadata drive
 * the play button, the seek bar range and a progress timer. The timer runs on a single-thread
 * scheduler that posts progressUpdater to the main-thread handler once a second. When the
 * controller moves to another media id, loadMusicFromMetadata re-reads the entity from
 * SessionState and rebinds the views, while bus events tie the screen to the rest of the app in
 * both directions.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.InstituteInfoCommentBinding;
import com.tortenex.collegeinfo.databinding.PlayMusicFragmentBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.PlayMusicPresenter;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.MessageDialog;
import com.tortenex.collegeinfo.mvp.utils.PlayGuard;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.PlayerActionListener;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.SwitchItem;
import com.tortenex.collegeinfo.mvp.view.Base.BaseActivity;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * readArguments fills only the entity field matching type, and loadMusicFromMetadata nulls the
 * other three whenever it switches, so at most one of college, institute, major and notFree is set
 * after either runs.
 */
public class PlayMusicFragment extends BaseFragment<PlayMusicPresenter> {
    public static final String ARG_TYPE = "type";
    public static final String ARG_DATA = "data";
    public static final String ARG_BOUGHT_LIST = "BOUGHT_LIST";
    public static final String ARG_FAV_LIST = "FAV_LIST";
    /**
     * The four type values also feed startPlayback, which turns them into play modes 0 to 3 unless
     * a list flag overrides them.
     */
    public static final int TYPE_COLLEGE = 0;
    public static final int TYPE_INSTITUTE = 1;
    public static final int TYPE_MAJOR = 2;
   public static final int TYPE_NOT_FREE = 3;
    /**
     * With these values the first progress tick comes 100 ms after startProgressTimer and the
     * following ones every 1000 ms.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000;
    private static final long PROGRESS_START_DELAY_MS = 100;
    /**
     * -1 means no usable type argument; every switch on type in this class then matches no case.
     */
    private int type = -1;
    private College college;
    private Institute institute;
    private Major major;
    private NotFree notFree;
    private PlayMusicFragmentBinding binding;
    BaseRecyclerAdapter<Comment, InstituteInfoCommentBinding> commentAdapter;
    private String name;
    private String introduce;
    /**
     * Media id of the last metadata whose entity was bound; starting at -1 lets the first real id
     * pass the equality check in loadMusicFromMetadata.
     */
    private int currentMediaId = -1;
    private Music music;
    /**
     * When set, these flags replace the per-type play mode in applyPlayMode, with the bought list
     * winning if both are set.
     */
    private boolean boughtList = false;
    private boolean favList = false;
    /**
     * Raised when a paid item has no URL yet; onPlayerEvent clears it on a successful purchase
     * event or leaves the screen otherwise.
     */
    private boolean waitingForPurchase = false;
    private boolean ready;
    /**
     * After the first connectMediaController call with data, this stays true, so later onStart
     * calls connect at once and never reach startPlayback again.
     */
    private boolean initialized = false;
    /**
     * Written only by checkCurrentMusic and read by progressUpdater and connectMediaController.
     */
    boolean isCurrentPlaying = false;
    //seekBar更新进度的handler
    final Handler handler = new Handler();
    // Only moves the seek bar while the shown music is the one being played
    final Runnable progressUpdater = () -> {
        if (isCurrentPlaying) {
            updateProgress();
        }
    };
    // for the progress bar.
    private final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> progressTask;

    /**
     * Last state received, kept so updateProgress can extrapolate the position without querying
     * the controller each tick.
     */
    private PlaybackStateCompat playbackState;

    @Override
    public PlayMusicPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing is connected until the activity has a media controller and initView has bound
        // views and at least one entity.
        if (MediaControllerCompat.getMediaController(getActivity()) != null) {
            if (binding != null) {
                if (college != null || institute != null || major != null || notFree != null) {
                    if (initialized) {
                        connectMediaController();
                    } else {
                        // The first connection waits 300 ms on a main-thread handler; later starts
                        // connect immediately because initialized is already true.
                        final Handler handler = new Handler();
                        handler.postDelayed(this::connectMediaController, 300);
                    }
                }
            }
        }
    }

    private final MediaControllerCompat.Callback mediaCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            // Callbacks can arrive after the fragment is detached, when getActivity returns null
            // and the binding should not be touched.
            if (getActivity() == null) {
                return;
            }
            applyPlaybackState(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata == null || getActivity() == null) {
                return;
            }
            // Order matters: the seek bar range is reset first, the entity is rebound only if the
            // media id changed, and checkCurrentMusic then compares the freshly bound music with
            // that id.
            applyMetadata(metadata);
            loadMusicFromMetadata(metadata);
            checkCurrentMusic();
        }
    };

    private void applyPlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        playbackState = state;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                // setPlaying(false) while playing means the pause icon shows, so a tap on the
                // button pauses through onPlayClick.
                binding.playButton.setClickable(true);
                binding.setPlaying(false);
                startProgressTimer();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                binding.playButton.setClickable(true);
                binding.setPlaying(true);
                stopProgressTimer();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                binding.playButton.setClickable(true);
                binding.setPlaying(true);
                stopProgressTimer();
                break;
            // While buffering the button cannot be tapped and the timer is stopped, so the thumb
            // holds still until STATE_PLAYING arrives.
            case PlaybackStateCompat.STATE_BUFFERING:
                binding.playButton.setClickable(false);
                binding.setPlaying(false);
                stopProgressTimer();
                break;
            default:
                com.orhanobut.logger.Logger.e("Unhandled state ", state.getState());
        }
    }

    private void applyMetadata(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        // Duration comes in milliseconds and becomes the seek bar maximum; for 245000 ms the bar
        // spans 0 to 245000 and the total time label gets 245 seconds.
        int duration = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        binding.seekBar.setMax(duration);
        binding.seekBar.setProgress(0);
        binding.totalTime.setText(CommonUtils.formatDuration(duration / 1000));
    }

    private void startProgressTimer() {
        // Cancelling any earlier task first keeps a single ticking task even when STATE_PLAYING is
        // reported repeatedly.
        stopProgressTimer();
        // After onDestroy shuts the scheduler down, scheduleAtFixedRate would throw
        // RejectedExecutionException, so the call is skipped instead.
        if (!scheduler.isShutdown()) {
            // Each tick runs on the scheduler thread and only posts progressUpdater to the
            // main-thread handler, where views may be touched.
            progressTask = scheduler.scheduleAtFixedRate(
                    () -> handler.post(progressUpdater), PROGRESS_START_DELAY_MS, PROGRESS_INTERVAL_MS,
                    TimeUnit.MILLISECONDS);
        }
    }

    private void stopProgressTimer() {
        if (progressTask != null) {
            // cancel(false) does not interrupt a running tick, and a runnable already posted to
            // the handler can still run once after this.
            progressTask.cancel(false);
        }
    }

    public void connectMediaController() {
        // Without music or introduce there is nothing to show, matching the result readArguments
        // returned.
        if (music != null || introduce != null) {
            MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
            if (controller != null) {
                controller.registerCallback(mediaCallback);
                PlaybackStateCompat state = controller.getPlaybackState();
                MediaMetadataCompat metadata = controller.getMetadata();
                // checkCurrentMusic runs before the branch so isCurrentPlaying tells whether the
                // controller is already playing this very music.
                checkCurrentMusic();
                // The first visit to music not already playing hands this entity to the session;
                // otherwise the views are synced to what the controller reports.
                if (!isCurrentPlaying && !initialized) {
                    startPlayback(type);
                    if (music != null) {
                        boolean playable = false;
                        // With a playable URL the entity is posted as the current choice, and
                        // playback is allowed only on Wi-Fi or when playing over 4G is enabled.
                        if (CommonUtils.hasPlayableUrl(music)) {
                            switch (type) {
                                case TYPE_COLLEGE:
                                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(college, true));
                                    break;
                                case TYPE_INSTITUTE:
                                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(institute, true));
                                    break;
                                case TYPE_MAJOR:
                                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(major, true));
                                    break;
                                case TYPE_NOT_FREE:
                                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(notFree, true));
                                    break;
                                default:
                                    break;
                            }
                            if (isWifiConnected() || AppPrefs.isPlayIn4g()) {
                                playable = true;
                            }
                        } else if (type == TYPE_NOT_FREE && TextUtils.isEmpty(music.getUrl())) {
                            waitingForPurchase = true;
                            if (PlayGuard.checkLogin()) {
                                PlayGuard.checkPlayable(notFree);
                            } else {
                                performBack();
                            }
                        }
                        // When playable stays false the seek bar is disabled and the play icon is
                        // shown, leaving the start to the user's tap in onPlayClick.
                        binding.seekBar.setEnabled(playable);
                        binding.setPlaying(!playable);
                    } else {
                        // No music at all: the introduction becomes the title and both the seek
                        // bar and the play button are disabled.
                        switch (type) {
                            case TYPE_COLLEGE:
                                if (college != null)
                                introduce = college.getIntroduce();
                                break;
                            case TYPE_INSTITUTE:
                                if (institute != null)
                                introduce = institute.getIntroduce();
                                break;
                            case TYPE_MAJOR:
                                if (major != null)
                                introduce = major.getIntroduce();
                            case TYPE_NOT_FREE:
                                if (notFree != null)
                                introduce = notFree.getIntroduce();
                                break;
                            default:
                                break;
                        }
                        binding.seekBar.setEnabled(false);
                        binding.setTitle(introduce);
                        binding.playButton.setClickable(false);
                        binding.setPlaying(true);
                    }
                } else {
                    // Here the controller already plays this music, or this is a later start, so
                    // the views take their content from the controller's current metadata and
                    // state.
                    binding.seekBar.setEnabled(true);
                    loadMusicFromMetadata(metadata);
                    applyMetadata(metadata);
                    applyPlaybackState(state);
                    if (state != null && (
                            state.getState() == PlaybackStateCompat.STATE_PLAYING ||
                                    state.getState() == PlaybackStateCompat.STATE_BUFFERING)) {
                        startProgressTimer();
                    }
                }
            }
            // Set even when no controller was found, so startPlayback runs from here at most once
            // per fragment.
            initialized = true;
        }
    }

    /**
     * 判断当前是否wifi连接
     */
    public boolean isWifiConnected() {
        // True only when an active network exists, is connected and is of Wi-Fi type; no active
        // network gives false.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Stores the entity and play mode in SessionState, posts MessageEvent 9 and marks the session
     * ready; for an unknown type only the event and the ready flag happen.
     */
    private void startPlayback(int type) {
        switch (type) {
            case TYPE_COLLEGE:
                SessionState.setExtra(college);
                applyPlayMode(0);
                break;
            case TYPE_INSTITUTE:
                SessionState.setExtra(institute);
                applyPlayMode(1);
                break;
            case TYPE_MAJOR:
                SessionState.setExtra(major);
                applyPlayMode(2);
                break;
            case TYPE_NOT_FREE:
                SessionState.setExtra(notFree);
                applyPlayMode(3);
                break;
        }
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new MessageEvent(9, null));
        SessionState.setReady(true);
    }

    /**
     * Example: an institute opened from the favourites list asks for mode 1, but favList turns it
     * into 5; from the bought list it becomes 4.
     */
    private void applyPlayMode(int mode) {
        if (boughtList) {
            mode = 4;
        } else if (favList) {
            mode = 5;
        }
        SessionState.setPosition(mode);
    }

    /**
     * 检查正在播放的音乐
     */
    private void checkCurrentMusic() {
        // Reset first so that a missing controller or missing metadata leaves the flag false.
        isCurrentPlaying = false;
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller != null) {
            MediaMetadataCompat metadata = controller.getMetadata();
            if (metadata != null) {
                // Expects the controller's media id to be a decimal integer string so it can be
                // compared with music.getId().
                int id = Integer.parseInt(metadata.getDescription().getMediaId());
                switch (type) {
                    case TYPE_COLLEGE:
                        // True only when the shown entity exists, its music has a playable URL and
                        // that music's id equals the controller's media id.
                        isCurrentPlaying = college != null && CommonUtils.hasPlayableUrl(music) && music.getId() == id;
                        break;
                    case TYPE_INSTITUTE:
                        isCurrentPlaying = institute != null && CommonUtils.hasPlayableUrl(music) && music.getId() == id;
                        break;
                    case TYPE_MAJOR:
                        isCurrentPlaying = major != null && CommonUtils.hasPlayableUrl(music) && music.getId() == id;
                        break;
                    case TYPE_NOT_FREE:
                        isCurrentPlaying = notFree != null && CommonUtils.hasPlayableUrl(music) && music.getId() == id;
                        break;
                }
            }
        }
    }

    final void updateProgress() {
        // Before any state has arrived there is no position to show, so a tick does nothing.
        if (playbackState == null) {
            return;
        }
        long currentPosition = playbackState.getPosition();
        // A paused state keeps its stored position; any other state adds the time elapsed since
        // the last position update.
        if (playbackState.getState() != PlaybackStateCompat.STATE_PAUSED) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaControllerCompat.
            long timeDelta = SystemClock.elapsedRealtime() -
                    playbackState.getLastPositionUpdateTime();
            // Example: position 30000 ms reported 1500 ms ago at speed 1.0 gives 31500.
            currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
        }
        // Setting the progress also fires onProgressChanged, which refreshes the passed-time
        // label.
        binding.seekBar.setProgress((int) currentPosition);
    }

    private void loadMusicFromMetadata(MediaMetadataCompat metadata) {
        if (getActivity() == null || metadata == null) {
            return;
        }
        int mediaId = Integer.parseInt(metadata.getDescription().getMediaId());
        // Metadata callbacks for the media already bound return here, so the views are not rebound
        // on every update.
        if (mediaId == currentMediaId) {
            return;
        }
        // SessionState is checked in the order college, institute, major, not-free, and the first
        // non-null entity wins.
        if (SessionState.getCollege() != null) {
            college = SessionState.getCollege();
            institute = null;
            major = null;
            notFree = null;
            type = TYPE_COLLEGE;
            introduce = college.getIntroduce();
            music = college.getMusic();
        }else if (SessionState.getInstitute() != null) {
            institute = SessionState.getInstitute();
            college = null;
            major = null;
            notFree = null;
            type = TYPE_INSTITUTE;
            introduce = institute.getIntroduce();
            music = institute.getMusic();
        }else if (SessionState.getMajor() != null) {
            major = SessionState.getMajor();
            college = null;
            institute = null;
            notFree = null;
            type = TYPE_MAJOR;
            introduce = major.getIntroduce();
            music = major.getMusic();
        }else if (SessionState.getNotFree() != null) {
            notFree = SessionState.getNotFree();
            college = null;
            institute = null;
            major = null;
            type = TYPE_NOT_FREE;
            introduce = notFree.getIntroduce();
            music = notFree.getMusic();
        }
        // If the chosen entity has no music, currentMediaId is left unchanged, so the next
        // callback for the same id tries again.
        if (music != null) {
            currentMediaId = mediaId;
            binding.setMusic(music);
            binding.setTitle(introduce);
            // The title bar is rebuilt because its title and share icon depend on the new music.
            setupTitleBar();
        }
    }

    /**
     * Pairs with registerCallback in connectMediaController. The progress timer is also stopped
     * here; onStart restarts it through connectMediaController.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopProgressTimer();
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller != null) {
            controller.unregisterCallback(mediaCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown stops new scheduling for good; startProgressTimer checks isShutdown for this
        // reason.
        scheduler.shutdown();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without music or an introduction from the arguments the fragment leaves at once and
        // binds nothing.
        if (readArguments()) {
            binding = (PlayMusicFragmentBinding) getBinding();
            setupTitleBar();
            // Falls back to a fixed placeholder text when the introduction is null or empty.
            binding.introduce.setText(TextUtils.isEmpty(introduce) ? "暂无简介" : introduce);
            // Collected state comes from the music; with no music the collect icon starts unset.
            binding.setCollected(music == null ? false : music.isColleced());
            binding.setPresenter(clickListener);
            commentAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_institute_info_comment);
            // Each comment row shows its item and opens the full comment list without raising the
            // keyboard.
            commentAdapter.setBinder((itemBinding, position) -> {
                itemBinding.setComment(commentAdapter.getItem(position));
                itemBinding.root.setOnClickListener(view -> openComments(false));
            });
            // Nested scrolling is turned off so the recycler scrolls along with the enclosing
            // layout instead of on its own.
            binding.commentRecycler.setNestedScrollingEnabled(false);
            binding.commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            binding.commentRecycler.setAdapter(commentAdapter);
            // Tapping the input area opens the same comment list but asks for the keyboard.
            binding.inputLayout.setOnClickListener(view -> openComments(true));
            setupSeekBar();
            //添加订阅
            disposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(MessageEvent.class)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(event -> onPlayerEvent(event));
        } else {
            performBack();
        }
    }

    private void setupTitleBar() {
        // The title is the music's own name for this screen, else the entity name; the share icon
        // appears only with a playable URL, the same test onLeftClick makes.
        TitleBarModel titleBarModel = new TitleBarModel(music == null ? name : music.getPlayMusicFragName());
        if (CommonUtils.hasPlayableUrl(music)) {
            titleBarModel.setLeftImage(R.mipmap.icon_share);
        }
        titleBarModel.setRightImage(R.mipmap.icon_back_to_mainview);
        binding.titleInclude.setTitleModel(titleBarModel);
        binding.titleInclude.setHandler(navigationListener);
    }

    @Override
    public void onRightClick(View view) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new SwitchItem());
    }

    void onPlayerEvent(MessageEvent event) {
        // Type 7 matters only while waiting for purchase, where a false or missing BUY_SUCCESS
        // leaves the screen; type 10 reloads comments after 100 ms.
        if (event.getType() == 7) {
            if (waitingForPurchase) {
                Bundle bundle = event.getData();
                if (bundle.getBoolean("BUY_SUCCESS")) {
                    waitingForPurchase = false;
                } else {
                    performBack();
                }
            }
        }else if (event.getType() == 10) {
            Handler handler = new Handler();
            handler.postDelayed(this::loadData, 100);
        }
    }

    /**
     * Returns true when the arguments yield music or an introduction; a missing bundle or unknown
     * type leaves both null and returns false, though the list flags are still read when a bundle
     * exists.
     */
    private boolean readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            boughtList = arguments.getBoolean(ARG_BOUGHT_LIST, false);
            favList = arguments.getBoolean(ARG_FAV_LIST, false);
            type = arguments.getInt(ARG_TYPE, -1);
            switch (type) {
                case TYPE_COLLEGE:
                    college = (College) arguments.getSerializable(ARG_DATA);
                    if (college != null) {
                        introduce = college.getIntroduce();
                        name = college.getName();
                        music = college.getMusic();
                    }
                    break;
                case TYPE_INSTITUTE:
                    institute = (Institute) arguments.getSerializable(ARG_DATA);
                    if (institute != null) {
                        introduce = institute.getIntroduce();
                        name = institute.getName();
                        music = institute.getMusic();
                    }
                    break;
                case TYPE_MAJOR:
                    major = (Major) arguments.getSerializable(ARG_DATA);
                    if (major != null) {
                        introduce = major.getIntroduce();
                        name = major.getName();
                        music = major.getMusic();
                    }
                    break;
                case TYPE_NOT_FREE:
                    notFree = (NotFree) arguments.getSerializable(ARG_DATA);
                    if (notFree != null) {
                        introduce = notFree.getIntroduce();
                        name = notFree.getName();
                        music = notFree.getMusic();
                    }
                    break;
            }
        }
        return (music != null || introduce != null);
    }

    private void setupSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds and the label shows whole seconds, so 65400 becomes
                // 65.
                binding.passedTime.setText(CommonUtils.formatDuration(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The timer stops while the user drags, so ticks do not pull the thumb away from
                // the finger.
                stopProgressTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the dropped position in milliseconds and then resumes the ticking.
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls()
                        .seekTo(seekBar.getProgress());
                startProgressTimer();
            }
        });
    }

    private PlayerActionListener clickListener = new PlayerActionListener() {
        @Override
        public void onPlaylistClick(View view) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(20, null));
        }

        @Override
        public void onNextClick(View view) {
            // The presenter chooses the next item from the controller's current media id; without
            // metadata the tap does nothing.
            MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
            MediaMetadataCompat metadata = controller.getMetadata();
            if (metadata != null) {
                int mediaId = Integer.parseInt(metadata.getDescription().getMediaId());
                getPresenter().playNext(mediaId);
            }
        }

        @Override
        public void onMoreClick(View view) {

        }

        @Override
        public void onPreviousClick(View view) {
            MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
            MediaMetadataCompat metadata = controller.getMetadata();
            if (metadata != null) {
                int mediaId = Integer.parseInt(metadata.getDescription().getMediaId());
                getPresenter().playPrevious(mediaId);
            }
        }

        @Override
        public void onCollectClick(View view) {
            // Passes the current music, which may be null, to the presenter to flip its collected
            // state.
            getPresenter().toggleCollect(music);
        }

        // Acts only after the login check passes. It calls requestPlay when binding.isPlaying() is
        // true (the play icon is shown), and pauses otherwise.
        @Override
        public void onPlayClick(View view) {
            if (PlayGuard.checkLogin()) {
                if (binding.isPlaying()) {
                    requestPlay();
                } else {
                    MediaControllerCompat.getMediaController(getActivity()).getTransportControls().pause();
                }
            }
        }

        @Override
        public void onCommentClick(View view) {
            // Opens the comment list for this music id with the keyboard raised.
            Bundle bundle = new Bundle();
            bundle.putInt("music", music.getId());
            bundle.putBoolean("showKeyboard",true);//如果为true - 点击edittext后键盘弹起
            cn.droidlover.xdroidmvp.router.Router.newIntent(getActivity())
                    .data(bundle)
                    .to(CommentListActivity.class)
                    .launch();
        }
    };

    public void setCollected(boolean collected) {
        binding.setCollected(collected);
    }

    public void setCollectClickable(boolean clickable) {
        binding.collectLayout.setClickable(clickable);
    }

    /**
     * Posts a selection event for the given entity.
     */
    public void postMusicEvent(Object object) {
        // Null input posts nothing, and an object of any other class is ignored as well.
        if (object == null) {
            return;
        }
        if (object instanceof College) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem((College) object, true));
        } else if (object instanceof Institute) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem((Institute) object, true));
        } else if (object instanceof Major) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem((Major) object, true));
        } else if (object instanceof NotFree) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem((NotFree) object, true));
        }
    }

    @Override
    public void onLeftClick(View view) {
        // Shares only when the music has a playable URL, the same condition that shows the share
        // icon.
        if (music != null && CommonUtils.hasPlayableUrl(music)) {
            ((BaseActivity)getActivity()).shareMusic(music);
        }
    }

    final void resumePlayback() {
        // Calls play on the controller's transport controls; the state callback then updates the
        // button and timer.
        MediaControllerCompat.TransportControls transportControls =
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls();
        transportControls.play();
    }

    private void requestPlay() {
        // Uses the host MainActivity's Wi-Fi check; without Wi-Fi and without 4G enabled the user
        // must confirm in a dialog before playback resumes, and cancel just closes it.
        if (!((MainActivity) getActivity()).isWifiConnected() && !AppPrefs.isPlayIn4g()) {
            final MessageDialog dialog = new MessageDialog(getActivity(), R.style.appdialog);
            dialog.setTitle("开启WiFi").setMessage("您没有开启WiFi，确定使用流量播放？")
                    .setConfirmButton(R.string.ok_queren, view -> {
                        dialog.dismiss();
                        resumePlayback();
                    })
                    .setCancelButton(R.string.cancel, view -> dialog.dismiss()).show();
        } else resumePlayback();
    }

    public void showComments(List<Comment> comments) {
        // Replaces the whole list and redraws every row.
        commentAdapter.setItems(comments);
        commentAdapter.notifyDataSetChanged();
    }

    void openComments(boolean show) {
        // Without music there is no id to open comments for, so the tap is ignored.
        if (music == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("music", music.getId());
        bundle.putBoolean("showKeyboard",show);//如果为true，点击edittext后键盘弹起
        cn.droidlover.xdroidmvp.router.Router.newIntent(getActivity())
                .data(bundle)
                .to(CommentListActivity.class)
                .launch();
    }

    @Override
    public void loadData() {
        // Asks the presenter for this music's comments; the event handler calls this again after a
        // type 10 event.
        getPresenter().loadComments(music);
    }

    @Override
    public int getLayoutId() {
        return R.layout.play_music_fragment;
    }

    public PlayMusicPresenter newPresenter() {
        return new PlayMusicPresenter();
    }
}
