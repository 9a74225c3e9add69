/*
 * Drives the account screens of a started app by opening fragments by their numeric keys, typing
 * into fields, clicking buttons, and waiting on toasts, SessionState, AppPrefs and TokenStore.
 * Before each test, System.out is replaced by a stream that forwards every byte to the real
 * console and also appends it to an in-memory log. printed() searches that log with a regex so
 * that the SMS and captcha codes can be typed back into the forms. An event-bus subscription
 * records the type of each MessageEvent in sent, so tests can assert which events fired. After
 * each test, the subscription is disposed and the original stdout is restored.
 */
package com.tortenex.collegeinfo.account;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.UserParam;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.util.TokenStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account jobs: log in, register (with the image captcha), reset, change password, log out, silent login. */
public class AccountTest extends AppTestBase {
    /**
     * Used by freshPhone for random digits, so each run registers numbers the backend has not seen
     * before.
     */
    private static final Random RANDOM = new Random();
    /**
     * Holds every byte written to stdout; writes and reads both lock on this object because the
     * writer and printed() can run on different threads.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Copy-on-write, so bus callbacks can add entries while the test thread calls contains on the
     * same list.
     */
    private final List<Integer> sent = new CopyOnWriteArrayList<>();
    /**
     * The console stream in place before the test; the capturing stream forwards to it, and
     * restoreStdout puts it back.
     */
    private PrintStream stdout;
    private Disposable listening;

    /** The backend prints its SMS and captcha codes (the phone's stand-in); keep a copy to read them. */
    @Before
    public void captureBackendLog() {
        // This must be read before setOut, or the forwarding stream would write into itself.
        stdout = System.out;
        // Each byte goes to the console first and then into the log; autoflush is set so that
        // println output is flushed at once.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                synchronized (log) {
                    log.write(b);
                }
            }
        }, true));
        // Only the event type is kept, which is what the tests check: 2 after an SMS is sent, 3
        // and 4 after registering and logging in, and 5 after logging out.
        listening = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(MessageEvent.class).subscribe(m -> sent.add(m.getType()));
    }

    @After
    public void restoreStdout() {
        // Disposing stops events from later tests landing in this instance's list; restoring
        // stdout undoes the global redirection for other test classes.
        listening.dispose();
        System.setOut(stdout);
    }

    @Test
    public void logInFromTheMeHeaderAsGuest() {
        MainActivity main = startApp();
        // Opens the "me" page (key 12); tapping its header as a guest pushes the login page (key
        // 13).
        main.clickMe(null);
        Fragment me = waitForFragment(main, "12");
        me.getView().findViewById(R.id.me_layout).performClick();
        Fragment login = waitForFragment(main, "13");

        // The rules link opens the protocol dialog, whose text must include the protocol name
        // resource before the dialog is dismissed.
        login.getView().findViewById(R.id.rules).performClick();
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol.isShowing());
        assertTrue(texts(protocol.getWindow().getDecorView()).contains(string(R.string.potocol_name)));
        protocol.dismiss();

        type(login, R.id.username, "13800000001");
        type(login, R.id.password, "123456");
        login.getView().findViewById(R.id.login).performClick();
        // Success is detected by the login page being removed; the session user, event 4, the
        // stored credentials and the token are checked afterwards.
        waitFor("the login page to close", () -> fragment(main, "13") == null);
        assertEquals("小明", SessionState.getUser().getNick());
        assertTrue(sent.contains(4));
        assertEquals("13800000001", AppPrefs.getUsername());
        assertEquals("123456", AppPrefs.getPassword());
        assertNotNull(TokenStore.getToken());
        waitFor("the header to show the user", () -> texts(me.getView()).contains("小明"));
    }

    @Test
    public void logInRejectsBadInputAndServerCodes() {
        MainActivity main = startApp();
        Fragment login = open(main, 13);
        // A ten-digit number fails the phone check on the client, and a five-character password
        // fails the 6–16 check; the unknown number then reaches the server and is refused there.
        type(login, R.id.username, "1380000000");
        type(login, R.id.password, "123456");
        assertToastAfterSubmit(login, R.id.login, "请输入正确的电话号码");
        type(login, R.id.username, "13800000001");
        type(login, R.id.password, "12345");
        assertToastAfterSubmit(login, R.id.login, "请输入6~16位密码");
        type(login, R.id.username, "13899999999");
        type(login, R.id.password, "123456");
        assertToastAfterSubmit(login, R.id.login, "该用户未注册");
        // -4 (wrong password) is one of the codes that send the user to the login page
        type(login, R.id.username, "13800000001");
        type(login, R.id.password, "654321");
        // This case has no toast to wait for; it is detected by a second back-stack entry as the
        // login page is pushed again, and nothing is stored.
        login.getView().findViewById(R.id.login).performClick();
        waitFor("the login page to be asked for again", () -> main.getSupportFragmentManager().getBackStackEntryCount() > 1);
        assertNull(SessionState.getUser());
        assertNull(AppPrefs.getUsername());
    }

    @Test
    public void registerThroughTheImageCaptchaThenLogIn() {
        // The window is reported as shown so the captcha image can load later in this test.
        MainActivity main = showWindow(startApp());
        // In these tests, numbers starting with 199 are the ones that lead to the image captcha,
        // while 137 numbers get an SMS directly.
        String phone = freshPhone("199");
        Fragment login = open(main, 13);
        login.getView().findViewById(R.id.register).performClick();
        Fragment register = waitForFragment(main, "14");
        type(register, R.id.username, phone);
        type(register, R.id.password, "secret1");
        register.getView().findViewById(R.id.get_verify_code).performClick();

        // -24: the image captcha opens; its answer goes back to the form, which asks for the SMS again
        Fragment captcha = waitForFragment(main, "21");
        // The group captures the four-digit answer printed for this phone; the last match wins if
        // more than one was printed.
        type(captcha, R.id.input, printed("Image captcha for " + phone + ": (\\d{4})"));
        captcha.getView().findViewById(R.id.confirm).performClick();
        TextView getCode = register.getView().findViewById(R.id.get_verify_code);
        // The countdown showing 120S means the SMS request went through after the captcha; event 2
        // and the success toast confirm it.
        waitFor("the resend countdown", () -> getCode.getText().toString().equals("120S"));
        assertTrue(sent.contains(2));
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());

        // The six-digit SMS code printed for the phone is typed back, and submitting both
        // registers the user and logs them in.
        type(register, R.id.verify_code, printed("SMS code for " + phone + ": (\\d{6})"));
        register.getView().findViewById(R.id.register_btn).performClick();
        waitFor("the automatic login", () -> SessionState.getUser() != null);
        assertTrue(sent.contains(3));
        assertTrue(sent.contains(4));
        assertEquals(phone, SessionState.getUser().getName());
        // Both the register page (14) and the login page beneath it must be gone, not just the top
        // one.
        waitFor("register and login to close", () -> fragment(main, "14") == null && fragment(main, "13") == null);
    }

    @Test
    public void registerRejectsBadInputAndWrongCodes() {
        MainActivity main = showWindow(startApp());
        Fragment register = open(main, 14);
        type(register, R.id.username, freshPhone("137"));
        type(register, R.id.password, "secret1");
        type(register, R.id.verify_code, "123456");
        // No SMS has been requested for this number yet, so submitting is refused even though a
        // code was typed.
        assertToastAfterSubmit(register, R.id.register_btn, "请获取短信验证码");
        type(register, R.id.username, "1370000");
        assertToastAfterSubmit(register, R.id.get_verify_code, "请输入正确的电话号码");
        type(register, R.id.username, "13800000001");
        // An already registered number is refused when the code is requested, before any SMS is
        // sent.
        assertToastAfterSubmit(register, R.id.get_verify_code, "该手机号码已注册过了");

        String phone = freshPhone("137");
        type(register, R.id.username, phone);
        // A real SMS is requested so that the later checks reach the server with a valid code
        // pending.
        requestSms(register);
        String code = printed("SMS code for " + phone + ": (\\d{6})");
        type(register, R.id.password, "12345");
        // These refusals come from the client's own length checks on the password and the code.
        assertToastAfterSubmit(register, R.id.register_btn, "请输入6-16位密码");
        type(register, R.id.password, "secret1");
        type(register, R.id.verify_code, "12345");
        assertToastAfterSubmit(register, R.id.register_btn, "请输入短信验证码");
        // the password is sent trimmed, so a trailing space does not make it long enough
        type(register, R.id.password, "12345 ");
        assertToastAfterSubmit(register, R.id.register_btn, "请输入6-16位密码");
        type(register, R.id.password, "secret1");
        // The sent code must differ from the real one: if the printed code is 000000, 000001 is
        // typed instead.
        type(register, R.id.verify_code, code.equals("000000") ? "000001" : "000000");
        assertToastAfterSubmit(register, R.id.register_btn, "验证码错误");
        assertNull(SessionState.getUser());

        // the image captcha: an empty answer keeps the dialog open; a wrong one is refused (-8)
        String captchaPhone = freshPhone("199");
        type(register, R.id.username, captchaPhone);
        register.getView().findViewById(R.id.get_verify_code).performClick();
        Fragment captcha = waitForFragment(main, "21");
        String drawn = printed("Image captcha for " + captchaPhone + ": (\\d{4})");
        // Nothing has been typed into the captcha field yet, so the empty answer is what is
        // submitted here.
        assertToastAfterSubmit(captcha, R.id.confirm, "请输入图片中算式的结果");
        // As with the SMS code, a wrong four-digit answer is chosen so that it never equals the
        // drawn one.
        type(captcha, R.id.input, drawn.equals("0000") ? "0001" : "0000");
        assertToastAfterSubmit(captcha, R.id.confirm, "图形验证码错误");
    }

    @Test
    public void resetAForgottenPasswordThenLogIn() {
        // registeredUser provides a phone number that already has the password first1.
        String phone = registeredUser("first1");
        MainActivity main = startApp();
        Fragment login = open(main, 13);
        login.getView().findViewById(R.id.forget_password).performClick();
        Fragment reset = waitForFragment(main, "16");
        type(reset, R.id.username, phone);
        type(reset, R.id.password, "second2");
        // The reset form is refused before an SMS is requested, just like the register form.
        assertToastAfterSubmit(reset, R.id.ok, "请获取短信验证码");
        requestSms(reset);
        type(reset, R.id.verify_code, printed("SMS code for " + phone + ": (\\d{6})"));
        reset.getView().findViewById(R.id.ok).performClick();
        waitFor("the automatic login", () -> SessionState.getUser() != null);
        assertEquals(phone, SessionState.getUser().getName());
        // After the reset, the app logs in on its own and stores the new password.
        assertEquals("second2", AppPrefs.getPassword());
    }

    @Test
    public void changePasswordFromSettingsThenLogOut() {
        String phone = registeredUser("first1");
        MainActivity main = signedIn(phone, "first1");
        // Key 7 opens the settings page, where rows are found by their visible text.
        Fragment settings = open(main, 7);
        clickText(settings.getView(), "修改密码");
        Fragment modify = waitForFragment(main, "22");
        type(modify, R.id.cur_pwd, "first1");
        type(modify, R.id.new_pwd, "second2");
        modify.getView().findViewById(R.id.ok).performClick();
        // Success shows only as a toast, so the test waits for that text and then checks the
        // stored password.
        waitFor("the change to be confirmed", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("second2", AppPrefs.getPassword());
        // login calls the API directly, bypassing the UI and AppPrefs, so this checks what the
        // server itself holds for the new password.
        assertEquals(0, login(phone, "second2"));

        clickText(settings.getView(), "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定退出登录？"));
        // The logout dialog's confirm button is found by the text of the ok_queren string
        // resource.
        clickText(confirm.getWindow().getDecorView(), string(R.string.ok_queren));
        waitFor("the logout", () -> SessionState.getUser() == null);
        // Logging out fires event 5 and clears the stored username, password and token, as well as
        // the in-memory token.
        assertTrue(sent.contains(5));
        assertNull(AppPrefs.getUsername());
        assertNull(AppPrefs.getPassword());
        assertNull(AppPrefs.getToken());
        assertNull(TokenStore.getToken());
    }

    @Test
    public void logOutAfterTheServerEndedTheSession() {
        String phone = registeredUser("first1");
        MainActivity main = signedIn(phone, "first1");
        // the server no longer knows the token, so it refuses the app's logout request
        assertEquals(0, AccountServer.getInstance().getApi().logout().blockingFirst().getState());
        Fragment settings = open(main, 7);
        clickText(settings.getView(), "退出登录");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.ok_queren));
        // Even with the server refusing the request, the local session, password and both token
        // copies are cleared.
        waitFor("the logout on the phone", () -> SessionState.getUser() == null);
        assertNull(AppPrefs.getPassword());
        assertNull(AppPrefs.getToken());
        assertNull(TokenStore.getToken());
    }

    @Test
    public void changePasswordRejectsBadInput() {
        MainActivity main = startApp();
        // The change-password page (22) is opened directly; no login is needed for the client
        // checks below.
        Fragment modify = open(main, 22);
        type(modify, R.id.cur_pwd, "12345");
        type(modify, R.id.new_pwd, "second2");
        assertToastAfterSubmit(modify, R.id.ok, "请输入6-16位密码");
        type(modify, R.id.cur_pwd, "first1");
        type(modify, R.id.new_pwd, "first1");
        // A new password equal to the current one is refused on the client.
        assertToastAfterSubmit(modify, R.id.ok, "请输入不同的密码");
    }

    @Test
    public void silentLoginAtStartFallsBackToTheCachedUser() {
        // Saving credentials before startApp means the splash screen finds them and signs in
        // silently.
        AppPrefs.saveUsername("13800000001");
        AppPrefs.savePassword("123456");
        startApp();
        assertEquals("小明", SessionState.getUser().getNick());
        String token = TokenStore.getToken();
        assertNotNull(token);

        // the server refuses the stored password: the cached token and user are used
        closeActivities();
        // Clearing the in-memory user and storing a wrong password means the second start can only
        // restore the user from the cache, with the same token.
        SessionState.setUser(null);
        AppPrefs.savePassword("stale-password");
        startApp();
        assertEquals("小明", SessionState.getUser().getNick());
        assertEquals(token, TokenStore.getToken());
    }

    // ---- helpers ----

    /**
     * Reports the window shown to its views, as the window manager does on a device (here it stays
     * GONE), so the captcha's drawee view loads its image and the backend draws the code.
     */
    private static MainActivity showWindow(MainActivity main) {
        // dispatchAppVisibility is a hidden ViewRootImpl method, so it is reached by reflection
        // with an explicit boolean parameter.
        ReflectionHelpers.callInstanceMethod(main.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        return main;
    }

    /** Asks for the SMS code and waits for the resend countdown it starts. */
    private static void requestSms(Fragment form) {
        TextView button = form.getView().findViewById(R.id.get_verify_code);
        button.performClick();
        // Only the trailing S is checked, so any countdown value shows that the request started.
        waitFor("the resend countdown", () -> button.getText().toString().endsWith("S"));
    }

    private static void assertToastAfterSubmit(Fragment fragment, int button, String toast) {
        // Resetting first prevents a matching toast left from an earlier submit from satisfying
        // the wait.
        ShadowToast.reset();
        fragment.getView().findViewById(button).performClick();
        waitFor("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String freshPhone(String prefix) {
        // %08d zero-pads to eight digits, so a three-digit prefix gives eleven digits; for
        // example, 4217 with "137" gives 13700004217.
        return prefix + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** The last code the backend printed in this form. */
    private String printed(String regex) {
        Pattern p = Pattern.compile(regex);
        // A one-element array lets the lambda store its result, since local variables it captures
        // must be effectively final.
        String[] found = new String[1];
        waitFor(regex, () -> {
            Matcher m;
            synchronized (log) {
                // The log is copied under the lock and then matched outside it, so writers are not
                // held up while the regex runs.
                m = p.matcher(new String(log.toByteArray()));
            }
            // Looping to the last match keeps the newest code when the same phone was sent codes
            // more than once.
            while (m.find()) {
                found[0] = m.group(1);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Logs in through the API alone, without touching the screens, and returns the response's
     * state.
     */
    private static int login(String phone, String password) {
        UserParam user = new UserParam();
        user.Name = phone;
        user.CurPwd = password;
        return AccountServer.getInstance().getApi().login(user).blockingFirst().getState();
    }
}
