/*
 * Shows a mini player bar that follows the activity's media session and lets the user play, pause,
 * open the playlist or open the detail page of the item that is playing. A MediaControllerCompat
 * callback is added in onStart through registerMediaCallback and removed in onStop. It pushes
 * metadata and playback state into the binding. Before the session has media, a type-1
 * MessageEvent on the bus restores the last played institute, major, college or not-free item, and
 * the bus subscription is then disposed. The listener classes call the static helpers here, and
 * playback starts only after a passed login check plus Wi-Fi, the play-in-4G preference or a
 * confirmed dialog.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentBottomPlayerBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.BottomPlayerPresenter;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.MessageDialog;
import com.tortenex.collegeinfo.mvp.utils.PlayGuard;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

public class BottomPlayerFragment extends BaseFragment {

    /**
     * These are the bundle keys that restoreLastPlayed reads. Whoever posts the type-1
     * MessageEvent must put the saved item under one of them.
     */
    public static final String KEY_LAST_INSTITUTE = "LAST_INSTITUTE";
    public static final String KEY_LAST_COLLEGE = "LAST_COLLEGE";
    public static final String KEY_LAST_MAJOR = "LAST_MAJOR";
    public static final String KEY_LAST_NOT_FREE = "LAST_NOT_FREE";

    private FragmentBottomPlayerBinding binding;
    /**
     * True from registerMediaCallback until onStop, so repeated calls never add the callback to
     * the controller twice.
     */
    private boolean registered = false;
    private String lastTitle;
    /**
     * Filled by restoreLastPlayed. When the session has no metadata, resumePlayback posts the
     * first non-null one, in the order institute, major, college, not-free.
     */
    private Institute institute;
    private College college;
    private Major major;
    private NotFree notFree;

    /**
     * The controller calls these, and both only forward to the update methods. Those methods
     * return early once the fragment has no activity or the value is null.
     */
    private final MediaControllerCompat.Callback mediaCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            updatePlaybackState(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            updateMetadata(metadata);
        }
    };

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (FragmentBottomPlayerBinding) getBinding();
        binding.controlButton.setOnClickListener(BottomPlayerControlClickListener.create(this));
        binding.listButton.setOnClickListener(BottomPlayerListClickListener.create(this));
        binding.mainContent.setOnClickListener(BottomPlayerStaticClickListener.getInstance());
        // The subscription is stored in the inherited disposable so onMessageEvent can end it
        // after the first restore. It is observed on the main thread because the handler touches
        // views.
        disposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(MessageEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BottomPlayerConsumer.create(this));
    }

    // Plays when idle, stopped or paused; pauses while playing, buffering or connecting.
    static void onControlClick(BottomPlayerFragment fragment, View view) {
        // With no controller yet, the tap does nothing.
        MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(fragment.getActivity());
        if (controllerCompat == null) {
            return;
        }
        PlaybackStateCompat playbackState = controllerCompat.getPlaybackState();
        int state;
        // A missing playback state counts as STATE_NONE, so the first tap on a fresh session takes
        // the play path.
        if (playbackState == null) {
            state = PlaybackStateCompat.STATE_NONE;
        } else {
            state = playbackState.getState();
        }
        // States not listed here, such as STATE_ERROR, match no case, so the tap has no effect.
        switch (state) {
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
                // Play goes through togglePlayback so that the login and network checks run. Pause
                // goes straight to the transport controls.
                fragment.togglePlayback();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_CONNECTING:
                fragment.pausePlayback();
                break;
        }
    }

    static void onListClick(BottomPlayerFragment fragment, View view) {
        // BusEvent 20 is posted only when a controller exists and SessionState has a current
        // track.
        if (MediaControllerCompat.getMediaController(fragment.getActivity()) != null && SessionState.getCurrentMusic() != null) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(20, null));
        }
    }

    // Opens the detail page of whatever is currently playing.
    static void onContentClick(View view) {
        // The first non-null current item wins, in the order institute, major, college, not-free.
        // The type is the one PlayMusicFragment reads for that kind of item.
        Bundle bundle = new Bundle();
        if (SessionState.getInstitute() != null) {
            bundle.putInt("type", PlayMusicFragment.TYPE_INSTITUTE);
            bundle.putSerializable("data", SessionState.getInstitute());
        } else if (SessionState.getMajor() != null) {
            bundle.putInt("type", PlayMusicFragment.TYPE_MAJOR);
            bundle.putSerializable("data", SessionState.getMajor());
        } else if (SessionState.getCollege() != null) {
            bundle.putInt("type", PlayMusicFragment.TYPE_COLLEGE);
            bundle.putSerializable("data", SessionState.getCollege());
        } else if (SessionState.getNotFree() != null) {
            bundle.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
            bundle.putSerializable("data", SessionState.getNotFree());
        }
        // If none of the four items is set, no type is stored and no event is posted.
        if (bundle.containsKey("type")) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
        }
    }

    // Restores the last played item once, then stops listening.
    static void onMessageEvent(BottomPlayerFragment fragment, MessageEvent event) throws Exception {
        // Other event types are ignored and keep the subscription alive until a type-1 event
        // arrives.
        if (event.getType() == 1) {
            // The event data is used as the saved bundle. A null payload restores nothing, but the
            // subscription still ends.
            fragment.restoreLastPlayed(event.getData());
            if (fragment.disposable != null && !fragment.disposable.isDisposed()) {
                fragment.disposable.dispose();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bottom_player;
    }

    @Override
    public BottomPlayerPresenter createPresenter() {
        return new BottomPlayerPresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onStart() {
        super.onStart();

        // If the controller is missing at start, nothing is registered here. registerMediaCallback
        // has to be called later for the bar to follow the session.
        if(MediaControllerCompat.getMediaController(getActivity()) != null){
            registerMediaCallback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        final MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if(controllerCompat!=null){
            // Clearing the flag lets the next onStart register again.
            registered = false;
            controllerCompat.unregisterCallback(mediaCallback);
        }

    }

    public void registerMediaCallback(){
        final MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if(controllerCompat != null && !registered){
            registered = true;
            // The current metadata and state are applied before registering, so the bar is correct
            // before the first callback arrives.
            updateMetadata(controllerCompat.getMetadata());
            updatePlaybackState(controllerCompat.getPlaybackState());
            controllerCompat.registerCallback(mediaCallback);
        }
    }

    public void restoreLastPlayed(Bundle savedInstanceState){
        if(savedInstanceState != null){
            final Institute lastInstitute = (Institute) savedInstanceState.getSerializable(KEY_LAST_INSTITUTE);
            final Major lastMajor = (Major) savedInstanceState.getSerializable(KEY_LAST_MAJOR);
            final College lastCollege = (College) savedInstanceState.getSerializable(KEY_LAST_COLLEGE);
            final NotFree lastNotFree = (NotFree) savedInstanceState.getSerializable(KEY_LAST_NOT_FREE);

            // Only the first non-null item is restored, in the order institute, major, college,
            // not-free. The button shows the play icon because nothing is playing yet.
            if(lastInstitute!=null){
                institute = lastInstitute;
                binding.setMusic(lastInstitute.getMusic());
                binding.controlButton.setVisibility(View.VISIBLE);
                binding.controlButton.setImageResource(R.mipmap.icon_play);
            }else if(lastMajor!=null){
                major = lastMajor;
                binding.controlButton.setVisibility(View.VISIBLE);
                binding.controlButton.setImageResource(R.mipmap.icon_play);
                binding.setMusic(lastMajor.getMusic());
            }else if(lastCollege!=null){
                college = lastCollege;
                binding.controlButton.setVisibility(View.VISIBLE);
                binding.controlButton.setImageResource(R.mipmap.icon_play);
                binding.setMusic(lastCollege.getMusic());
            }else if(lastNotFree!=null){
                notFree = lastNotFree;
                binding.controlButton.setVisibility(View.VISIBLE);
                binding.controlButton.setImageResource(R.mipmap.icon_play);
                binding.setMusic(lastNotFree.getMusic());
            }
        }
    }

    private void checkWifiAndPlay(){
        // The dialog appears only when Wi-Fi is off and the play-in-4G preference is not set.
        // Confirm dismisses it and calls resumePlayback through onConfirmPlay; cancel only
        // dismisses. The cast requires the host to be a MainActivity.
        if(!((MainActivity)getActivity()).isWifiConnected() && !AppPrefs.isPlayIn4g()){
            final MessageDialog dialog = new MessageDialog(getActivity(), R.style.appdialog);
            dialog.setTitle("开启WiFi")
                    .setMessage("您没有开启WiFi，确定使用流量播放？")
                    .setConfirmButton(R.string.ok_queren, BottomPlayerHolderClickListener.create(this, dialog))
                    .setCancelButton(R.string.cancel, BottomPlayerViewClickListener.create(dialog))
                    .show();
        }else{
            resumePlayback();
        }
    }

    static void onConfirmPlay(BottomPlayerFragment fragment, MessageDialog dialog, View view) {
        dialog.dismiss();
        fragment.resumePlayback();
    }

    static void onCancelDialog(MessageDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * This method only starts playback. Nothing happens when PlayGuard.checkLogin returns false.
     */
    final void togglePlayback(){
        if(PlayGuard.checkLogin()){
            checkWifiAndPlay();
        }
    }

    final void resumePlayback(){
        final MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if(controllerCompat != null){
            // Metadata means the session already holds a track, so play resumes it. Otherwise the
            // restored item is posted as a ChoiceItem flagged true for a bus subscriber. With no
            // restored item and no metadata, nothing happens.
            if(controllerCompat.getMetadata() != null){
                controllerCompat.getTransportControls().play();
            }else{
                if(institute!=null){
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(institute, true));
                }else if(major != null){
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(major,true));
                }else if(college != null){
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(college, true));
                }else if(notFree != null){
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(notFree, true));
                }
            }
        }
    }

    final void pausePlayback(){
        final MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if(controllerCompat != null){
            controllerCompat.getTransportControls().pause();
        }
    }

    private void updatePlaybackState(PlaybackStateCompat state) {
        if(getActivity()==null || state == null){
            return;
        }
        // Worked cases: STATE_PAUSED gives the play icon and a visible button. STATE_PLAYING keeps
        // the defaults, which are the pause icon and a visible button. STATE_NONE and STATE_ERROR
        // hide the button.
        boolean enablePlay = false;
        boolean visible = true;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_ERROR:
                com.orhanobut.logger.Logger.d(state.getErrorMessage().toString(), new Object[0]);
                visible = false;
                break;
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                enablePlay = true;
                break;
            case PlaybackStateCompat.STATE_NONE:
                visible = false;
                break;
        }

        if(enablePlay){
            binding.controlButton.setImageResource(R.mipmap.icon_play);
        }else{
            binding.controlButton.setImageResource(R.mipmap.icon_pause);
        }
        binding.controlButton.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    private void updateMetadata(MediaMetadataCompat metadataCompat) {
        if (getActivity()== null || metadataCompat == null) {
            return;
        }
        // The media id must be numeric, or parseInt throws NumberFormatException. Metadata for a
        // track other than SessionState's current one leaves the bar unchanged.
        int musicId = Integer.parseInt(
                metadataCompat.getDescription().getMediaId());
        final Music music = SessionState.getCurrentMusic();
        if(music!=null && music.getId()==musicId){
            binding.setMusic(music);
        }
    }
}
