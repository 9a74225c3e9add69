/*
 * Base activity that wires the screen to the music playback service: it binds MusicService in
 * onCreate, connects a MediaBrowserCompat in onStart and drops it in onStop, saving the current
 * SessionState selections to AppPrefs. When the media controller connects for the first time, a
 * delayed RestoreRunnable reloads the last saved selection and queues its music. Play requests
 * pass a login check, a paid-content check and a Wi-Fi check before startPlayback drives the
 * transport controls. A request blocked only by the login check is held and retried when a type 4
 * MessageEvent arrives.
 */
package com.tortenex.collegeinfo.mvp.view.main;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import cn.droidlover.xdroidmvp.event.BusProvider;
import com.orhanobut.logger.Logger;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.http.university.api.UniversityServer;
import com.tortenex.collegeinfo.media.MusicService;
import com.tortenex.collegeinfo.media.utils.ColorHelper;
import com.tortenex.collegeinfo.mvp.presenter.main.MainPresenter;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.MessageDialog;
import com.tortenex.collegeinfo.mvp.utils.PlayGuard;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseActivity;
import com.tortenex.collegeinfo.mvp.view.Base.MyApplication;
import com.tortenex.collegeinfo.mvp.view.Common.BottomPlayerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must inflate a layout holding a BottomPlayerFragment with id bottom_frag, or onStart
 * throws.
 */
public abstract class MainBaseActivity extends BaseActivity<MainPresenter> {

    public static final String TAG = "MainBaseActivity";
    /**
     * Built once in onCreate; connected in each onStart and disconnected in each onStop.
     */
    private MediaBrowserCompat mediaBrowser;
    private BottomPlayerFragment bottomPlayerFragment;
    /**
     * Set by serviceConnection once bound and reset to null on disconnect; while null, playQueue
     * drops every queue it is given.
     */
    private MusicService musicService;
    /**
     * Makes connectController schedule restoreLastMedia only once per activity instance, even
     * though every onStart reconnects the browser.
     */
    private boolean controllerReady = false;
    //检查未通过时暂存的播放请求,收到事件4后重新处理
    private ChoiceItem pendingRequest = null;
    /**
     * True only while pendingRequest was held back by a failed login check; a type 4 event clears
     * it before the retry, so a retry that fails login again sets it again.
     */
    private boolean pendingPlayback = false;

    @Override
    public MainPresenter newP() {
        // Delegates to initHelpers, so a subclass that overrides initHelpers changes the presenter
        // created here.
        return initHelpers();
    }

    //绑定服务
    private void bindMusicService() {
        Intent intent = new Intent(this, MusicService.class);
        intent.putExtra("from", "MainBaseActivity");
        // BIND_AUTO_CREATE starts the service if it is not running; this bind in onCreate is
        // paired with unbindService in onDestroy.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to MusicService.LocalBinder, which holds only if the service
            // returns that type from onBind.
            MusicService.LocalBinder binder = (MusicService.LocalBinder) iBinder;
            musicService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            musicService = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindMusicService();
        // TaskDescription exists from API 21 on; it gives the recents entry the title, logo and
        // theme colorPrimary, with darker_gray as the fallback color.
        if (Build.VERSION.SDK_INT >= 21) {
            String title = getTitle().toString();
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo);
            int colorPrimary = ColorHelper.getThemeColor(this, R.attr.colorPrimary, android.R.color.darker_gray);
            ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(title, icon, colorPrimary);
            this.setTaskDescription(taskDescription);
        }
        // Only built here; the connection starts in onStart, and connectionCallback.onConnected
        // continues the setup.
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class), connectionCallback, null);
        MyApplication.getInstance().createWaitingDialog(this);
    }

    private final MediaControllerCompat.Callback controllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onPlaybackStateChanged(@NonNull PlaybackStateCompat playbackState) {
                    // Guarded although the parameter is annotated NonNull; a null state is
                    // ignored.
                    if (playbackState == null) return;
                    // Only the skip-to-next and skip-to-previous states are logged; every other
                    // state is ignored.
                    switch (playbackState.getState()) {
                        case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                            Logger.d("========skip to next");
                            break;
                        case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                            Logger.d("========skip to previous");
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onMetadataChanged(MediaMetadataCompat metaData) {
                }
            };

    @Override
    protected void onStart() {
        super.onStart();
        // Looked up here rather than stored at creation so that the fragment exists after the
        // layout has been inflated.
        bottomPlayerFragment = (BottomPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_frag);
        if (bottomPlayerFragment == null) {
            throw new IllegalStateException("Mising fragment with id 'controls'. Cannot continue.");
        }
        // Each start connects again; onConnected then rebuilds the controller through
        // connectController.
        mediaBrowser.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The callback is removed before the browser disconnects, so no state changes reach this
        // stopped activity.
        if (getSupportMediaController() != null)
            getSupportMediaController().unregisterCallback(controllerCallback);
        // These saved values are what restoreLastMedia reads back on the next start.
        AppPrefs.saveInstitute(SessionState.getInstitute());
        AppPrefs.saveMajor(SessionState.getMajor());
        AppPrefs.saveCollege(SessionState.getCollege());
        AppPrefs.saveNotFree(SessionState.getNotFree());
        mediaBrowser.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
    }

    private final MediaBrowserCompat.ConnectionCallback connectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    try {
                        // The session token is read only inside onConnected, while the browser is
                        // connected.
                        connectController(mediaBrowser.getSessionToken());
                    } catch (RemoteException e) {
                        Logger.e(e, "could not connect media controller");
                    }
                }
            };

    private void connectController(MediaSessionCompat.Token token) throws RemoteException {
        MediaControllerCompat mediaController = new MediaControllerCompat(this, token);
        // After this call getSupportMediaController returns this controller, which isPlaying and
        // startPlayback rely on.
        setSupportMediaController(mediaController);
        mediaController.registerCallback(controllerCallback);
        // The bottom player registers its own controller callbacks only after the controller has
        // been set above.
        if (bottomPlayerFragment != null) {
            bottomPlayerFragment.registerMediaCallback();
        }
        if (!controllerReady) {
            controllerReady = true;
            // The restore runs 350 ms later on a Handler for the current thread's looper.
            new Handler().postDelayed(RestoreRunnable.create(this), 350);
        }
    }

    /**
     * Restores the first saved selection in the order major, institute, college, paid content;
     * with both a major and a college saved, only the major is restored, at position 2. Each
     * branch queues the item's music, sets it as the current selection and extra, marks the
     * session ready, posts a ChoiceItem when auto-play is on and posts a type 1 MessageEvent whose
     * bundle key names the restored type. With nothing saved, a college is loaded from
     * UniversityServer and restored the same way at position 0.
     */
    final void restoreLastMedia() {

        Major major =  AppPrefs.getMajor();
        Institute institute = AppPrefs.getInstitute();
        College college = AppPrefs.getCollege();
        NotFree notFree = AppPrefs.getNotFree();
        // Final because the anonymous callback in the server branch reads it.
        final boolean autoPlay = AppPrefs.isAutoPlay();

        //位置编号: 0学校, 1学院, 2专业, 3付费内容
        if (major != null) {
            queueMusic(major.getMusic());
            SessionState.setMajor(major);
            SessionState.setExtra(major);
            SessionState.setPosition(2);
            SessionState.setReady(true);
            // The ChoiceItem is posted only when autoPlay is true, so it always carries true.
            if (autoPlay) BusProvider.getBus().post(new ChoiceItem(major, autoPlay));
            Bundle bundle = new Bundle();
            bundle.putSerializable("LAST_MAJOR", major);
            BusProvider.getBus().post(new MessageEvent(1, bundle));
        } else if (institute != null) {
            queueMusic(institute.getMusic());
            SessionState.setInstitute(institute);
            SessionState.setExtra(institute);
            SessionState.setPosition(1);
            SessionState.setReady(true);
            if (autoPlay) BusProvider.getBus().post(new ChoiceItem(institute, autoPlay));
            Bundle bundle = new Bundle();
            bundle.putSerializable("LAST_INSTITUTE", institute);
            BusProvider.getBus().post(new MessageEvent(1, bundle));
        } else if (college != null) {
            queueMusic(college.getMusic());
            SessionState.setCollege(college);
            SessionState.setExtra(college);
            SessionState.setPosition(0);
            SessionState.setReady(true);
            if (autoPlay) BusProvider.getBus().post(new ChoiceItem(college, autoPlay));
            Bundle bundle = new Bundle();
            bundle.putSerializable("LAST_COLLEGE", college);
            BusProvider.getBus().post(new MessageEvent(1, bundle));
        } else if (notFree != null) {
            queueMusic(notFree.getMusic());
            SessionState.setNotFree(notFree);
            SessionState.setExtra(notFree);
            SessionState.setPosition(3);
            SessionState.setReady(true);
            if (autoPlay) BusProvider.getBus().post(new ChoiceItem(notFree, autoPlay));
            Bundle bundle = new Bundle();
            bundle.putSerializable("LAST_NOT_FREE", notFree);
            BusProvider.getBus().post(new MessageEvent(1, bundle));
        } else {
            UniversityServer.getInstance().loadCollege(false, getLifecycleProvider(), 1, new MyCallback<College>() {
                @Override
                public void onSuccess(College college) {
                    restoreCollege(college);
                }

                @Override
                public void onFail() {

                }

                public void restoreCollege(College college) {
                    queueMusic(college.getMusic());
                    SessionState.setCollege(college);
                    SessionState.setExtra(college);
                    SessionState.setPosition(0);
                    SessionState.setReady(true);
                    if (autoPlay) BusProvider.getBus().post(new ChoiceItem(college, autoPlay));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("LAST_COLLEGE", college);
                    BusProvider.getBus().post(new MessageEvent(1, bundle));
                }

            });
        }
    }

    /**
     * Counts as playing every state except NONE, STOPPED and ERROR, so PAUSED or BUFFERING also
     * return true; it returns false when there is no controller, metadata or playback state.
     */
    protected boolean isPlaying() {
        boolean isPlaying = false;
        MediaControllerCompat mediaController = getSupportMediaController();
        if (mediaController != null && mediaController.getMetadata() != null
                && mediaController.getPlaybackState() != null) {
            switch (mediaController.getPlaybackState().getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    isPlaying = true;
                    break;
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_ERROR:
                    break;
                default:
                    isPlaying = true;
            }
        }
        return isPlaying;
    }

    private void playWithWifiCheck(ChoiceItem request) {
        // The prompt appears only when all three hold: not on Wi-Fi, mobile-data playback off, and
        // the request asks to play; a pause request never prompts. Confirm runs startPlayback
        // through PlayConfirmListener, and cancel only dismisses the dialog.
        if (!MainBaseActivity.this.isWifiConnected() && !AppPrefs.isPlayIn4g() && request.isChecked()) {
            MessageDialog dialog = new MessageDialog(this, R.style.appdialog);
            dialog.setTitle("开启WiFi")
                    .setMessage("您没有开启WiFi，确定使用流量播放？")
                    .setConfirmButton(R.string.ok_queren, PlayConfirmListener.create(this, dialog, request))
                    .setCancelButton(R.string.cancel, DismissListener.create(dialog))
                    .show();
        } else {
            startPlayback(request);
        }
    }

    protected void handlePlayRequest(ChoiceItem request) {
        Music music = request.getMusic();
        // Since && binds tighter than ||, this reads as (music present, not paid and with a URL)
        // or paid; a paid request passes even with no music, and a free one without a URL is
        // ignored.
        if (music != null && !request.isNotFreeSelected() && music.getUrl() != null || request.isNotFreeSelected()) {
            if (PlayGuard.checkLogin()) {
                // Free requests go straight on; a paid one must also pass checkPlayable, and if it
                // fails the request is dropped, not held.
                if (!request.isNotFreeSelected() || (request.isNotFreeSelected() && PlayGuard.checkPlayable(request.getNotFree()))) {
                    playWithWifiCheck(request);
                }
            } else {
                // Only a failed login check holds the request; a later blocked request replaces an
                // earlier one.
                pendingPlayback = true;
                pendingRequest = request;
            }
        }
    }

    protected void handleMessageEvent(MessageEvent event) {
        // Type 4 retries a held request and type 9 reloads presenter data; all other types are
        // ignored.
        if (event.getType() == 4) {
            if (pendingRequest != null && pendingPlayback) {
                // Cleared before the retry so that handlePlayRequest can set it again if login
                // still fails.
                pendingPlayback = false;
                handlePlayRequest(pendingRequest);
            }
        } else if (event.getType() == 9) {
            getP().loadData();
        }
    }

    public MainPresenter initHelpers() {
        return new MainPresenter();
    }

    public boolean isWifiConnected() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // False when there is no active network, when it is not connected, or when it is any type
        // other than Wi-Fi.
        return (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }

    private void applyCurrentSource(ChoiceItem request) {
        // Checked in the order major, college, paid content; any request that matches none of
        // these is stored as an institute.
        if (request.isMajorSelected()) {
            SessionState.setMajor(request.getMajor());
        } else if (request.isCollegeSelected()) {
            SessionState.setCollege(request.getCollege());
        } else if (request.isNotFreeSelected()) {
            SessionState.setNotFree(request.getNotFree());
        } else {
            SessionState.setInstitute(request.getInstitute());
        }
    }

    private void prepareMediaSource(ChoiceItem request) {
        queueMusic(request.getMusic());
        applyCurrentSource(request);
    }

    /**
     * Must run after connectController has set the controller. Repeat mode is set to none for both
     * branches. A checked request queues its music, records the selection, plays it by media ID
     * and then posts events 8 and 10; an unchecked request only pauses.
     */
    final void startPlayback(ChoiceItem request) {
        getSupportMediaController().getTransportControls().setRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE);
        if (request.isChecked()) {
            prepareMediaSource(request);
            String mediaID = request.getMusic().getMediaID();
            getSupportMediaController().getTransportControls().playFromMediaId(mediaID, null);
            BusProvider.getBus().post(new MessageEvent(8, null));
            BusProvider.getBus().post(new MessageEvent(10, null));
        } else {
            getSupportMediaController().getTransportControls().pause();
        }
    }

    //选择Music后，开始排队播放
    private void queueMusic(Music music) {
        // A null music is ignored and leaves the current queue as it is.
        if (music != null) {
            List<Music> musicList = new ArrayList<>();
            Music currentMusic = SessionState.getCurrentMusic();
            //排除当前控制器播放的排行的音乐
            if (currentMusic == null || currentMusic.getId() != music.getId()) {
                musicList.add(music);
                // The new queue holds just this one track and starts at index 0.
                playQueue(musicList, 0);
            }
        }
    }

    private void playQueue(List<Music> queue, int startIndex) {
        if (musicService != null) {
            musicService.setQueue(queue, startIndex);
        }
    }

}
