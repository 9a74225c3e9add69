/*
 * Plays a queue of Music tracks in one MediaPlayer behind a MediaSessionCompat, so media browsers
 * and transport controls drive it through SessionCallback. The queue, the current index, the
 * prepared flag and the reported state are shared by the session callback and the player
 * listeners, and every change of state is followed by updatePlaybackState so controllers see it. A
 * track starts with play, which prepares asynchronously, and only onPrepared starts the sound.
 * Completion, errors, stop and the repeat mode then decide what comes next.
 */
package com.tortenex.collegeinfo.media;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.orhanobut.logger.Logger;
import com.tortenex.collegeinfo.http.bean.Music;

import java.util.ArrayList;
import java.util.List;

/**
 * The player service. MainBaseActivity binds it (LocalBinder) to replace the play queue, and its
 * media browser connects to the MediaSessionCompat here; the session callback plays, pauses,
 * skips and seeks a MediaPlayer on the music's whole URL and reports metadata and
 * PlaybackStateCompat to the controllers.
 */
public class MusicService extends MediaBrowserServiceCompat implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Returned to clients that bind without the browser action, giving them this service object
     * directly.
     */
    private final IBinder binder = new LocalBinder();
    private MediaSessionCompat session;
    private MediaPlayer player;
    /**
     * True only from onPrepared until the next reset, stop or error; position, seeking, resume and
     * the player's duration are read only while it holds.
     */
    private boolean prepared = false;
    /**
     * The state published to controllers; each method sets it and then calls updatePlaybackState.
     */
    private int state = PlaybackStateCompat.STATE_NONE;
    /**
     * Only REPEAT_MODE_ONE changes what onCompletion does; other modes advance to the next track
     * and stop after the last.
     */
    private int repeatMode = PlaybackStateCompat.REPEAT_MODE_NONE;
    private List<Music> queue = new ArrayList<>();
    /**
     * -1 means no track has been chosen, and onPlay then starts at 0. setQueue stores startIndex
     * without a range check; play is what rejects out-of-range values.
     */
    private int current = -1;

    public class LocalBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "MusicService");
        // Lets media buttons and transport controls from controllers reach SessionCallback.
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        session.setCallback(new SessionCallback());
        // Publishes the session to browser clients, which build their controllers from this token.
        setSessionToken(session.getSessionToken());
        // Gives controllers a STATE_NONE state at once; player is still null here and prepared is
        // false, so the position reads as unknown.
        updatePlaybackState();
    }

    /**
     * The media browser binds with the browser action and gets the browser binder; any other
     * bind gets the local binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every caller gets the same root, so any client may connect; onLoadChildren does not look
        // at the id.
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        // parentId is not checked: each request gets the whole queue as flat playable items, whose
        // media ids onPlayFromMediaId can match.
        for (Music music : queue) {
            items.add(new MediaBrowserCompat.MediaItem(toMetadata(music).getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        result.sendResult(items);
    }

    /**
     * Replaces the queue; playback starts only on a later play request.
     */
    public void setQueue(List<Music> musics, int startIndex) {
        // Copying keeps later changes to the caller's list out of the queue.
        queue = new ArrayList<>(musics);
        current = startIndex;
        List<MediaSessionCompat.QueueItem> items = new ArrayList<>();
        for (int i = 0; i < queue.size(); i++) {
            // The queue item id is the track's index in queue.
            items.add(new MediaSessionCompat.QueueItem(toMetadata(queue.get(i)).getDescription(), i));
        }
        session.setQueue(items);
    }

    /**
     * The duration is in ms: the player's once prepared, before that the music's own (in seconds,
     * as Music.getFormattedDuration reads it).
     */
    private MediaMetadataCompat toMetadata(Music music) {
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, music.getMediaID())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, music.getName())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, music.getAuthor())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, music.getWholeImageUrl())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, prepared && player.getDuration() > 0 ? player.getDuration() : music.getDurationMs() * 1000L)
                .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, music.getTrackNumber())
                .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, music.getTotalTrackCount())
                .build();
    }

    private void play(int index) {
        // Skip-to-previous at index 0 and skip-to-next at the last track land here and do nothing.
        if (index < 0 || index >= queue.size()) return;
        current = index;
        Music music = queue.get(index);
        // The player is made once and kept; listeners are attached only when it is created.
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            // The new position is known once the seek completes.
            player.setOnSeekCompleteListener(mp -> updatePlaybackState());
        } else {
            // reset returns a used player to the idle state, the only state in which setDataSource
            // is allowed.
            player.reset();
        }
        // Cleared before preparing so nothing reads the position or duration of a player that is
        // not ready.
        prepared = false;
        session.setActive(true);
        // Metadata goes out now with the music's own duration; onPrepared replaces it with the
        // player's.
        session.setMetadata(toMetadata(music));
        try {
            player.setDataSource(music.getWholeMusicUrl());
            player.prepareAsync();
            // The sound starts only in onPrepared; until then controllers see buffering.
            state = PlaybackStateCompat.STATE_BUFFERING;
        } catch (Exception e) {
            // A data source that cannot be set leaves the state as error, which is still published
            // below.
            Logger.e(e, "could not play " + music.getWholeMusicUrl());
            state = PlaybackStateCompat.STATE_ERROR;
        }
        updatePlaybackState();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // With prepared now true, toMetadata takes the duration from the player.
        session.setMetadata(toMetadata(queue.get(current)));
        mp.start();
        state = PlaybackStateCompat.STATE_PLAYING;
        updatePlaybackState();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With three tracks and current 2, a completion outside repeat-one stops; with current 1
        // it plays track 2.
        if (repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE) {
            play(current);
        } else if (current + 1 < queue.size()) {
            play(current + 1);
        } else {
            state = PlaybackStateCompat.STATE_STOPPED;
            updatePlaybackState();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        state = PlaybackStateCompat.STATE_ERROR;
        updatePlaybackState();
        // Returning true marks the error as handled, so MediaPlayer does not call onCompletion
        // after it.
        return true;
    }

    private void updatePlaybackState() {
        // player may be null or not ready, so the position is read only once prepared.
        long position = prepared ? player.getCurrentPosition() : PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        // The same actions are advertised in every state.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .setState(state, position, 1.0f)
                .build());
    }

    private class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            // The first track with a matching media id plays; an unknown id does nothing.
            for (int i = 0; i < queue.size(); i++) {
                if (queue.get(i).getMediaID().equals(mediaId)) {
                    play(i);
                    return;
                }
            }
        }

        @Override
        public void onPlay() {
            // A paused, prepared track resumes where it stopped.
            if (prepared && state == PlaybackStateCompat.STATE_PAUSED) {
                player.start();
                state = PlaybackStateCompat.STATE_PLAYING;
                updatePlaybackState();
            } else if (!prepared || state == PlaybackStateCompat.STATE_STOPPED) {
                play(current < 0 ? 0 : current);
            }
        }

        @Override
        public void onPause() {
            // isPlaying keeps a buffering or already paused player from being paused again.
            if (prepared && player.isPlaying()) {
                player.pause();
                state = PlaybackStateCompat.STATE_PAUSED;
                updatePlaybackState();
            }
        }

        @Override
        public void onStop() {
            if (player != null) {
                // reset drops the loaded track, so prepared must go false; current is kept so a
                // later play restarts the same track.
                player.reset();
            }
            prepared = false;
            state = PlaybackStateCompat.STATE_STOPPED;
            updatePlaybackState();
        }

        @Override
        public void onSkipToNext() {
            play(current + 1);
        }

        @Override
        public void onSkipToPrevious() {
            play(current - 1);
        }

        @Override
        public void onSeekTo(long pos) {
            if (prepared) {
                // The new position is published by the seek-complete listener, not here; before
                // preparation a seek is dropped.
                player.seekTo((int) pos);
            }
        }

        @Override
        public void onSetRepeatMode(int mode) {
            repeatMode = mode;
            // Echoed to the session so controllers see the mode.
            session.setRepeatMode(mode);
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            // Nulled so nothing uses the released player.
            player = null;
        }
        session.release();
        super.onDestroy();
    }
}
