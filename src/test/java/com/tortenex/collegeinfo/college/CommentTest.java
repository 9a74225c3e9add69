package com.tortenex.collegeinfo.college;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.CommentListBinding;
import com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The comment thread of one music (CommentListActivity): read, post, reply, like and unlike. */
public class CommentTest extends AppTestBase {

    private CommentListActivity openThread(MainActivity main, int musicId) {
        Intent intent = new Intent(main, CommentListActivity.class);
        intent.putExtra("music", musicId);
        CommentListActivity thread = launch(CommentListActivity.class, intent);
        // the thread loads 300 ms after it opens and then replaces its rows: let that pass first
        settle(1000);
        return thread;
    }

    /** The thread as the backend holds it (read without a user). */
    private static JsonObject stored(int musicId, String content) {
        JsonArray all;
        try (InputStreamReader in = new InputStreamReader(new URL(backend.getBaseUrl() + "Music/Comment/List?musicId=" + musicId).openStream(), StandardCharsets.UTF_8)) {
            all = new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("Data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        for (JsonElement e : all) {
            if (content.equals(e.getAsJsonObject().get("Content").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The shown comment at this index; a negative index counts from the end. */
    private static ViewGroup row(CommentListActivity thread, int index) {
        ViewGroup rows = thread.findViewById(R.id.recyclerView);
        return (ViewGroup) rows.getChildAt(index < 0 ? rows.getChildCount() + index : index);
    }

    /** The like button (showing the like count) of the first comment. */
    private static TextView likeButton(CommentListActivity thread) {
        return row(thread, 0).findViewById(R.id.like_button);
    }

    /** Lets requests that may have been sent come back. */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor("half a second", () -> System.currentTimeMillis() > end);
    }

    private static void type(CommentListActivity thread, String text) {
        EditText input = ((CommentListBinding) thread.getBinding()).commentContent;
        input.setText(text);
        input.setSelection(text.length());
    }

    private static String input(CommentListActivity thread) {
        return ((CommentListBinding) thread.getBinding()).commentContent.getText().toString();
    }

    private static void send(CommentListActivity thread) {
        ((CommentListBinding) thread.getBinding()).sendButton.performClick();
    }

    @Test
    public void threadTitleShowsBelowTheStatusBar() throws ReflectiveOperationException {
        MainActivity main = startApp();
        statusBar("STANDARD_STATUS_BAR");
        try {
            CommentListActivity thread = openThread(main, 1);
            int bar = thread.getResources().getDimensionPixelSize(thread.getResources().getIdentifier("status_bar_height", "dimen", "android"));
            int[] at = new int[2];
            for (int id : new int[]{R.id.title, R.id.go_back}) {
                thread.findViewById(id).getLocationOnScreen(at);
                assertTrue(at[1] >= bar);
            }
        } finally {
            statusBar("NO_STATUS_BAR");
        }
    }

    /** A phone's status bar: Robolectric gives the window none unless its SystemUi (package-private in 4.18) is told to. */
    private static void statusBar(String behavior) throws ReflectiveOperationException {
        Class<?> ui = Class.forName("org.robolectric.shadows.SystemUi");
        Field type = ui.getDeclaredField(behavior);
        Method display = ui.getDeclaredMethod("systemUiForDefaultDisplay");
        Method set = ui.getDeclaredMethod("setStatusBarBehavior", type.getType());
        type.setAccessible(true);
        display.setAccessible(true);
        set.setAccessible(true);
        set.invoke(display.invoke(null), type.get(null));
    }

    @Test
    public void threadShowsTheCommentsAndLikesAndUnlikesOne() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        CommentListActivity thread = openThread(main, 1);
        waitFor("the comments", () -> showsText(thread, "同意，图书馆也很大"));
        // the reply shows what it answers
        assertTrue(texts(thread).containsAll(Arrays.asList("小红", "校园环境很好", "小明", "小红: 校园环境很好")));

        // 小明 likes comment 1, the first row: a tap unlikes it, the next likes it again
        int likes = stored(1, "校园环境很好").get("LikeCount").getAsInt();
        assertEquals(String.valueOf(likes), likeButton(thread).getText().toString());
        likeButton(thread).performClick();
        waitFor("the unlike", () -> stored(1, "校园环境很好").get("LikeCount").getAsInt() == likes - 1
                && likeButton(thread).getText().toString().equals(String.valueOf(likes - 1)));
        likeButton(thread).performClick();
        waitFor("the like", () -> stored(1, "校园环境很好").get("LikeCount").getAsInt() == likes
                && likeButton(thread).getText().toString().equals(String.valueOf(likes)));
    }

    @Test
    public void postAndReplyWithTheNickPrefix() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        CommentListActivity thread = openThread(main, 12);
        type(thread, "  宿舍条件怎么样？ ");
        send(thread);
        waitFor("the new comment", () -> input(thread).isEmpty() && showsText(thread, "宿舍条件怎么样？"));
        assertEquals(1, stored(12, "宿舍条件怎么样？").get("UserId").getAsInt());

        row(thread, -1).findViewById(R.id.reply_layout).performClick();
        assertEquals("@小明：", input(thread));
        type(thread, input(thread) + "四人间");
        send(thread);
        waitFor("the reply", () -> showsText(thread, "小明: 宿舍条件怎么样？"));
        JsonObject reply = stored(12, "四人间");
        assertEquals(stored(12, "宿舍条件怎么样？").get("Id"), reply.getAsJsonObject("ToComment").get("Id"));
        assertEquals(1, reply.get("ToUserId").getAsInt());
    }

    @Test
    public void replyPrefixFollowsTheChosenCommentAndBreakingItCancelsTheReply() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        CommentListActivity thread = openThread(main, 1);
        waitFor("the comments", () -> showsText(thread, "同意，图书馆也很大"));
        row(thread, 0).findViewById(R.id.reply_layout).performClick();
        type(thread, input(thread) + "是的");
        assertEquals("@小红：是的", input(thread));
        // another comment's reply swaps the prefix and keeps the text
        row(thread, 1).findViewById(R.id.reply_layout).performClick();
        assertEquals("@小明：是的", input(thread));
        // deleting into the prefix drops it: what is left is a plain comment
        ((CommentListBinding) thread.getBinding()).commentContent.getText().delete(3, 4);
        assertEquals("是的", input(thread));
    }

    @Test
    public void blankCommentIsNotSent() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        CommentListActivity thread = openThread(main, 13);
        type(thread, "   ");
        ShadowToast.reset();
        send(thread);
        settle(500);
        // had it been sent, the backend's refusal would show a toast
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("   ", input(thread));
    }

    @Test
    public void guestCannotPostAndIsSentToLoginInsideTheThread() {
        MainActivity main = startApp();
        CommentListActivity thread = openThread(main, 1);
        waitFor("the comments", () -> showsText(thread, "同意，图书馆也很大"));
        type(thread, "游客的评论");
        send(thread);
        settle(500);
        // not sent: the backend would have refused it and the login page would be open
        assertNull(thread.getSupportFragmentManager().findFragmentByTag("13"));
        assertEquals("游客的评论", input(thread));
        // liking needs a user: the backend refuses and the thread opens the login page over itself
        likeButton(thread).performClick();
        waitFor("the login page in the thread", () -> thread.getSupportFragmentManager().findFragmentByTag("13") != null);
    }
}
