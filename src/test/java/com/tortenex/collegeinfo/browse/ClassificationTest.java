/*
 * Tests the classification tab, which is reached by tapping its label and counted as ready once
 * the banner pager has an adapter. Category rows are tapped by their visible text and lead to
 * filtered lists. The checks follow the chain of fragment keys: the college list (4), then the
 * college page (2), and for majors the class list (5) and the majors of an entry (26). Results are
 * read from the arguments each opened fragment receives.
 */
package com.tortenex.collegeinfo.browse;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.facebook.drawee.view.DraweeView;
import com.tortenex.collegeinfo.databinding.FragmentClassificationBinding;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.mvp.view.Classification.ClassificationFragment;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tab 1: its banner, the college categories, the major dictionary and its expandable list. */
public class ClassificationTest extends BrowseTestBase {

    private ClassificationFragment openTab(MainActivity main) {
        tap(main.getWindow().getDecorView(), "分类");
        ClassificationFragment page = page(main, ClassificationFragment.class);
        // The banner's first child is its ViewPager, whose adapter stays null until the banner
        // data has been bound.
        waitFor("the classification banner", () -> page.getView() != null
                && ((ViewPager) ((FragmentClassificationBinding) page.getBinding()).banner.getChildAt(0)).getAdapter() != null);
        return page;
    }

    @Test
    public void collegeCategoryOpensCollegesWithThatTag() {
        MainActivity main = startApp();
        ClassificationFragment page = openTab(main);
        ViewPager banner = (ViewPager) ((FragmentClassificationBinding) page.getBinding()).banner.getChildAt(0);
        // Exactly one banner page is expected, and the image URI in the drawee controller's string
        // form must be the file URL followed directly by the image name.
        assertEquals(1, banner.getAdapter().getCount());
        // the image is asked for once under the file URL, not under a doubled prefix
        assertTrue(String.valueOf(((DraweeView) banner.getChildAt(0)).getController())
                .contains("uri=" + BaseServer.BASE_File_URL + "banner.png,"));
        List<String> shown = texts(page.getView());
        // All four category group headings and sample entries from them must be visible before any
        // of them is tapped.
        assertTrue(shown.containsAll(Arrays.asList("院校称号", "办学层次", "所在地区", "院校类型", "双一流", "上海", "师范")));

        // Tapping a tag opens the college list (key 4) filtered by that tag, so a college without
        // the tag must be absent.
        tap(page.getView(), "985");
        View list = waitForFragment(main, "4").getView();
        waitFor("the colleges tagged 985", () -> texts(list).contains("北辰理工大学"));
        assertFalse(texts(list).contains("申江大学"));
        tap(list, "北辰理工大学");
        // Tapping a college opens key 2, which receives the College as a serializable argument
        // named college.
        assertEquals(1, ((College) waitForFragment(main, "2").getArguments().getSerializable("college")).getId());
    }

    @Test
    public void majorDictionaryOpensCategory() {
        MainActivity main = startApp();
        ClassificationFragment page = openTab(main);
        // Switching to majors loads the groups one after another, so the wait covers entries from
        // all three.
        tap(page.getView(), "专业");
        // bachelor, junior and master groups, loaded one after another
        waitFor("the major dictionary", () -> texts(page.getView()).containsAll(
                Arrays.asList("本科专业", "工学", "理学", "专科专业", "电子信息大类", "硕士专业", "工程硕士")));

        tap(page.getView(), "工学");
        View list = waitForFragment(main, "5").getView();
        waitFor("the classes under 工学", () -> texts(list).contains("计算机类"));
    }

    @Test
    public void categoryExpandsAndThirdLevelOpensMajors() {
        MainActivity main = startApp();
        // A first-level entry with id 61 is built by hand and passed under GENERAL_MAJOR, just as
        // a tap on that category would pass it.
        GeneralMajor engineering = new GeneralMajor();
        engineering.setId(61);
        engineering.setType(GeneralMajor.FIRST_CLASS);
        engineering.setFirstTag("工学");
        Bundle args = new Bundle();
        args.putSerializable("GENERAL_MAJOR", engineering);
        View list = open(main, 5, args).getView();
        waitFor("the classes", () -> texts(list).contains("计算机类"));
        // Third-level majors stay hidden until their class row is tapped and expanded.
        assertFalse(texts(list).contains("软件工程"));
        tap(list, "计算机类");
        waitFor("the expanded class", () -> texts(list).containsAll(Arrays.asList("计算机科学与技术", "软件工程")));

        tap(list, "软件工程");
        GeneralMajor entry = (GeneralMajor) waitForFragment(main, "26").getArguments().getSerializable("GENERAL_MAJOR");
        // Tapping a third-level row opens key 26 with that entry; 612 is the id of the entry that
        // was tapped.
        assertEquals(612, entry.getId());
    }
}
