/*
 * Tests of the player run against the full app, with MediaSessionRelay installed and
 * RealMediaController as the shadow of MediaController. Commands sent through the activity's
 * MediaControllerCompat therefore reach the app's session callback, and the session's state and
 * metadata come back to it. The Before method sets up the device and resets the saved preferences
 * and the static SessionState, both of which outlast a single test. Helpers load colleges,
 * institutes and paid items through the app's own servers by waiting on their callbacks. Playback
 * is judged by the controller's state and the media id in its metadata. Tests post ChoiceItem and
 * BusEvent objects on the event bus or click the play screen, the mini player bar and the playlist
 * popup.
 */
package com.tortenex.collegeinfo.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentLoginBinding;
import com.tortenex.collegeinfo.databinding.PlayMusicFragmentBinding;
import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.http.quality.QualityServer;
import com.tortenex.collegeinfo.http.university.api.UniversityServer;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity;
import com.tortenex.collegeinfo.mvp.view.Common.PlayMusicFragment;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.util.TokenStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player jobs through the running app: restore at start, the play request gate, the play
 * screen, the mini player bar and the playlist popup, against the backend stand-in.
 */
@Config(shadows = MediaSessionRelay.RealMediaController.class)
public class PlayerTest extends AppTestBase {

    /** The device's part: a session service that relays, audio the player can decode, Wi-Fi; a fresh install. */
    @Before
    public void device() {
        // The relay goes in before the app starts, so the session the app creates goes through it.
        MediaSessionRelay.install(RuntimeEnvironment.getApplication());
        provideMusicService();
        // The media framework reads the audio at the URL it is given and learns its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Reads the URL from the data source's private dataSource field.
            String url = ReflectionHelpers.getField(source, "dataSource");
            try (InputStream in = new BufferedInputStream(new URL(url).openStream())) {
                AudioFileFormat format = AudioSystem.getAudioFileFormat(in);
                // The length in milliseconds is frames times 1000 over frames per second, computed
                // in long before dividing. For example, 88200 frames at 44100 per second give 2000
                // ms, which would show as 0:02. The second argument, 10, is the preparation delay
                // in milliseconds.
                return new ShadowMediaPlayer.MediaInfo((int) (format.getFrameLength() * 1000L / (long) format.getFormat().getFrameRate()), 10);
            } catch (Exception e) {
                // Audio that cannot be opened or decoded fails with the URL in the message.
                throw new IllegalArgumentException("cannot play " + url, e);
            }
        });
        // Each test starts on Wi-Fi; a test that wants otherwise calls wifi(false) before starting
        // the app.
        wifi(true);
        // Clearing the shared preferences makes every test start as a fresh install with nothing
        // saved.
        cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(RuntimeEnvironment.getApplication()).clear();
        // SessionState is static, so the college, extra, ready flag and position left by an
        // earlier test are reset here.
        SessionState.setCollege(null);
        SessionState.setExtra(null);
        SessionState.setReady(false);
        SessionState.setPosition(0);
    }

    private static void wifi(boolean on) {
        // Both cases report a connected network; false means a connected mobile network, not being
        // offline.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    // ---- helpers -------------------------------------------------------------------------

    private static void login(MainActivity main, String phone, String password) {
        // The one-element array is a mutable flag that the callback lambda can set, and it is
        // polled until set.
        boolean[] done = new boolean[1];
        AccountServer.getInstance().login(main.getLifecycleProvider(), phone, password, false, callback(r -> done[0] = true));
        waitFor("login", () -> done[0]);
    }

    /**
     * Adapts a lambda to MyCallback; a failed request raises an AssertionError from onFail.
     */
    private static <T> MyCallback<T> callback(java.util.function.Consumer<T> onSuccess) {
        return new MyCallback<T>() {
            @Override
            public void onSuccess(T t) {
                onSuccess.accept(t);
            }

            @Override
            public void onFail() {
                throw new AssertionError("request failed");
            }
        };
    }

    private static College college(MainActivity main, int id) {
        // The one-element array carries the callback's result out of the lambda, and the wait ends
        // once it is filled.
        Object[] out = new Object[1];
        UniversityServer.getInstance().loadCollege(false, main.getLifecycleProvider(), id, callback(c -> out[0] = c));
        waitFor("college " + id, () -> out[0] != null);
        return (College) out[0];
    }

    private static Institute institute(MainActivity main, int id) {
        Object[] out = new Object[1];
        UniversityServer.getInstance().loadInstitute(false, main.getLifecycleProvider(), id, callback(c -> out[0] = c));
        waitFor("institute " + id, () -> out[0] != null);
        return (Institute) out[0];
    }

    private static NotFree notFree(MainActivity main, int collegeId, int id) {
        Object[] out = new Object[1];
        // Scans the university's paid list for the id. If it is not there, out stays null and the
        // wait never succeeds.
        QualityServer.getInstance().getQualityListByUniversity(collegeId, false, main.getLifecycleProvider(), callback(list -> {
            for (Object n : (List<?>) list) {
                if (((NotFree) n).getId() == id) out[0] = n;
            }
        }));
        waitFor("paid item " + id, () -> out[0] != null);
        return (NotFree) out[0];
    }

    private static MediaControllerCompat controller(MainActivity main) {
        return MediaControllerCompat.getMediaController(main);
    }

    private static int state(MainActivity main) {
        // Reports STATE_NONE when there is no controller yet or no state, so checks that nothing
        // plays also pass before the session exists.
        PlaybackStateCompat s = controller(main) == null ? null : controller(main).getPlaybackState();
        return s == null ? PlaybackStateCompat.STATE_NONE : s.getState();
    }

    private static String playingId(MainActivity main) {
        // The media id in the metadata's description is a string, which waitForPlaying compares
        // against the music id.
        return controller(main).getMetadata() == null ? null : controller(main).getMetadata().getDescription().getMediaId();
    }

    private static void waitForPlaying(MainActivity main, int musicId) {
        waitFor("music " + musicId + " playing", () -> state(main) == PlaybackStateCompat.STATE_PLAYING
                && String.valueOf(musicId).equals(playingId(main)));
    }

    private static MainActivity waitForController(MainActivity main) {
        // Waits for both the activity's media controller and SessionState's ready flag before any
        // test drives the player.
        waitFor("the media controller", () -> controller(main) != null && SessionState.isReady());
        return main;
    }

    private PlayMusicFragment openPlayScreen(MainActivity main, int type, java.io.Serializable data) {
        Bundle args = new Bundle();
        args.putInt(PlayMusicFragment.ARG_TYPE, type);
        args.putSerializable(PlayMusicFragment.ARG_DATA, data);
        // Opens the fragment tagged 24 with the type and the serialized item that the play screen
        // reads from its arguments.
        return (PlayMusicFragment) open(main, 24, args);
    }

    private static void click(Fragment f, int id) {
        View v = f.getView().findViewById(id);
        // A missing view fails the test here rather than with a NullPointerException.
        assertNotNull(v);
        v.performClick();
    }

    private static boolean shows(Fragment f, String text) {
        // Matches text contained in any text of the fragment's view tree, not just whole texts.
        for (String t : texts(f.getView())) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    // ---- restore and save ----------------------------------------------------------------

    @Test
    public void startRestoresTheLastItemAndStopSavesIt() {
        MainActivity main = waitForController(startApp());
        // Nothing saved: the first college is restored into the mini player, and nothing plays.
        Fragment bar = main.getSupportFragmentManager().findFragmentById(R.id.bottom_frag);
        waitFor("the restored college in the mini player", () -> shows(bar, "北辰理工大学"));
        assertEquals(1, SessionState.getCollege().getId());
        assertTrue(state(main) != PlaybackStateCompat.STATE_PLAYING);

        // Play an institute, stop the app: it is saved.
        login(main, "13800000001", "123456");
        // Institute 11 plays as music 4.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(institute(main, 11), true));
        waitForPlaying(main, 4);
        // Pauses and then stops the most recent activity controller, in lifecycle order. After the
        // stop the prefs hold institute 11 and no college.
        controllers.get(controllers.size() - 1).pause().stop();
        assertEquals(11, AppPrefs.getInstitute().getId());
        assertNull(AppPrefs.getCollege());
    }

    @Test
    public void startAutoPlaysTheSavedItemWhenSet() {
        MainActivity first = waitForController(startApp());
        login(first, "13800000001", "123456");
        Institute saved = institute(first, 12);
        closeActivities();
        // Empties the list of activity controllers from the first start before the saved institute
        // and the auto-play flag are written.
        controllers.clear();
        AppPrefs.saveInstitute(saved);
        AppPrefs.setAutoPlay(true);
        // A new process: the saved account logs in at the splash, institute 12 is restored and plays.
        SessionState.setUser(null);
        TokenStore.setToken(null);
        SessionState.setCollege(null);
        // Repeated for the second start, as in the Before method.
        provideMusicService();
        MainActivity main = waitForController(startApp());
        // Institute 12 plays as music 5.
        waitForPlaying(main, 5);
        assertEquals(12, SessionState.getInstitute().getId());
    }

    // ---- the play request gate -------------------------------------------------------------

    @Test
    public void guestIsSentToLoginAndTheRequestPlaysAfterLogin() {
        MainActivity main = waitForController(startApp());
        College college = college(main, 2);
        // The play screen needs a login.
        Bundle args = new Bundle();
        args.putInt(PlayMusicFragment.ARG_TYPE, PlayMusicFragment.TYPE_COLLEGE);
        args.putSerializable(PlayMusicFragment.ARG_DATA, college);
        // Asks for the play screen, tagged 24, the way the bus carries it; a guest gets the login
        // fragment tagged 13 instead.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, args));
        Fragment login = waitForFragment(main, "13");
        assertNull(fragment(main, "24"));
        // A play request is parked, and goes through once the user logs in on the login screen.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(college, true));
        waitFor("events", () -> true);
        assertTrue(state(main) != PlaybackStateCompat.STATE_PLAYING);
        // Logs in through the login fragment's own form and button rather than the login helper,
        // since the parked request has to go through after a login on that screen.
        FragmentLoginBinding form = ((BaseFragment<?>) login).getBinding();
        form.usernameInput.setText("13800000001");
        form.passwordInput.setText("123456");
        form.loginButton.performClick();
        waitForPlaying(main, 2);
    }

    @Test
    public void unpaidItemOpensThePaySheetAndDoesNotPlay() {
        MainActivity main = waitForController(startApp());
        login(main, "13800000001", "123456");
        NotFree unpaid = notFree(main, 1, 1);
        // This user has not bought this item, so it carries no url.
        assertNull(unpaid.getMusic().getUrl());
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(unpaid, true));
        waitForFragment(main, "15");
        assertTrue(state(main) != PlaybackStateCompat.STATE_PLAYING);
        // The play screen asks the same.
        main.getSupportFragmentManager().beginTransaction().remove(fragment(main, "15")).commitNow();
        openPlayScreen(main, PlayMusicFragment.TYPE_NOT_FREE, unpaid);
        waitForFragment(main, "15");
        assertTrue(state(main) != PlaybackStateCompat.STATE_PLAYING);
        // Closing the sheet without buying closes the play screen too.
        main.getSupportFragmentManager().beginTransaction().remove(fragment(main, "15")).commitNow();
        waitFor("the play screen to close", () -> fragment(main, "24") == null);
        // A bought one plays.
        NotFree bought = notFree(main, 2, 3);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(bought, true));
        waitForPlaying(main, 23);
    }

    @Test
    public void withoutWifiPlayingAsksFirst() {
        // Set before the start, so the app sees only a mobile network from the beginning.
        wifi(false);
        MainActivity main = waitForController(startApp());
        login(main, "13800000001", "123456");
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(college(main, 3), true));
        waitFor("the Wi-Fi dialog", () -> showsDialogText("您没有开启WiFi"));
        assertTrue(state(main) != PlaybackStateCompat.STATE_PLAYING);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirming the dialog lets the parked request play, here college 3 as music 3.
        dialog.findViewById(confirmButtonId(dialog)).performClick();
        waitForPlaying(main, 3);
    }

    private static boolean showsDialogText(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, so a dismissed one from earlier cannot
        // satisfy the wait.
        if (d == null || !d.isShowing()) return false;
        for (String t : texts(d.getWindow().getDecorView())) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    private static int confirmButtonId(android.app.Dialog d) {
        // Looks for views whose text is the confirm string. If the first one has no id, it is
        // given a generated one so that the caller can reach it with findViewById; finding none
        // fails the test.
        String ok = d.getContext().getString(R.string.ok_queren);
        List<View> found = new java.util.ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText((java.util.ArrayList<View>) found, ok, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no confirm button", found.isEmpty());
        if (found.get(0).getId() == View.NO_ID) found.get(0).setId(View.generateViewId());
        return found.get(0).getId();
    }

    // ---- the play screen ---------------------------------------------------------------------

    @Test
    public void playScreenPlaysPausesAndSeeks() {
        MainActivity main = waitForController(startApp());
        login(main, "13800000001", "123456");
        PlayMusicFragment screen = openPlayScreen(main, PlayMusicFragment.TYPE_COLLEGE, college(main, 2));
        waitForPlaying(main, 2);
        // The track length comes from the media info provider in the Before method.
        waitFor("the track length", () -> shows(screen, "0:02"));
        SeekBar seek = screen.getView().findViewById(R.id.seek_bar);
        // Progress above 0 shows that the seek bar follows the playback position.
        waitFor("the seek bar to follow the playback", () -> seek.getProgress() > 0);
        assertTrue(shows(screen, "申江大学"));
        // it hides the page under it and takes the taps meant for it
        assertEquals(Color.WHITE, ((ColorDrawable) screen.getView().getBackground()).getColor());
        assertTrue(screen.getView().isClickable());

        click(screen, R.id.play_button);
        waitFor("paused", () -> state(main) == PlaybackStateCompat.STATE_PAUSED);
        // Setting the progress and then calling the listener's onStopTrackingTouch stands for a
        // drag ending at 1500. The controller's position must then read 1500.
        seek.setProgress(1500);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        waitFor("the seek", () -> controller(main).getPlaybackState().getPosition() == 1500);
        // The same button resumes from the paused state.
        click(screen, R.id.play_button);
        waitFor("playing again", () -> state(main) == PlaybackStateCompat.STATE_PLAYING);
    }

    @Test
    public void playScreenNextAndPreviousFollowTheCollegesInstitutes() {
        MainActivity main = waitForController(startApp());
        login(main, "13800000001", "123456");
        PlayMusicFragment screen = openPlayScreen(main, PlayMusicFragment.TYPE_COLLEGE, college(main, 1));
        waitForPlaying(main, 1);
        // The queue is the college, then its institutes 11 and 12, from the backend.
        click(screen, R.id.next_button);
        waitForPlaying(main, 4);
        assertEquals(11, SessionState.getInstitute().getId());
        waitFor("the institute on the play screen", () -> shows(screen, "计算机学院"));
        click(screen, R.id.prev_button);
        waitForPlaying(main, 1);
        click(screen, R.id.prev_button);
        waitForPlaying(main, 5);
    }

    @Test
    public void playScreenTogglesCollectAndOpensComments() {
        MainActivity main = waitForController(startApp());
        login(main, "13800000001", "123456");
        PlayMusicFragment screen = openPlayScreen(main, PlayMusicFragment.TYPE_COLLEGE, college(main, 1));
        PlayMusicFragmentBinding binding = screen.getBinding();
        // The collect state comes from the backend, so the test checks only that it flips and then
        // flips back, which leaves it as it was.
        boolean before = binding.isCollected();
        click(screen, R.id.collect_layout);
        waitFor("the collect toggle", () -> binding.isCollected() != before);
        click(screen, R.id.collect_layout);
        waitFor("the collect toggle back", () -> binding.isCollected() == before);

        click(screen, R.id.write_comment);
        Intent comments = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen gets music 1, the track of college 1.
        assertEquals(1, comments.getExtras().get("music"));
    }

    // ---- the mini player bar and the playlist ------------------------------------------------

    @Test
    public void miniPlayerPlaysPausesAndOpensTheListAndThePlayScreen() {
        MainActivity main = waitForController(startApp());
        Fragment bar = main.getSupportFragmentManager().findFragmentById(R.id.bottom_frag);
        waitFor("the restored college", () -> shows(bar, "北辰理工大学"));
        // Before anything plays, the bar shows the list button and a control image.
        assertShows(bar.getView().findViewById(R.id.btn_list));
        assertNotNull(((ImageView) bar.getView().findViewById(R.id.btn_control)).getDrawable());
        // A guest is sent to log in.
        click(bar, R.id.btn_control);
        waitForFragment(main, "13");
        login(main, "13800000001", "123456");
        click(bar, R.id.btn_control);
        waitForPlaying(main, 1);
        click(bar, R.id.btn_control);
        waitFor("paused", () -> state(main) == PlaybackStateCompat.STATE_PAUSED);

        click(bar, R.id.btn_list);
        Fragment list = waitForFragment(main, "20");
        // The popup tagged 20 lists the queue, which holds the college's institutes.
        waitFor("the queue in the popup", () -> shows(list, "计算机学院") && shows(list, "理学院"));
        // Clicking the bar's main content opens the play screen tagged 24.
        click(bar, R.id.main_content);
        waitForFragment(main, "24");
    }

    @Test
    public void playlistRowPlaysThatItem() {
        MainActivity main = waitForController(startApp());
        login(main, "13800000001", "123456");
        PlayMusicFragment screen = openPlayScreen(main, PlayMusicFragment.TYPE_COLLEGE, college(main, 1));
        waitForPlaying(main, 1);
        click(screen, R.id.playlist_layout);
        Fragment list = waitForFragment(main, "20");
        waitFor("the queue in the popup", () -> shows(list, "理学院"));
        android.support.v7.widget.RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        View row = null;
        // The loop keeps the last row that shows the text. Clicking it plays music 5 and makes
        // institute 12 current.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("理学院")) row = rows.getChildAt(i);
        }
        assertNotNull(row);
        row.performClick();
        waitForPlaying(main, 5);
        assertEquals(12, SessionState.getInstitute().getId());
    }
}
