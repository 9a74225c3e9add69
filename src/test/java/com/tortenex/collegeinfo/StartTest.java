/*
 * Runs the app the way Android launches it and checks its first screen under Robolectric with
 * native rendering. It first checks that the package's launch intent targets WelcomeActivity, then
 * starts the app through to MainActivity. Once the first tab shows data from the backend, it
 * checks the tab titles against the string array resource. It then draws the window's decor view
 * into a bitmap, writes it as a PNG, and prints the text of each visible view by walking the view
 * tree recursively.
 */
package com.tortenex.collegeinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortenex.collegeinfo.mvp.view.login.WelcomeActivity;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The README start command: the app starts as Android starts it, the splash runs into the main
 * screen, tab 0 shows what the backend serves; the screen goes to target/screen.png and its texts
 * to stdout.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void start() throws IOException {
        // The launch intent is what a launcher would fire, so checking its component fixes which
        // activity is the entry point.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());

        MainActivity main = startApp();
        // Reading the tabs or the screen before this college name appears would capture an empty
        // first page.
        waitFor("the hotspot colleges from the backend", () -> showsText(main, "北辰理工大学"));

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(tabs.getTabAt(i).getText());
        }
        // Comparing each tab's title with the array in order, then the count, catches a reordered
        // tab as well as a missing or extra one.
        assertArrayEquals(main.getResources().getStringArray(R.array.main_frag_titles), titles);
        assertEquals(5, titles.length);

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the window must already be measured;
        // NATIVE graphics mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // mkdirs creates target when it is absent; its false result for an existing directory is
        // harmless here.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        printOnScreenTexts(screen);
    }

    /** The texts of the views that show on the screen (pager pages beside the current one don't). */
    private static void printOnScreenTexts(View view) {
        // A view that is not VISIBLE, or whose global visible rectangle is empty, is pruned
        // together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are skipped so that blank labels print no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printOnScreenTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
