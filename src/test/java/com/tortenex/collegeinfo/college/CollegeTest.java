/*
 * Checks the college detail page and the institute page it leads to, driving the app through its
 * numbered pages with AppTestBase's helpers. openCollege passes its arguments in either of two
 * forms, an id under "collegeid" or a College under "college", and waits for a tag only the
 * server's data can show. storeComment posts a comment over plain HTTP with the saved token, so
 * the institute's comment area has something to display. The first test walks the info, institutes
 * and paid tabs, the photo viewer and the logo, and captures bus events to see what a paid item
 * sends. The second opens an institute and its comment thread, then recreates the activity and
 * checks the restored tabs.
 */
package com.tortenex.collegeinfo.college;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.util.TokenStore;

import org.junit.Test;

import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** College detail (BusEvent 2) with its tabs and photo viewer, and the institute page (BusEvent 3). */
public class CollegeTest extends AppTestBase {

    /** Opens the college page by id, or as the lists do, with the college they show. */
    private static Fragment openCollege(MainActivity main, int id, boolean byId) {
        // Both forms must end on the same page. The College built here carries only an id, so the
        // wait below for "双一流" proves the detail was fetched rather than taken from the arguments.
        Bundle args = new Bundle();
        College listed = new College();
        listed.setId(id);
        if (byId) {
            args.putInt("collegeid", id);
        } else {
            args.putSerializable("college", listed);
        }
        // The fragment is returned before its data arrives; callers rely on the wait that follows.
        Fragment detail = open(main, 2, args);
        waitFor("the college's tags", () -> texts(detail.getView()).contains("双一流"));
        return detail;
    }

    /** Test setup: a comment written straight to the backend as the signed-in user. */
    private static void storeComment(int musicId, String content) throws java.io.IOException {
        // The body is built by string concatenation, so content must contain no quote or backslash
        // to stay valid JSON.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.getBaseUrl() + "Music/Comment").openConnection();
        c.setDoOutput(true);
        // The header uses the token from TokenStore, so this helper only works after logIn has
        // stored one.
        c.setRequestProperty("Authorization", "HAuth " + TokenStore.getToken());
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        c.getOutputStream().write(("{\"MusicId\":" + musicId + ",\"Content\":\"" + content + "\"}").getBytes(StandardCharsets.UTF_8));
        // getResponseCode is what sends the request and waits for the reply; asserting 200 makes a
        // refused comment fail here rather than in a later wait.
        assertEquals(200, c.getResponseCode());
    }

    /**
     * In these tests tab 0 is the info tab, 1 the institutes and 2 the paid items; the institute
     * page adds more tabs.
     */
    private static void selectTab(Fragment page, int index) {
        ((TabLayout) page.getView().findViewById(R.id.tab_layout)).getTabAt(index).select();
    }

    @Test
    public void collegeDetailShowsTagsAndTabsOpensPhotosAndPlaysTheLogo() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        Fragment detail = openCollege(main, 1, true);
        List<String> shown = texts(detail.getView());
        // The tab titles are checked together with the tags; this list holds only the ones every
        // college page must show.
        assertTrue(shown.containsAll(Arrays.asList("北辰理工大学", "985", "211", "理工", "简介", "院系", "付费")));
        assertTrue(shown.contains("北辰理工大学位于北京市海淀区，设有计算机学院、理学院等多个学院。"));

        // the second photo of the info tab opens the viewer at that photo
        RecyclerView photos = detail.getView().findViewById(R.id.img_recycler);
        ((ViewGroup) photos.getChildAt(1)).getChildAt(0).performClick();
        // The viewer's only text, "2/2", shows it opened at the second of two photos.
        Fragment viewer = waitForFragment(main, "19");
        assertEquals(Arrays.asList("2/2"), texts(viewer.getView()));
        // The back press must pop the viewer, and the wait confirms its fragment is gone before
        // the tabs are used.
        main.onBackPressed();
        waitFor("the viewer to close", () -> fragment(main, "19") == null);

        selectTab(detail, 1);
        waitFor("the institutes", () -> texts(detail.getView()).containsAll(Arrays.asList("计算机学院", "理学院")));
        selectTab(detail, 2);
        waitFor("the paid items", () -> texts(detail.getView()).containsAll(Arrays.asList("高考志愿填报讲座", "研究生面试技巧精讲")));
        // An item absent here shows that the paid tab lists only this college's items.
        assertTrue(!texts(detail.getView()).contains("大学生涯规划课"));

        selectTab(detail, 0);
        // The info view may have been rebuilt while other tabs were shown, so the logo is looked
        // up again after the wait.
        waitFor("the info tab", () -> detail.getView().findViewById(R.id.college_logo) != null);
        detail.getView().findViewById(R.id.college_logo).performClick();
        // Tapping the logo opens the player, tagged "24", with type 0 and the college as its data.
        Fragment player = waitForFragment(main, "24");
        assertEquals(0, player.getArguments().getInt("type"));
        assertEquals(1, ((College) player.getArguments().getSerializable("data")).getId());

        // a paid item asks the player for itself (what the player does with it is the pay sheet's job)
        List<BusEvent> asked = new ArrayList<>();
        // The subscription starts before the click and is disposed right after it, so asked.get(0)
        // is the first event the click posted: a request to page 24 with type 3 and the NotFree
        // item.
        Disposable listening = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(BusEvent.class).subscribe(asked::add);
        selectTab(detail, 2);
        waitFor("the paid items", () -> texts(detail.getView()).contains("高考志愿填报讲座"));
        clickText(detail.getView(), "高考志愿填报讲座");
        listening.dispose();
        assertEquals(24, asked.get(0).getTarget());
        assertEquals(3, asked.get(0).getArgs().getInt("type"));
        assertEquals(1, ((NotFree) asked.get(0).getArgs().getSerializable("data")).getId());
    }

    @Test
    public void instituteOfACollegeShowsIntroMajorsByGradeAndPaidItems() throws Exception {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        storeComment(4, "实验室设备很新");
        // Passing false opens the page with a College, the way the lists open it.
        Fragment detail = openCollege(main, 1, false);
        selectTab(detail, 1);
        waitFor("the institutes", () -> texts(detail.getView()).contains("计算机学院"));
        clickText(detail.getView(), "计算机学院");

        Fragment institute = waitForFragment(main, "3");
        waitFor("the institute's tabs", () -> texts(institute.getView()).contains("精品收听"));
        List<String> shown = texts(institute.getView());
        // no junior majors, so no 专科专业 tab
        assertEquals(Arrays.asList("计算机学院", "简介", "本科专业", "硕士专业", "精品收听", "计算机学院设有本科与硕士专业。"),
                shown.subList(0, 6));
        // The master's major is missing from the undergraduate tab, which is the tab shown here.
        assertTrue(shown.containsAll(Arrays.asList("计算机科学与技术", "软件工程")));
        assertTrue(!shown.contains("计算机技术"));
        waitFor("the comments on the institute's music", () -> texts(institute.getView()).contains("实验室设备很新"));

        // the intro tab's comment area opens the thread of the institute's music
        institute.getView().findViewById(R.id.input_layout).performClick();
        // getNextStartedActivity returns the intent that the comment area recorded when it was
        // clicked.
        Intent thread = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(4, thread.getExtras().getInt("music"));

        selectTab(institute, 3);
        waitFor("the paid items", () -> texts(institute.getView()).contains("研究生面试技巧精讲"));
        // a rotation rebuilds the page; its restored tabs keep their institute and majors
        MainActivity rotated = (MainActivity) controllers.get(1).recreate().get();
        Fragment restored = waitForFragment(rotated, "3");
        waitFor("the restored majors", () -> texts(restored.getView()).contains("软件工程"));
        ((ViewPager) restored.getView().findViewById(R.id.view_pager)).setCurrentItem(3, false);
        waitFor("the restored paid items", () -> texts(restored.getView()).contains("研究生面试技巧精讲"));
        selectTab(restored, 2);
        waitFor("the master's majors", () -> texts(restored.getView()).contains("计算机技术"));
        clickText(restored.getView(), "计算机技术");
        Fragment player = waitForFragment(rotated, "24");
        // A master's major opens the player with type 2 and that Major as data.
        assertEquals(2, player.getArguments().getInt("type"));
        assertEquals("计算机技术", ((Major) player.getArguments().getSerializable("data")).getName());
    }
}
