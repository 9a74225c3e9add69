package com.tortenex.collegeinfo.college;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class CollegeTest extends AppTestBase {
    private static void post(int target, Bundle args) {
        cn.droidlover.xdroidmvp.b.a_2.a().a(new BusEvent(target, args));
    }

    private void logIn(MainActivity main, String phone, String password) {
        post(13, null);
        Fragment login = waitForFragment(main, "13");
        ((TextView) login.getView().findViewById(R.id.username)).setText(phone);
        ((TextView) login.getView().findViewById(R.id.password)).setText(password);
        login.getView().findViewById(R.id.login).performClick();
        waitFor("login", () -> SessionState.getUser() != null && fragment(main, "13") == null);
    }

    static void clickText(View root, String text) {
        View found = find(root, text);
        org.junit.Assert.assertNotNull(text, found);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void institute() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        Bundle args = new Bundle();
        args.putInt("collegeid", 1);
        post(2, args);
        Fragment f = waitForFragment(main, "2");
        waitFor("tags", () -> texts(f.getView()).contains("双一流"));
        TabLayout tabs = f.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        waitFor("institutes", () -> texts(f.getView()).contains("计算机学院"));
        clickText(f.getView(), "计算机学院");
        Fragment inst = waitForFragment(main, "3");
        waitFor("inst tabs", () -> texts(inst.getView()).contains("精品收听"));
        System.out.println("TEXTS inst " + texts(inst.getView()));
        TabLayout itabs = inst.getView().findViewById(R.id.tab_layout);
        for (int i = 1; i < itabs.getTabCount(); i++) {
            itabs.getTabAt(i).select();
            waitFor("x", () -> true);
            waitFor("x", () -> true);
            System.out.println("TEXTS tab" + i + " " + texts(inst.getView()));
        }
        itabs.getTabAt(0).select();
        waitFor("x", () -> true);
        inst.getView().findViewById(R.id.input_layout).performClick();
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("DBG next " + next + " " + next.getExtras());
    }

    @Test
    public void thread() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        android.content.Intent intent = new android.content.Intent(main, com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity.class);
        intent.putExtra("music", 1);
        android.app.Activity a = launch(com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity.class, intent);
        waitFor("comments", () -> showsText(a, "校园环境很好"));
        System.out.println("TEXTS thread " + texts(a));
        clickText(a.getWindow().getDecorView(), "1");
        waitFor("x", () -> true);
        waitFor("x", () -> true);
        System.out.println("TEXTS thread after like click " + texts(a));
        clickText(a.getWindow().getDecorView(), "回复");
        System.out.println("TEXTS thread after reply click " + texts(a));
        ((TextView) a.findViewById(R.id.comment_content)).append("hello");
        a.findViewById(R.id.comment_content_parent).getParent();
    }

    @Test
    public void messages() {
        MainActivity main = startApp();
        logIn(main, "13800000002", "abc123");
        main.clickMessage(null);
        Fragment msg = waitForFragment(main, "17");
        waitFor("received", () -> texts(msg.getView()).size() > 3);
        waitFor("x", () -> true);
        System.out.println("TEXTS msg " + texts(msg.getView()));
        msg.getView().findViewById(R.id.msg_sent).performClick();
        waitFor("x", () -> true);
        waitFor("x", () -> true);
        System.out.println("TEXTS msg sent " + texts(msg.getView()));
    }

    @Test
    public void collegeDetail() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");
        Bundle args = new Bundle();
        args.putInt("collegeid", 1);
        post(2, args);
        Fragment f = waitForFragment(main, "2");
        waitFor("tags", () -> texts(f.getView()).contains("双一流"));
        System.out.println("TEXTS " + texts(f.getView()));
        RecyclerView images = f.getView().findViewById(R.id.img_recycler);
        System.out.println("DBG images " + images.getChildCount());
        ((android.view.ViewGroup) images.getChildAt(1)).getChildAt(0).performClick();
        Fragment photo = waitForFragment(main, "19");
        System.out.println("TEXTS photo " + texts(photo.getView()));
        main.onBackPressed();
        waitFor("photo gone", () -> fragment(main, "19") == null);
        TabLayout tabs = f.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        waitFor("institutes", () -> texts(f.getView()).contains("计算机学院"));
        System.out.println("TEXTS inst " + texts(f.getView()));
        tabs.getTabAt(2).select();
        waitFor("paid", () -> showsText(main, "高考志愿填报讲座"));
        System.out.println("TEXTS paid " + texts(f.getView()));
        f.getView().findViewById(R.id.college_logo).performClick();
        Fragment player = waitForFragment(main, "24");
        System.out.println("DBG player " + player + " " + player.getArguments());
    }
}
