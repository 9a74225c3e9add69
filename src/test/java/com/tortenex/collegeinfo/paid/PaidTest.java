/*
 * Drives the running app through the paid flows: the paid tab in the main pager, the pay sheet,
 * the coin top-up page with its Alipay and WeChat channels, the pay result page, and the purchase
 * and favourite lists, each of which leads to the player fragment. Each test starts the app,
 * usually logs in, and then waits on fragments by tag and on list rows by their text, because the
 * loading is asynchronous. Coin balances are read from SessionState and, for WeChat, also from the
 * account server. The Alipay tests preset the pay result, which the After method clears. The
 * WeChat test plays the WeChat app's part by sending a PayResp back through the SDK channel.
 */
package com.tortenex.collegeinfo.paid;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tortenex.collegeinfo.AppTestBase;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.mvp.view.notFree.NotFreeFragment;
import com.tortenex.collegeinfo.wxapi.WXPayEntryActivity;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paid tab, pay sheet, top-up (Alipay, WeChat), pay result, my purchases and favourites. */
public class PaidTest extends AppTestBase {

    @After
    public void resetAlipay() {
        // Clears any Alipay result a test set with setTestResult, so it cannot carry into the next
        // test; tests that never set one leave it null.
        PayTask.setTestResult(null);
    }

    @Test
    public void paidTabShowsBannerAndListReloadsOnLoginAndRefreshAndOpensPlayer() {
        MainActivity main = startApp();
        RecyclerView list = openPaidTab(main);
        NotFreeFragment tab = paidTab(main);
        // openPaidTab only waits for more than zero items, so the full count of 3 is awaited here.
        waitFor("the paid items", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(list).contains("大学生涯规划课"));
        ViewPager banner = (ViewPager) ((ViewGroup) tab.getView().findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banner", () -> banner.getAdapter() != null);
        assertEquals("one banner of type 2", 1, banner.getAdapter().getCount());
        // Before login the bought item has no url. After logging in as the account that bought it,
        // the reloaded list carries one, which is how the test tells that the list reloaded.
        assertNull("no url before login", bought(list, "大学生涯规划课").getMusic().getUrl());

        logIn(main, "13800000001", "123456");
        waitFor("the list reloaded for the buyer", () -> bought(list, "大学生涯规划课").getMusic().getUrl() != null);

        ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).setItems(new ArrayList<>());
        list.getAdapter().notifyDataSetChanged();
        pull(tab.getView());
        waitFor("the list after pull to refresh", () -> list.getAdapter().getItemCount() == 3);

        click(list, "大学生涯规划课");
        // A paid row opens the fragment tagged 24, held as player, with type 3 in its arguments.
        Fragment player = waitForFragment(main, "24");
        assertEquals(3, player.getArguments().getInt("type"));
    }

    @Test
    public void tooFewCoinsLeadsFromThePaySheetToTopUp() {
        MainActivity main = startApp();
        logIn(main, "13800000002", "abc123");
        // This account has too few coins for this item, so the sheet's button leads to the coin
        // page tagged 10 instead of buying.
        click(openPaidTab(main), "高考志愿填报讲座");
        Fragment sheet = waitForFragment(main, "15");
        assertTrue(texts(sheet.getView()).contains("余额不足，前往充值"));
        sheet.getView().findViewById(R.id.pay_button).performClick();
        waitForFragment(main, "10");
        assertTrue(showsText(main, "充值M币"));
    }

    @Test
    public void unpaidAlipayTopUpShowsFailureAndAddsNoCoins() {
        MainActivity main = startApp();
        logIn(main, "13800000002", "abc123");
        Fragment coin = open(main, 10);
        // Paying with no amount chosen only shows a toast and opens no result page.
        coin.getView().findViewById(R.id.pay_button).performClick();
        assertEquals("an amount must be chosen", "请选择充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(fragment(main, "32"));

        // No Alipay result is set in this test, so a top-up of the first amount ends on the result
        // page as failed and the balance stays 0.
        topUp(coin, 0);
        Fragment result = waitForFragment(main, "32");
        assertTrue(texts(result.getView()).contains("支付失败"));
        assertEquals(0, SessionState.getUser().getCoin());
    }

    @Test
    public void paidTopUpThenBuysTheItem() {
        MainActivity main = startApp();
        // A freshly registered user starts at 0 coins, which the balances below depend on.
        String phone = registeredUser("pass1234");
        logIn(main, phone, "pass1234");
        // Presets the Alipay result under which this top-up ends as paid.
        PayTask.setTestResult("9000");

        click(openPaidTab(main), "高考志愿填报讲座");
        Fragment sheet = waitForFragment(main, "15");
        sheet.getView().findViewById(R.id.pay_button).performClick();
        // The third amount adds 50 coins, which the result page shows as 50.00.
        topUp(waitForFragment(main, "10"), 2);
        Fragment result = waitForFragment(main, "32");
        assertTrue(texts(result.getView()).contains("支付成功"));
        assertTrue(texts(result.getView()).toString(), texts(result.getView()).contains("50.00"));
        assertEquals(50, SessionState.getUser().getCoin());

        // Two back presses close the result page and the coin page, returning to the sheet, which
        // must now offer the purchase.
        main.onBackPressed();
        main.onBackPressed();
        waitFor("the sheet offers the purchase", () -> texts(sheet.getView()).contains("确定购买"));
        List<ChoiceItem> plays = new ArrayList<>();
        // Records the ChoiceItem events posted on the bus during the purchase, to check that the
        // bought item is sent to play with its url.
        Disposable watch = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(ChoiceItem.class).subscribe(plays::add);
        sheet.getView().findViewById(R.id.pay_button).performClick();
        waitFor("the sheet to close", () -> fragment(main, "15") == null);
        watch.dispose();
        // The item costs 30 coins: 50 before the purchase, 20 after.
        assertEquals(20, SessionState.getUser().getCoin());
        assertNotNull("the player stays open", fragment(main, "24"));
        assertNotNull("the bought item is played with its url", plays.get(0).getNotFree().getMusic().getUrl());
    }

    @Test
    public void wechatPayResultReachesTheCoinPage() {
        MainActivity main = startApp();
        String phone = registeredUser("pass1234");
        logIn(main, phone, "pass1234");
        Fragment coin = open(main, 10);

        // WeChat errCode -1 ends as a failed top-up with no coins added. errCode 0 for the second
        // amount adds 18 coins, which are checked in the session and on the account server.
        wechatTopUp(coin, 0, -1);
        assertTrue(texts(waitForFragment(main, "32").getView()).contains("支付失败"));
        assertEquals(0, SessionState.getUser().getCoin());
        // The old result page has to be gone before the second top-up, or waitForFragment could
        // return it instead of the new one.
        main.onBackPressed();
        waitFor("the result page to close", () -> fragment(main, "32") == null);

        wechatTopUp(coin, 1, 0);
        Fragment result = waitForFragment(main, "32");
        assertTrue(texts(result.getView()).contains("支付成功"));
        assertTrue(texts(result.getView()).contains("18.00"));
        assertEquals(18, SessionState.getUser().getCoin());
        assertEquals(18, AccountServer.getInstance().getApi().getUser(phone).blockingFirst().getData().getCoin());
    }

    @Test
    public void myPurchasesOpenThePlayer() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");

        // For this buyer, the fragment tagged 6 lists one purchase. The player it opens gets
        // BOUGHT_LIST true and type 3 in its arguments.
        RecyclerView bought = open(main, 6).getView().findViewById(R.id.recyclerView);
        waitFor("my purchases", () -> bought.getAdapter().getItemCount() == 1);
        click(bought, "大学生涯规划课");
        Fragment player = waitForFragment(main, "24");
        assertTrue(player.getArguments().getBoolean("BOUGHT_LIST"));
        assertEquals(3, player.getArguments().getInt("type"));
    }

    @Test
    public void favouritesOpenThePlayer() {
        MainActivity main = startApp();
        logIn(main, "13800000001", "123456");

        // The fragment tagged 31 lists two favourites, the paid lecture and a college. Clicking
        // the college row opens the player with FAV_LIST true and type 0.
        RecyclerView favs = open(main, 31).getView().findViewById(R.id.recyclerView);
        waitFor("my favourites", () -> favs.getAdapter().getItemCount() == 2);
        assertTrue(texts(favs).contains("高考志愿填报讲座"));
        click(favs, "北辰理工大学");
        Fragment player = waitForFragment(main, "24");
        assertTrue(player.getArguments().getBoolean("FAV_LIST"));
        assertEquals(0, player.getArguments().getInt("type"));
    }

    // ---- helpers ----

    private static NotFreeFragment paidTab(MainActivity main) {
        // Returns the first NotFreeFragment among the activity's fragments, or null while the tab
        // has not been created yet; callers poll it inside waitFor.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotFreeFragment) {
                return (NotFreeFragment) f;
            }
        }
        return null;
    }

    private static RecyclerView openPaidTab(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        waitFor("the paid tab", () -> paidTab(main) != null && paidTab(main).getView() != null);
        RecyclerView list = paidTab(main).getView().findViewById(R.id.recycler);
        // Waits for laid-out rows as well as adapter items, because click matches text on child
        // views, and those exist only after layout.
        waitFor("the paid items", () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static NotFree bought(RecyclerView list, String name) {
        // Searches the adapter's items rather than the views, so it also finds rows that are not
        // laid out. A name that is not present fails the test with an AssertionError.
        BaseRecyclerAdapter<?, ?> adapter = (BaseRecyclerAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((NotFree) adapter.getItem(i)).getName().equals(name)) {
                return (NotFree) adapter.getItem(i);
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** Clicks the row of a list that shows this text. */
    private static void click(RecyclerView list, String text) {
        // Only the RecyclerView's current child views are searched, so the row must be on screen.
        // The wait runs first; then the first matching child is clicked.
        waitFor("a row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    /** Drags down across the view, as a finger pulls to refresh. */
    private static void pull(View view) {
        // All four events share the down time t and follow 50 ms apart, dragging the middle of the
        // view from y 10 to y 600, a drag of 590 pixels down.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 600, 0));
    }

    /** Chooses the amount at this position and Alipay, then pays. */
    private static void topUp(Fragment coin, int amount) {
        // Uses the Alipay row as the channel.
        topUp(coin, amount, R.id.alipay_layout);
    }

    /** Chooses the amount at this position and the channel of this row, then pays. */
    private static void topUp(Fragment coin, int amount, int channel) {
        RecyclerView amounts = coin.getView().findViewById(R.id.recycler_view);
        // The amount is a child index, so all six amount rows must be laid out before one is
        // picked; 0 is the first shown.
        waitFor("the amounts", () -> amounts.getChildCount() == 6);
        amounts.getChildAt(amount).performClick();
        coin.getView().findViewById(channel).performClick();
        coin.getView().findViewById(R.id.pay_button).performClick();
    }

    /** Requests the app has handed to the WeChat SDK (each logs "sendReq ..."). */
    private static long wechatRequests() {
        // Counts the log lines under the WeChat SDK tag that start with sendReq. Callers compare
        // counts taken before and after a call, so requests from earlier calls are not counted
        // again.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(l -> l.msg.startsWith("sendReq")).count();
    }

    /** Tops up with WeChat, then does the WeChat app's part: it answers through the SDK's channel with a PayResp. */
    private void wechatTopUp(Fragment coin, int amount, int errCode) {
        // The count is taken before paying, so the wait below passes only on a new request from
        // this top-up.
        long sent = wechatRequests();
        topUp(coin, amount, R.id.wechat_layout);
        waitFor("the pay request to WeChat", () -> wechatRequests() > sent);
        PayResp resp = new PayResp();
        // In the test above, 0 ends as a paid top-up and -1 as a failed one.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Marks the bundle with the WeChat message token key and value, which travel with it
        // through the SDK channel.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        // Addresses the message to this app's WXPayEntryActivity. The intent that send starts is
        // then taken from the application's started activities and launched by the test.
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), intent.getComponent().getClassName());
        // The entry activity must finish itself once it has handled the response.
        assertTrue("the result page closes itself", launch(WXPayEntryActivity.class, intent).isFinishing());
    }
}
