/*
 * Tests the home tab (tab 0): its banner, its featured college and paid-item grids,
 * pull-to-refresh, and the pages reached from them. Each test waits until the expected names
 * appear, taps rows by their visible text, and checks the fragment that opens by its key and
 * arguments. A college opens key 2 with a College argument, and a paid item or major opens key 24
 * with a type and a data argument. The "more" labels open the full lists (keys 0 and 1), and a
 * dictionary entry opened directly lists its majors (key 26). pull sends a raw downward drag to
 * start a refresh.
 */
package com.tortenex.collegeinfo.browse;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.tortenex.collegeinfo.databinding.HotspotBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.view.Hotspot.HotspotFragment;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tab 0: banners, the featured colleges and paid items, the "more" lists, majors of a dictionary entry. */
public class HotspotTest extends BrowseTestBase {

    @Test
    public void homeShowsFeaturedContentAndRefreshes() {
        MainActivity main = startApp();
        HotspotFragment hot = page(main, HotspotFragment.class);
        waitFor("the featured lists", () -> texts(hot.getView()).contains("北辰理工大学") && texts(hot.getView()).contains("研究生面试技巧精讲"));
        HotspotBinding binding = (HotspotBinding) hot.getBinding();
        // Two banner pages and two paid items are expected; the college grid holds only featured
        // colleges, so a non-featured one must be missing.
        assertEquals(2, ((ViewPager) binding.banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(texts(binding.collegeRecycler).contains("申江大学"));
        assertFalse("not featured", texts(binding.collegeRecycler).contains("岭南海滨学院"));
        assertEquals(2, binding.majorRecycler.getAdapter().getItemCount());

        // The header must be visible right after the drag and hidden once the refresh completes,
        // after which the grid still holds its data.
        pull(binding.refreshLayout);
        assertEquals(View.VISIBLE, binding.refreshHeader.getVisibility());
        waitFor("the refresh to end", () -> binding.refreshHeader.getVisibility() == View.GONE);
        assertTrue(texts(binding.collegeRecycler).contains("北辰理工大学"));
    }

    @Test
    public void gridItemsOpenCollegeAndPlayer() {
        // These tests start with the stored login signed in, and they wait for the paid item
        // because it is the last section to appear.
        MainActivity main = startAppSignedIn("13800000001", "123456");
        HotspotFragment hot = page(main, HotspotFragment.class);
        waitFor("the featured lists", () -> texts(hot.getView()).contains("高考志愿填报讲座"));

        tap(hot.getView(), "北辰理工大学");
        College college = (College) waitForFragment(main, "2").getArguments().getSerializable("college");
        assertEquals(1, college.getId());

        tap(hot.getView(), "高考志愿填报讲座");
        Bundle args = waitForFragment(main, "24").getArguments();
        // The player page gets type 3 and a NotFree for a paid item; a major, in the last test,
        // gets type 2 and a Major.
        assertEquals(3, args.getInt("type"));
        assertEquals("高考志愿填报讲座", ((NotFree) args.getSerializable("data")).getName());
    }

    @Test
    public void moreListsOpenTheirItems() {
        MainActivity main = startAppSignedIn("13800000001", "123456");
        HotspotFragment hot = page(main, HotspotFragment.class);
        waitFor("the featured lists", () -> texts(hot.getView()).contains("北辰理工大学"));

        // The recommended-majors label opens key 0, the full list of paid items, whose rows open
        // the player with type 3.
        tap(hot.getView(), "推荐专业");
        View paid = waitForFragment(main, "0").getView();
        waitFor("the paid list", () -> texts(paid).contains("研究生面试技巧精讲"));
        tap(paid, "研究生面试技巧精讲");
        assertEquals(3, waitForFragment(main, "24").getArguments().getInt("type"));

        tap(hot.getView(), "推荐院校");
        View colleges = waitForFragment(main, "1").getView();
        waitFor("the college list", () -> texts(colleges).contains("申江大学"));
        tap(colleges, "申江大学");
        // The wait checks the college id as well as the key, so only the page for the tapped
        // college counts.
        waitFor("the college page", () -> fragment(main, "2") != null
                && ((College) fragment(main, "2").getArguments().getSerializable("college")).getId() == 2);
    }

    @Test
    public void majorsOfDictionaryEntryOpenPlayer() {
        MainActivity main = startAppSignedIn("13800000001", "123456");
        GeneralMajor entry = new GeneralMajor();
        entry.setId(612);
        entry.setType(GeneralMajor.THIRD_CLASS);
        entry.setThirdTag("软件工程");
        Bundle args = new Bundle();
        args.putSerializable("GENERAL_MAJOR", entry);
        // Entry 612 is opened directly on page 26, as a tap on a third-level row would open it.
        View list = open(main, 26, args).getView();
        // both majors filed under the entry, each with its play count
        waitFor("the majors", () -> texts(list).contains("180") && texts(list).contains("33"));
        // The row showing 180 plays belongs to major 102, which the player must receive with type
        // 2.
        tap(list, "180");
        Bundle play = waitForFragment(main, "24").getArguments();
        assertEquals(2, play.getInt("type"));
        assertEquals(102, ((Major) play.getSerializable("data")).getId());
    }

    /**
     * All three events share t as their down time: a press at y=10, a move 50 ms later to y=400,
     * and a release at 100 ms, which gives a 390-pixel downward drag on the layout.
     */
    private static void pull(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }
}
