/*
 * Covers the Me tab and its screens on the running app: the menu rows and their debounce, picking,
 * cropping and uploading an avatar, editing the nickname, the settings switches and cache,
 * feedback, and the about page. Gallery is registered under the media store's authority, so the
 * gallery screen's image query finds the one PNG the avatar test writes. serverUser reads a user
 * back through the account API, so saved changes are checked on the server as well as on screen.
 * Activity results are handed back with receiveResult, so each test follows the app's
 * start-for-result chain one step at a time.
 */
package com.tortenex.collegeinfo.me;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.bean.User;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.Common.EditActivity;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.mvp.utils.cropImage.CropImageActivity;
import com.tortenex.collegeinfo.mvp.utils.cropImage.ImgFileListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me jobs: the menu, the profile (avatar and nickname), settings, feedback and about us. */
public class MeTest extends AppTestBase {

    @Test
    public void meMenuOpensTheProfileAndEachScreenWithTheGuardedRowsDebounced() {
        MainActivity main = signedIn("13800000001", "123456");
        Fragment me = openMe(main);
        waitFor("the header to show the user", () -> texts(me.getView()).contains("小明"));
        me.getView().findViewById(R.id.me_layout).performClick();
        // Tapping the header opens the profile page, tagged "23".
        waitForFragment(main, "23");

        RecyclerView rows = me.getView().findViewById(R.id.recycler_view);
        // Each row, in order, must open the fragment with this tag, and the count check ties the
        // menu to exactly these six rows.
        String[] targets = {"31", "6", "10", "9", "7", "8"};
        assertEquals(targets.length, rows.getChildCount());
        for (int i = 0; i < targets.length; i++) {
            // Rows 1 and 2 share ClickGuard, so a tap on row 2 within a second of row 1 would be
            // swallowed; waiting one second first lets the coin page open.
            if (i == 2) {
                oneSecond();
            }
            rows.getChildAt(i).performClick();
            waitForFragment(main, targets[i]);
        }
        // bought (6) and coin (10) share ClickGuard: a second tap within 1 s opens nothing
        main.getSupportFragmentManager().beginTransaction().remove(fragment(main, "10")).commitNow();
        // This wait clears the earlier guard window, so only the tap on row 1 starts a new one.
        oneSecond();
        rows.getChildAt(1).performClick();
        rows.getChildAt(2).performClick();
        // Idling runs any pending fragment transaction, so a coin page opened by row 2 would be
        // visible in the check below.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            assertNotEquals("10", shown.getTag());
        }
    }

    @Test
    public void avatarFromTheGalleryIsCroppedUploadedAndSavedOnTheUser() throws IOException {
        // A newly registered user starts with no portrait, which is what the wait at the end
        // depends on.
        String phone = registeredUser("secret1");
        // The avatar row opens its chooser only with the camera permission; the next test shows
        // that nothing opens without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/photo.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64×48 PNG is written so the gallery and the cropper have an image they can
            // decode.
            Bitmap.createBitmap(new int[64 * 48], 64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // path must be set before the provider is created and queried, because query returns it.
        Gallery.path = photo.getPath();
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        // The provider is registered under MediaStore.AUTHORITY, so the gallery screen's query
        // reaches it.
        Robolectric.buildContentProvider(Gallery.class).create(media);

        MainActivity main = signedIn(phone, "secret1");
        Fragment profile = open(main, 23);
        profile.getView().findViewById(R.id.portrait_layout).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The page starts the gallery with 19001 and the cropper with 19003; the asserts tie each
        // step to its request code.
        assertEquals(19001, pick.requestCode);

        // the gallery lists the folders; a folder shows its photos; one tap picks it
        ImgFileListActivity gallery = launch(ImgFileListActivity.class, pick.intent);
        ListView folders = gallery.findViewById(R.id.listView1);
        // A single image means a single folder, named after its parent directory.
        assertEquals(1, folders.getAdapter().getCount());
        assertTrue(texts(folders.getAdapter().getView(0, null, folders)).contains("DCIM"));
        folders.performItemClick(null, 0, 0);
        GridView photos = gallery.findViewById(R.id.gridView);
        // The grid cell is built straight from the adapter; clicking it picks the photo and sets
        // the gallery's result.
        photos.getAdapter().getView(0, null, photos).performClick();
        assertEquals(photo.getPath(), shadowOf(gallery).getResultIntent().getStringExtra("filepath"));

        // the results come back to MainActivity, which hands them on to the page
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(19003, crop.requestCode);
        CropImageActivity cropper = launch(CropImageActivity.class, crop.intent);
        clickText(cropper.getWindow().getDecorView(), "确定");
        // The cropper finishing is the sign that the cropped file is written.
        waitFor("the crop to be saved", cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The save path the page chose travels in the crop intent, so the file is read from there.
        File cropped = new File(crop.intent.getStringExtra(CropImageActivity.EXTRA_SAVE_URI));
        assertTrue(cropped.length() > 0);

        // Only the result code is passed back, with no data.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The upload runs in the background, so the portrait id is awaited before it is compared.
        waitFor("the new avatar on the user", () -> SessionState.getUser().getPortrait() != null);
        String pid = SessionState.getUser().getPortrait();
        // The same portrait id must appear on the server and in the saved last-login user.
        assertEquals(pid, serverUser(phone).getPortrait());
        assertEquals(pid, AppPrefs.getLastLoginUser().getPortrait());
    }

    @Test
    public void nicknameIsEditedSavedAndReturnedButEmptyInputIsIgnoredAndNoCameraNoAvatar() {
        String phone = registeredUser("secret1");
        MainActivity main = signedIn(phone, "secret1");
        Fragment profile = open(main, 23);
        // without the camera permission the avatar row opens no chooser
        Dialog before = ShadowDialog.getLatestDialog();
        profile.getView().findViewById(R.id.portrait_layout).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        profile.getView().findViewById(R.id.nick).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        // The nickname editor is started with request code 100.
        assertEquals(100, edit.requestCode);
        EditActivity editor = launch(EditActivity.class, edit.intent);
        assertTrue(texts(editor).contains("修改昵称"));

        EditText input = editor.findViewById(R.id.input);
        // Whitespace only: after a second the editor is still open and the server nick is still
        // null.
        input.setText("   ");
        editor.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(editor.isFinishing());
        assertNull(serverUser(phone).getNick());

        // The surrounding spaces are expected to be trimmed before saving.
        input.setText(" 新昵称 ");
        editor.findViewById(R.id.done).performClick();
        waitFor("the editor to close", editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("新昵称", serverUser(phone).getNick());
        assertEquals("新昵称", AppPrefs.getLastLoginUser().getNick());
        // Passing the result back is what makes the page reload and show the new name.
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, null);
        waitFor("the page to show the new nickname", () -> texts(profile.getView()).contains("新昵称"));
    }

    @Test
    public void settingsKeepTheSwitchesInPrefsShowTheCacheDialogAndClearTheCache() {
        MainActivity main = startApp();
        Fragment settings = open(main, 7);
        // The stored values are read first, so the toggle checks hold whatever state earlier tests
        // left.
        boolean in4g = AppPrefs.isPlayIn4g();
        boolean autoPlay = AppPrefs.isAutoPlay();
        clickText(settings.getView(), "允许2G/3G/4G网络播放");
        clickText(settings.getView(), "自动播放");
        assertEquals(!in4g, AppPrefs.isPlayIn4g());
        assertEquals(!autoPlay, AppPrefs.isAutoPlay());
        // a new settings page starts from the stored values
        settings.getFragmentManager().beginTransaction().remove(settings).commitNow();
        clickText(open(main, 7).getView(), "自动播放");
        assertEquals(autoPlay, AppPrefs.isAutoPlay());
        // open added the new page under tag "7", and the rest of the test uses it.
        settings = fragment(main, "7");
        // guests see neither change password nor log out
        assertFalse(texts(settings.getView()).contains("退出登录"));

        clickText(settings.getView(), "缓存设置");
        Dialog cache = ShadowDialog.getLatestDialog();
        assertTrue(cache.isShowing());
        clickText(cache.getWindow().getDecorView(), string(R.string.ok_queren));
        assertFalse(cache.isShowing());

        // The cache size reads "120M" before clearing, then "0M" with a toast once clear runs on
        // the looper.
        assertTrue(texts(settings.getView()).contains("120M"));
        clickText(settings.getView(), "清除缓存");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(settings.getView()).contains("0M"));
        assertEquals("已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackOpensForAUserAndEmptyTextIsDropped() {
        MainActivity main = signedIn("13800000001", "123456");
        Fragment feedback = open(main, 9);
        EditText content = feedback.getView().findViewById(R.id.feedback_content);
        // The feedback shows up only as a line on standard output, so System.out is captured and
        // then restored in finally for later tests.
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            content.setText("  \n ");
            clickText(feedback.getView(), "提交");
            // Two seconds with no "Feedback from" line shows that the blank text was dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(log.toString().contains("Feedback from"));
            content.setText(" 希望增加更多院校 ");
            clickText(feedback.getView(), "提交");
            // The page closes itself after a successful send.
            waitFor("the page to close", () -> fragment(main, "9") == null);
        } finally {
            System.setOut(stdout);
        }
        // The line must carry user 1 and the trimmed text.
        assertTrue(log.toString().contains("Feedback from user 1: 希望增加更多院校"));
    }

    @Test
    public void aboutUsShowsTheStudioAndItsSite() {
        MainActivity main = startApp();
        Fragment about = open(main, 8);
        waitFor("the studio and its site", () -> texts(about.getView()).contains("示例工作室\nwww.collegeapp.example/xm"));
    }

    /** The device's media store: one image, at path. */
    public static class Gallery extends ContentProvider {
        /**
         * The field is static because Robolectric constructs the provider itself, so the test sets
         * the path before creation.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is used by these tests; the other overrides do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- helpers ----

    private static void oneSecond() {
        // Advances the looper's clock and the real clock by one second each, so a one-second
        // window passes whichever clock measures it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private Fragment openMe(MainActivity main) {
        // clickMe opens the Me page, tagged "12".
        main.clickMe(null);
        return waitForFragment(main, "12");
    }

    private static User serverUser(String phone) {
        // blockingFirst waits for the first response, so the user is read synchronously on the
        // test thread.
        return AccountServer.getInstance().getApi().getUser(phone).blockingFirst().getData();
    }
}
