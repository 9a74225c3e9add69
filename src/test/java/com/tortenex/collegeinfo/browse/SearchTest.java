/*
 * Drives the toolbar search through the running app. openSearch taps the search hint on the main
 * window and returns the binding of the fragment tagged "25". search fills the keyword, clicks the
 * search button and answers the popup menu that Robolectric recorded. The first test runs three
 * searches on the same page, and each result row must open its own page with the expected
 * argument. The second test checks that a blank keyword leaves the result list with no adapter.
 */
package com.tortenex.collegeinfo.browse;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import com.tortenex.collegeinfo.databinding.SearchBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.view.Common.SearchFragment;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The toolbar search: colleges, institutes and majors by keyword, each result opening its page. */
public class SearchTest extends BrowseTestBase {

    private SearchBinding openSearch(MainActivity main) {
        // The tap goes by the hint text, so this step breaks if that text changes; the binding
        // gives the tests direct access to the input, the button and the list.
        tap(main.getWindow().getDecorView(), "搜索院校、学院、专业");
        return (SearchBinding) ((SearchFragment) waitForFragment(main, "25")).getBinding();
    }

    /** Types the keyword, taps the search button and picks choice (0 colleges, 1 institutes, 2 majors) in its menu. */
    private static void search(SearchBinding search, String keyword, int choice) {
        search.searchContentEdit.setText(keyword);
        search.doSearchButton.performClick();
        // The menu is taken from Robolectric's record of the last popup shown, because no menu is
        // drawn that a test could tap; choice indexes its items.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        // Picking the item is what starts the search, so results can load only after this call.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(choice));
    }

    @Test
    public void findsCollegesInstitutesAndMajors() {
        MainActivity main = startAppSignedIn("13800000001", "123456");
        SearchBinding search = openSearch(main);
        // The same list is reused by all three searches, so each wait checks for text that only
        // the new result brings.
        View results = search.recyclerView;

        search(search, "申江", 0);
        waitFor("the colleges", () -> texts(results).contains("申江大学"));
        tap(results, "申江大学");
        // The college row hands the fragment tagged "2" the listed College under "college"; its id
        // must be 2 for this keyword.
        assertEquals(2, ((College) waitForFragment(main, "2").getArguments().getSerializable("college")).getId());

        search(search, "计算机", 1);
        waitFor("the institutes", () -> texts(results).contains("计算机学院"));
        tap(results, "计算机学院");
        waitForFragment(main, "3");

        search(search, "数学", 2);
        waitFor("the majors", () -> texts(results).contains("数学与应用数学"));
        tap(results, "数学与应用数学");
        // The major row opens the fragment tagged "24" with the Major under "data".
        Bundle play = waitForFragment(main, "24").getArguments();
        assertEquals(104, ((Major) play.getSerializable("data")).getId());
    }

    @Test
    public void emptyKeywordSendsNothing() {
        MainActivity main = startApp();
        SearchBinding search = openSearch(main);
        // Three spaces must count as an empty keyword.
        search(search, "   ", 0);
        // The main looper is run for two seconds of virtual time, then the thread sleeps one real
        // second so a background reply could arrive, then the looper is run again to deliver it;
        // only after all this does a missing adapter prove nothing was loaded.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(search.recyclerView.getAdapter());
    }
}
