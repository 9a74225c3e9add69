package com.tortenex.collegeinfo;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortenex.collegeinfo.media.MusicService;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.login.WelcomeActivity;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.util.TokenStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in from stubs/ runs in the same JVM on a free port and
 * BaseServer points at it (its address is read once, so the property is set before any server
 * class loads). The app starts as Android starts it: the manifest's application, then the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;

    static {
        try {
            backend = BackendServer.start(0);
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("collegeinfo.baseUrl", backend.getBaseUrl());
    }

    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void resetSession() {
        // App-wide statics outlive a Robolectric test; each test starts as a fresh install.
        SessionState.setUser(null);
        SessionState.clearAll();
        TokenStore.setToken(null);
        // the stored credentials too, or the next start logs in silently with them
        AppPrefs.saveUsername(null);
        AppPrefs.savePassword(null);
    }

    /**
     * The device's part for the manifest's MusicService: Robolectric runs no bound service by
     * itself, so the service is created here and its binders answer the app's two bind intents
     * (MainBaseActivity's own bind and its media browser's).
     */
    @Before
    public void provideMusicService() {
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class);
        Intent local = new Intent().setComponent(name);
        Intent browser = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(name);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(local, name, service.onBind(local));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(browser, name, service.onBind(browser));
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /** Runs the main looper (advancing its clock) until the condition holds, for at most 15 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        controllers.add(c);
        return c.setup().get();
    }

    /** Starts the launcher as Android would, lets the splash run, and returns the main screen it opens. */
    protected MainActivity startApp() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        Intent[] next = new Intent[1];
        waitFor("the splash to open the main screen", () -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        MainActivity main = launch(MainActivity.class, next[0]);
        waitFor("the main screen", () -> !texts(main).isEmpty());
        return main;
    }

    /** The fragment with this tag in the activity (the tag MainActivity gives a BusEvent target). */
    protected static Fragment fragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected static Fragment waitForFragment(FragmentActivity activity, String tag) {
        waitFor("fragment " + tag, () -> fragment(activity, tag) != null && fragment(activity, tag).getView() != null);
        Fragment f = fragment(activity, tag);
        assertNotNull(f);
        return f;
    }

    /** Every visible text under the activity's window. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    protected static boolean showsText(Activity activity, String text) {
        for (String t : texts(activity)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
