package com.tortenex.collegeinfo.jobs;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class JobsTest extends AppTestBase {

    /** Area 广东 → its jobs (Job/Job/List?area=440000) → a job's detail → its company, info and jobs tabs. */
    @Test
    public void jobsOfAnAreaToTheirCompany() {
        MainActivity main = startApp();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        View tab = waitForFragment(main, "android:switcher:" + R.id.view_pager + ":3").getView();
        waitFor("the areas and the job banner", () -> texts(tab).contains("广东") && bannerPages(tab) == 1);
        clickRow(tab, "广东");

        View jobs = waitForFragment(main, "28").getView();
        waitFor("the jobs of 广东", () -> texts(jobs).contains("数据分析师"));
        assertTrue(texts(jobs).containsAll(Arrays.asList("广东", "嵌入式工程师", "羊城数据服务有限公司")));
        assertFalse(texts(jobs).contains("Java开发工程师"));
        clickRow(jobs, "数据分析师");

        View detail = waitForFragment(main, "30").getView();
        // the list gives no introduction: the detail call fills it, then the company is loaded
        waitFor("the job detail and its company", () -> texts(detail).contains("负责业务数据分析。")
                && texts(detail).contains("羊城数据服务有限公司"));
        ((View) detail.findViewById(R.id.job_company_name).getParent()).performClick();

        Fragment company = waitForFragment(main, "29");
        waitFor("the company info", () -> texts(company.getView()).contains("羊城数据为企业提供数据分析。"));
        ((ViewPager) company.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        View companyJobs = company.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView();
        waitFor("the company's jobs", () -> texts(companyJobs).contains("数据分析师"));
        assertEquals(1, ((RecyclerView) companyJobs.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // a job opened from its company's page shows no company block
        clickRow(companyJobs, "数据分析师");
        waitFor("the second job detail", () -> fragment(main, "30").getView() != detail);
        View again = fragment(main, "30").getView();
        waitFor("its introduction", () -> texts(again).contains("负责业务数据分析。"));
        assertEquals(View.GONE, ((View) again.findViewById(R.id.job_company_name).getParent()).getVisibility());

        // a rotation rebuilds the open pages; the company page's restored tabs keep its company
        MainActivity rotated = (MainActivity) controllers.get(1).recreate().get();
        View restored = waitForFragment(rotated, "29").getView();
        waitFor("the restored company tabs", () -> texts(restored).contains("羊城数据为企业提供数据分析。")
                && texts(restored).contains("数据分析师"));
    }

    /** The adverts tab: banner, the three lists by type, and an advert's detail loaded by id. */
    @Test
    public void advertsByTypeToTheirDetail() {
        MainActivity main = startApp();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(4);
        Fragment adv = waitForFragment(main, "android:switcher:" + R.id.view_pager + ":4");
        ViewPager lists = adv.getView().findViewById(R.id.view_pager);
        waitFor("all adverts and the banner", () -> texts(list(adv, 0)).contains("校园招聘会")
                && texts(list(adv, 0)).contains("暑期编程训练营") && bannerPages(adv.getView()) == 1);
        lists.setCurrentItem(1);
        waitFor("the adverts of type 1", () -> texts(list(adv, 1)).contains("英语口语课"));
        assertFalse(texts(list(adv, 1)).contains("校园招聘会"));
        lists.setCurrentItem(2);
        waitFor("the adverts of type 2", () -> texts(list(adv, 2)).contains("校园招聘会"));
        assertFalse(texts(list(adv, 2)).contains("暑期编程训练营"));
        // the pager dropped the views of the lists two tabs away; shown again, they load again
        lists.setCurrentItem(0);
        waitFor("all adverts again", () -> texts(list(adv, 0)).contains("暑期编程训练营"));
        lists.setCurrentItem(2);
        waitFor("the adverts of type 2 again", () -> texts(list(adv, 2)).contains("校园招聘会"));

        // the list gives no introduction, so the detail loads it by id
        clickRow(list(adv, 2), "校园招聘会");
        View detail = waitForFragment(main, "27").getView();
        waitFor("the advert's introduction", () -> texts(detail).contains("百家企业进校园招聘。"));
        assertTrue(texts(detail).contains("百家企业"));
    }

    private static View list(Fragment adv, int type) {
        Fragment f = adv.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + type);
        return f == null || f.getView() == null ? new View(adv.getContext()) : f.getView();
    }

    private static int bannerPages(View root) {
        ViewGroup banner = root.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        return pages.getAdapter() == null ? 0 : pages.getAdapter().getCount();
    }

    /** Clicks the list row that shows this text. */
    private static void clickRow(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
