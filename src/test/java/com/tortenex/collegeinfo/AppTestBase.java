package com.tortenex.collegeinfo;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortenex.collegeinfo.http.account.AccountApi;
import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.CheckVerifyCodeParam;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.UserParam;
import com.tortenex.collegeinfo.media.MusicService;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

    /** Starts the app with stored credentials, so it signs in silently as the user. */
    protected MainActivity signedIn(String phone, String password) {
        AppPrefs.saveUsername(phone);
        AppPrefs.savePassword(password);
        MainActivity main = startApp();
        assertEquals(phone, SessionState.getUser().getName());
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

    /** Posts the BusEvent the app posts for this target and waits for the page it opens. */
    protected static Fragment open(MainActivity main, int target) {
        return open(main, target, null);
    }

    protected static Fragment open(MainActivity main, int target, Bundle args) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(target, args));
        return waitForFragment(main, String.valueOf(target));
    }

    /** Signs in through the login page (BusEvent 13). */
    protected static void logIn(MainActivity main, String phone, String password) {
        Fragment login = open(main, 13);
        type(login, R.id.username, phone);
        type(login, R.id.password, password);
        login.getView().findViewById(R.id.login).performClick();
        waitFor("the login", () -> SessionState.getUser() != null && fragment(main, "13") == null);
    }

    protected static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    /** A new user made through the account endpoints, with the SMS code the backend prints. */
    protected static String registeredUser(String password) {
        String phone = "135" + String.format("%08d", new Random().nextInt(100000000));
        AccountApi api = AccountServer.getInstance().getApi();
        CheckVerifyCodeParam sms = new CheckVerifyCodeParam();
        sms.Username = phone;
        sms.sessionId = api.initVerifyCode().blockingFirst().getData().sessionId;
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            assertEquals(0, api.sendSmsCode(sms).blockingFirst().getState());
        } finally {
            System.setOut(stdout);
            stdout.print(log);
        }
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(log.toString());
        assertTrue(code.find());
        UserParam user = new UserParam();
        user.Name = phone;
        user.NewPwd = password;
        user.VerifyCode = code.group(1);
        assertEquals(0, api.register(user).blockingFirst().getState());
        return phone;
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

    /** Clicks the nearest clickable view around the text view showing exactly this text. */
    protected static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    protected static View find(View v, String text) {
        View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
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

    /** An image control that shows: on screen with a size, and an image on it. */
    protected static void assertShows(View control) {
        assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        assertNotNull(((ImageView) control).getDrawable());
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
