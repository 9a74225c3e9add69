/*
 * Starts the app through AppTestBase.startApp and identifies pages by fragment tag, which is the
 * BusEvent target number MainActivity gives each page. Pages are reached by clicking toolbar views
 * found by content description, by selecting tabs, or by posting BusEvent and SwitchItem on the
 * app's bus. The splash tests seed AppPrefs before starting and then inspect SessionState.
 */
package com.tortenex.collegeinfo;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.SwitchItem;
import com.tortenex.collegeinfo.mvp.view.Classification.ClassificationFragment;
import com.tortenex.collegeinfo.mvp.view.Common.SearchFragment;
import com.tortenex.collegeinfo.mvp.view.Hotspot.HotspotFragment;
import com.tortenex.collegeinfo.mvp.view.Me.MeFragment;
import com.tortenex.collegeinfo.mvp.view.adv.AdvFragment;
import com.tortenex.collegeinfo.mvp.view.job.JobFragment;
import com.tortenex.collegeinfo.mvp.view.login.LoginFragment;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.mvp.view.notFree.NotFreeFragment;
import com.tortenex.collegeinfo.util.TokenStore;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs, toolbar, back key and the bus targets that need a signed-in user. */
public class NavigationTest extends AppTestBase {

    /**
     * Clicks the first view whose content description contains this text. With no match, get(0)
     * throws and the test fails.
     */
    private static void clickToolbar(MainActivity main, String description) {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    @Test
    public void guestAskingForALoginOnlyScreenGetsTheLoginScreen() {
        MainActivity main = startApp();
        // A guest asking for 消息 gets the login page (13), and the messages page (17) is never
        // added. Popping returns to the tabs before the loop.
        clickToolbar(main, "消息");
        assertTrue(waitForFragment(main, "13") instanceof LoginFragment);
        assertNull(fragment(main, "17"));
        main.getSupportFragmentManager().popBackStackImmediate();

        // 我的购买, 意见反馈, 我的金币, 个人信息, 我的收藏, and the player screen
        for (int target : new int[]{6, 9, 10, 23, 31, 24}) {
            // Each login-only target is posted straight on the bus. The login page must appear in
            // its place, and one pop must remove it, so the next target starts from the tabs.
            BusProvider.getBus().post(new BusEvent(target, null));
            waitForFragment(main, "13");
            assertNull("target " + target, fragment(main, String.valueOf(target)));
            main.getSupportFragmentManager().popBackStackImmediate();
            assertNull(fragment(main, "13"));
        }
    }

    @Test
    public void tabsToolbarAndBackKey() {
        MainActivity main = startApp();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The page classes are listed in tab order, since tab i must show pager position i.
        Class<?>[] pages = {HotspotFragment.class, ClassificationFragment.class, NotFreeFragment.class,
                JobFragment.class, AdvFragment.class};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            // The pager follows the selection through the looper, so the test waits until both
            // positions agree.
            waitFor("page " + i, () -> pager.getCurrentItem() == tabs.getSelectedTabPosition());
            // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, which
            // finds the page held at position i.
            Fragment page = fragment(main, "android:switcher:" + R.id.view_pager + ":" + i);
            assertNotNull(page);
            assertEquals(pages[i], page.getClass());
        }

        clickToolbar(main, "我的");
        assertTrue(waitForFragment(main, "12") instanceof MeFragment);
        clickToolbar(main, "搜索");
        assertTrue(waitForFragment(main, "25") instanceof SearchFragment);

        // the login and register screens stack; back pops one, a SwitchItem clears the rest
        open(main, 13);
        // Register (14) is stacked over login (13), so one back press must remove only the
        // register page.
        open(main, 14);
        main.onBackPressed();
        waitFor("register closed", () -> fragment(main, "14") == null);
        assertNotNull(fragment(main, "13"));
        open(main, 14);
        // A SwitchItem must empty the whole back stack while the app stays in front.
        BusProvider.getBus().post(new SwitchItem());
        waitFor("stack cleared", () -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertFalse(shadowOf(main).isTaskMovedToBack());

        // with nothing to pop, back sends the app to the background without closing it
        main.onBackPressed();
        // A task moved back while the activity is not finishing shows that back moved the task
        // instead of closing the activity.
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backArrowsShowAndClosePagesOpenedOverTheTabs() {
        MainActivity main = startApp();
        // Target 2 opens a college page and needs a collegeid. Targets 12 and 25 take no
        // arguments.
        Bundle college = new Bundle();
        college.putInt("collegeid", 1);
        for (int target : new int[]{12, 25, 2}) {
            View page = open(main, target, target == 2 ? college : null).getView();
            ArrayList<View> found = new ArrayList<>();
            page.findViewsWithText(found, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            // Page 25's back control is found by its id go_back, and the other pages' controls by
            // their 返回 content description.
            View back = target == 25 ? page.findViewById(R.id.go_back) : found.get(0);
            // the college page wires its title bar once the college has loaded
            waitFor("the page laid out", () -> back.isLaidOut() && back.hasOnClickListeners());
            assertShows(back);
            back.performClick();
            waitFor("page " + target + " closed", () -> fragment(main, String.valueOf(target)) == null);
            assertTrue(main.findViewById(R.id.view_pager).isShown());
        }
    }

    @Test
    public void splashLogsInWithStoredCredentials() {
        // This account exists on the test backend. The splash must sign in with it, keep a token
        // in TokenStore and fill the id-to-name lookups that SessionState answers.
        AppPrefs.saveUsername("13800000001");
        AppPrefs.savePassword("123456");
        startApp();
        assertEquals("小明", SessionState.getUser().getNick());
        assertNotNull(TokenStore.getToken());
        assertEquals("北京", SessionState.getCollegeNameById(110108));
        assertEquals("广州", SessionState.getMajorNameById(440106));
    }

    @Test
    public void splashGoesOnAsGuestWhenStoredCredentialsFail() {
        AppPrefs.saveUsername("13800000001");
        // A wrong stored password must leave the app running as a guest with no user, rather than
        // closing it.
        AppPrefs.savePassword("wrong-password");
        AppPrefs.saveToken(null); // no session cached from an earlier login to fall back on
        MainActivity main = startApp();
        assertNull(SessionState.getUser());
        assertFalse(main.isFinishing());
    }
}
