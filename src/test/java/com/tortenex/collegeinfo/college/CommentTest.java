package com.tortenex.collegeinfo.college;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.databinding.CommentListBinding;
import com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static com.tortenex.collegeinfo.college.CollegeTest.clickText;
import static com.tortenex.collegeinfo.college.CollegeTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The comment thread of one music (CommentListActivity): read, post, reply, like and unlike. */
public class CommentTest extends AppTestBase {

    private CommentListActivity openThread(MainActivity main, int musicId) {
        Intent intent = new Intent(main, CommentListActivity.class);
        intent.putExtra("music", musicId);
        return launch(CommentListActivity.class, intent);
    }

    /** The thread as the backend holds it (read without a user). */
    private static JsonArray storedComments(int musicId) {
        try (InputStream in = new URL(backend.getBaseUrl() + "Music/Comment/List?musicId=" + musicId).openStream()) {
            String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            return new JsonParser().parse(body).getAsJsonObject().getAsJsonArray("Data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject stored(int musicId, String content) {
        for (JsonElement e : storedComments(musicId)) {
            if (content.equals(e.getAsJsonObject().get("Content").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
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
    public void threadShowsTheCommentsAndLikesAndUnlikesOne() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        CommentListActivity thread = openThread(main, 1);
        waitFor("the comments", () -> showsText(thread, "同意，图书馆也很大"));
        // the reply shows what it answers; 小明 likes comment 1 (one like)
        assertTrue(texts(thread).containsAll(java.util.Arrays.asList("小红", "校园环境很好", "小明", "小红: 校园环境很好", "1")));

        clickText(thread.getWindow().getDecorView(), "1");
        waitFor("the unlike", () -> stored(1, "校园环境很好").get("LikeCount").getAsInt() == 0
                && !texts(thread).contains("1"));
        clickText(thread.getWindow().getDecorView(), "0");
        waitFor("the like", () -> stored(1, "校园环境很好").get("LikeCount").getAsInt() == 1
                && texts(thread).contains("1"));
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

        clickText(thread.getWindow().getDecorView(), "回复");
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
        clickText(thread.getWindow().getDecorView(), "回复");
        type(thread, input(thread) + "是的");
        assertEquals("@小红：是的", input(thread));
        // another comment's reply swaps the prefix and keeps the text
        android.view.View second = thread.findViewById(com.tortenex.collegeinfo.R.id.recyclerView);
        clickText(((android.view.ViewGroup) second).getChildAt(1), "回复");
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
        waitFor("a moment", () -> true);
        waitFor("a moment", () -> true);
        // had it been sent, the backend's refusal would show a toast
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("   ", input(thread));
        assertEquals(0, storedComments(13).size());
    }

    @Test
    public void guestCannotPostAndIsSentToLoginInsideTheThread() {
        MainActivity main = startApp();
        CommentListActivity thread = openThread(main, 1);
        waitFor("the comments", () -> showsText(thread, "同意，图书馆也很大"));
        type(thread, "游客的评论");
        send(thread);
        waitFor("a moment", () -> true);
        assertEquals(null, stored(1, "游客的评论"));
        assertEquals("游客的评论", input(thread));
        // liking needs a user: the backend refuses and the thread opens the login page over itself
        clickText(thread.getWindow().getDecorView(), "1");
        waitFor("the login page in the thread", () -> thread.getSupportFragmentManager().findFragmentByTag("13") != null);
    }
}
