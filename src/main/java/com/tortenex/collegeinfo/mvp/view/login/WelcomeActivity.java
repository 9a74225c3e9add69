/*
 * Splash screen that loads region name tables and opens MainActivity once at least 500 ms have
 * passed. initView records the start time, starts loadRegionData on a new thread and calls
 * WelcomePresenter.start(). scheduleCheck sends MSG_CHECK, and the handler either launches
 * MainActivity and finishes or checks again 500 ms later. The region load runs in parallel, and
 * nothing here waits for it before the launch.
 */
package com.tortenex.collegeinfo.mvp.view.login;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.WindowManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.ActivityWelcomeBinding;
import com.tortenex.collegeinfo.mvp.presenter.login.WelcomePresenter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.Base.BaseActivity;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.util.RegionCodes;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> {

    private static final int MSG_CHECK = 0;
    /**
     * Minimum time the splash stays up, in milliseconds.
     */
    private final int splashMinMillis = 500;
    private final int checkIntervalMillis = 500;
    private ActivityWelcomeBinding binding;
    private long elapsedMillis = 0;
    private long startTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public WelcomePresenter newPresenter() {
        return new WelcomePresenter();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The URI is only logged and does not change the flow.
        Uri uri = getIntent().getData();
        if (uri != null) {
            com.orhanobut.logger.Logger.d(getIntent().getData().toString(), new Object[0]);
        }
    }

    @Override
    public void initView(Bundle state) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = getBinding();
        // The layout receives the presenter's logged-out state as its flag.
        binding.setFlag(getPresenter().isLoggedOut());
        // Set before presenter.start() in case that call reaches scheduleCheck. With startTime
        // still 0, the elapsed time would pass the minimum at once.
        startTime = System.currentTimeMillis();
        new Thread(() -> loadRegionData()).start();
        getPresenter().start();
    }

    public void scheduleCheck() {
        handler.sendEmptyMessage(MSG_CHECK);
    }

    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {

                case MSG_CHECK:
                    // Example: a check at 200 ms is too early, so another is queued for about 700
                    // ms, which passes and launches.
                    elapsedMillis = System.currentTimeMillis() - startTime;
                    if (elapsedMillis >= splashMinMillis) {
                        cn.droidlover.xdroidmvp.router.Router.newIntent(WelcomeActivity.this).to(MainActivity.class).launch();
                        // Finishing removes the splash, so back from MainActivity does not return
                        // here.
                        WelcomeActivity.this.finish();
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_CHECK, checkIntervalMillis);
                    }
                    break;
            }
            // Returning false lets Handler.handleMessage run as well; this Handler does not
            // override it, so nothing more happens.
            return false;
        }
    });

    public void release() {

    }

    public void resetState() {

    }

    /**
     * 加载省份与城市名映射数据
     */
    final void loadRegionData() {
        String[] provinces = getResources().getStringArray(R.array.province_name);
        SparseArray<String> provinceMap = new SparseArray<>(provinces.length);
        // Names and codes are paired by index, so the string array and RegionCodes.provinceCodes
        // must share an order, and the codes array must be at least as long as the names.
        for (int i = 0; i < provinces.length; i++) {
            provinceMap.put(RegionCodes.provinceCodes[i], provinces[i]);
        }
        // The province map, keyed by province code, is stored through setCollegeNames.
        SessionState.setCollegeNames(provinceMap);

        String[] cities = getResources().getStringArray(R.array.city_name);
        SparseArray<String> cityMap = new SparseArray<>(cities.length);
        for (int i = 0; i < cities.length; i++) {
            // Same index pairing for cities against RegionCodes.cityCodes; the result goes to
            // setMajorNames.
            cityMap.put(RegionCodes.cityCodes[i], cities[i]);
        }
        SessionState.setMajorNames(cityMap);
    }
}
