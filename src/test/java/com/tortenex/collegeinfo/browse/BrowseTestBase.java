package com.tortenex.collegeinfo.browse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import static org.junit.Assert.assertNotNull;

/** Helpers of the browse tests: find a page by class, tap the row that shows a text. */
abstract class BrowseTestBase extends AppTestBase {

    /** Starts the app with a stored login, so the splash signs the user in as it does on a device. */
    protected MainActivity startAppSignedIn(String phone, String password) {
        AppPrefs.saveUsername(phone);
        AppPrefs.savePassword(password);
        MainActivity main = startApp();
        waitFor("the silent login", () -> SessionState.getUser() != null);
        return main;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** Taps the view that handles clicks for the visible text (the text itself or its row). */
    protected static void tap(View root, String text) {
        View v = shown(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
