/*
 * Checks the messages page, tagged "17", which MainActivity.clickMessage opens. A signed-in user
 * sees comments sent to them on the first pager page and comments they wrote on the second. Each
 * row starts CommentListActivity for its music with the keyboard requested. A guest gets the login
 * page, tagged "13", instead. assertOpensThread reads the next intent Robolectric recorded for
 * main, so it must run right after the click it checks.
 */
package com.tortenex.collegeinfo.college;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages (toolbar, BusEvent 17): comments to me and from me, each leading into its thread. */
public class MessagesTest extends AppTestBase {

    private static void assertOpensThread(MainActivity main, int musicId) {
        Intent thread = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(musicId, thread.getExtras().getInt("music"));
        // showKeyboard must be true, so a row from the messages page opens the thread ready for
        // typing.
        assertTrue(thread.getExtras().getBoolean("showKeyboard"));
    }

    @Test
    public void messagesListCommentsToAndFromMeAndReplyIntoTheThread() {
        MainActivity main = startApp();
        // 小红 wrote comment 1 and got 小明's reply to it
        logIn(main, "13800000002", "abc123");
        main.clickMessage(null);
        Fragment messages = waitForFragment(main, "17");
        waitFor("the comments to me", () -> texts(messages.getView()).contains("回复了 @小红: 同意，图书馆也很大"));
        // the time of 小红's comment, on the 24-hour clock
        assertTrue(texts(messages.getView()).contains(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(1700400000000L))));
        clickText(messages.getView(), "回复了 @小红: 同意，图书馆也很大");
        assertOpensThread(main, 1);

        // The sent tab switches the pager to page 1.
        messages.getView().findViewById(R.id.msg_sent).performClick();
        assertEquals(1, ((ViewPager) messages.getView().findViewById(R.id.view_pager)).getCurrentItem());
        // each sent comment's music is looked up after it is listed
        waitFor("the comments from me with their music", () -> texts(messages.getView()).contains("校园环境很好")
                && texts(messages.getView()).contains("北辰理工大学"));
        clickText(messages.getView(), "校园环境很好");
        assertOpensThread(main, 1);
    }

    @Test
    public void guestOpeningMessagesGetsTheLoginPage() {
        MainActivity main = startApp();
        main.clickMessage(null);
        waitForFragment(main, "13");
        // The login page replaces the messages page, so no fragment tagged "17" was ever added.
        assertNull(fragment(main, "17"));
    }
}
