/*
 * Hosts the app's main screen and routes navigation events. initView wires a ViewPager of lazily
 * created tab fragments to the TabLayout, adds the bottom player fragment, then subscribes four
 * event-bus streams whose consumers run on the main thread. showFragment maps a BusEvent target
 * number to a new fragment and chooses login gating, back-stack use and fade. handleSwitchItem can
 * clear the back stack, and onBackPressed pops it or sends the task to the background.
 */
package com.tortenex.collegeinfo.mvp.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.ActivityMainBinding;
import com.tortenex.collegeinfo.mvp.presenter.main.MainPresenter;
import com.tortenex.collegeinfo.mvp.utils.PlayGuard;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.TabLayoutUtil;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.SwitchItem;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.tortenex.collegeinfo.mvp.view.Classification.ClassificationFragment;
import com.tortenex.collegeinfo.mvp.view.Classification.CollegeSearchListFragment;
import com.tortenex.collegeinfo.mvp.view.Classification.GeneralMajorSearchListFragment;
import com.tortenex.collegeinfo.mvp.view.Common.BottomPlayerFragment;
import com.tortenex.collegeinfo.mvp.view.Common.CollegeDetailFragment;
import com.tortenex.collegeinfo.mvp.view.Common.InstituteFragment;
import com.tortenex.collegeinfo.mvp.view.Common.PayDialogFragment;
import com.tortenex.collegeinfo.mvp.view.Common.PhotoDetailFragment;
import com.tortenex.collegeinfo.mvp.view.Common.PlayMusicFragment;
import com.tortenex.collegeinfo.mvp.view.Common.PlaylistPopupFragment;
import com.tortenex.collegeinfo.mvp.view.Common.SearchFragment;
import com.tortenex.collegeinfo.mvp.view.Hotspot.CollegeListFragment;
import com.tortenex.collegeinfo.mvp.view.Hotspot.HotspotFragment;
import com.tortenex.collegeinfo.mvp.view.Hotspot.MajorSearchListFragment;
import com.tortenex.collegeinfo.mvp.view.Hotspot.NotFreeListFragment;
import com.tortenex.collegeinfo.mvp.view.Me.AboutUsFragment;
import com.tortenex.collegeinfo.mvp.view.Me.FeedbackFragment;
import com.tortenex.collegeinfo.mvp.view.Me.MeFragment;
import com.tortenex.collegeinfo.mvp.view.Me.MyBuyFragment;
import com.tortenex.collegeinfo.mvp.view.Me.MyCoinFragment;
import com.tortenex.collegeinfo.mvp.view.Me.MyFavFragment;
import com.tortenex.collegeinfo.mvp.view.Me.PayResultFragment;
import com.tortenex.collegeinfo.mvp.view.Me.SettingFragment;
import com.tortenex.collegeinfo.mvp.view.Me.UserInfoFragment;
import com.tortenex.collegeinfo.mvp.view.Message.MsgFragment;
import com.tortenex.collegeinfo.mvp.view.adv.AdvDetailFragment;
import com.tortenex.collegeinfo.mvp.view.adv.AdvFragment;
import com.tortenex.collegeinfo.mvp.view.job.CompanyDetailFragment;
import com.tortenex.collegeinfo.mvp.view.job.JobDetailFragment;
import com.tortenex.collegeinfo.mvp.view.job.JobFragment;
import com.tortenex.collegeinfo.mvp.view.job.JobListFragment;
import com.tortenex.collegeinfo.mvp.view.login.ImageVerifyCodeDialogFragment;
import com.tortenex.collegeinfo.mvp.view.login.LoginFragment;
import com.tortenex.collegeinfo.mvp.view.login.ModifyPasswordFragment;
import com.tortenex.collegeinfo.mvp.view.login.RegisterFragment;
import com.tortenex.collegeinfo.mvp.view.login.ResetPasswordFragment;
import com.tortenex.collegeinfo.mvp.view.notFree.NotFreeFragment;

public class MainActivity extends MainBaseActivity {
    /**
     * Page positions for the pager; getItem switches on them, and any other position falls to the
     * hotspot page.
     */
    public static final int TAB_HOTSPOT = 0;
    public static final int TAB_CLASSIFICATION = 1;
    public static final int TAB_NOT_FREE = 2;
    public static final int TAB_JOB = 3;
    public static final int TAB_ADV = 4;
    public static final String EXTRA_START_FULLSCREEN =
            "com.tortenex.collegeinfo.EXTRA_START_FULLSCREEN";
    public static final String EXTRA_CURRENT_MEDIA_DESCRIPTION =
            "com.tortenex.collegeinfo.CURRENT_MEDIA_DESCRIPTION";

    /**
     * Used as the offscreen page limit, so up to three pages on each side of the shown one stay
     * created; from page 0, pages 1 to 3 are kept.
     */
    private static final int TAB_COUNT = 3;
    /**
     * Set in initView; package-visible so the static setupTabIndicator can reach the tab layout
     * through an activity reference.
     */
    ActivityMainBinding binding;
    private BottomPlayerFragment bottomPlayer;
    /**
     * The tab fragments below are created on first request by MainPagerAdapter.getItem and reused
     * afterwards, one instance per activity.
     */
    private HotspotFragment hotspotFragment;
    private ClassificationFragment classificationFragment;
    private NotFreeFragment notFreeFragment;
    private JobFragment jobFragment;
    private AdvFragment advFragment;


    /**
     * Delegates to initHelpers, so both produce a fresh MainPresenter per call.
     */
    @Override
    public Object createPresenter() {
        return initHelpers();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The binding must be taken first: every following step reaches the pager and tabs through
        // it.
        binding = (ActivityMainBinding) getBinding();

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(TAB_COUNT);
        // Done after setAdapter, so the tabs are built from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Opens on position 0, which getItem serves from its default branch.
        binding.viewPager.setCurrentItem(TAB_HOTSPOT);

        // Posting defers the runnable to the UI thread's queue, after the current initView work
        // finishes.
        binding.tabLayout.post(MainActivityRunnable.create(this));

        // The bottom player goes into R.id.bottom_frag without addToBackStack, so back presses
        // that pop the stack never remove it.
        bottomPlayer = new BottomPlayerFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.bottom_frag, bottomPlayer);
        transaction.commit();

        // Registers the four event-bus subscriptions, after the view and bottom player are in
        // place.
        bindMusicService();

    }

    /**
     * Static helper taking the activity explicitly; it applies margins of 10 and 10 to the tab
     * layout through TabLayoutUtil.
     */
    static void setupTabIndicator(MainActivity activity) {
        TabLayoutUtil.setTabMargins(activity.binding.tabLayout, 10, 10);
    }


    /**
     * Only logs; the new intent is not passed to setIntent, so getIntent still returns the one
     * that started the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Logger.e("onNewIntent, intent=" + intent);
    }


    /**
     * Posts target 12; showFragment turns that into a MeFragment added without back stack.
     */
    public void clickMe(View view) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(12, null));
    }

    /**
     * Posts target 25, which showFragment maps to SearchFragment without back stack.
     */
    public void clickSearch(View view) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(25, null));
    }

    /**
     * Posts target 17: MsgFragment needs a logged-in user, so with SessionState.getUser() null
     * showFragment posts target 13, the login page, instead.
     */
    public void clickMessage(View view) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(17, null));
    }

    @Override
    public MainPresenter initHelpers() {
        return new MainPresenter();
    }

    /**
     * Each stream is subscribed on the io scheduler and observed on the Android main thread, so
     * the consumers may touch views; every Disposable is passed to addDisposable.
     */
    private void bindMusicService() {
        io.reactivex.disposables.Disposable busDisposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus()
                .toObservable(BusEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(MainDataConsumer.create(this));

        io.reactivex.disposables.Disposable switchDisposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus()
                .toObservable(SwitchItem.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(MainEventConsumer.create(this));

        io.reactivex.disposables.Disposable choiceDisposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus()
                .toObservable(ChoiceItem.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(PlayRequestConsumer.create(this));


        io.reactivex.disposables.Disposable playDisposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus()
                .toObservable(MessageEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(PlayEventConsumer.create(this));

        addDisposable(busDisposable);
        addDisposable(switchDisposable);
        addDisposable(choiceDisposable);
        addDisposable(playDisposable);
    }

    /**
     * Static entry point that lets other classes in the package reach the private showFragment.
     */
    static void handleBusEvent(MainActivity activity, BusEvent event) throws Exception {
        activity.showFragment(event);
    }

    /**
     * Static hook for SwitchItem events; the flag value 1 is
     * FragmentManager.POP_BACK_STACK_INCLUSIVE, and with a null name that removes every entry,
     * asynchronously as popBackStack always does.
     */
    static void handleSwitchItem(MainActivity activity, SwitchItem item) throws Exception {
        // Only an item whose isEnabled is true clears the stack; any other item leaves it
        // untouched.
        if (item.isEnabled()) {
            // pops the whole back stack
            activity.getSupportFragmentManager().popBackStack(null, 1);
        }
    }

    /**
     * Defaults are no login needed, on the back stack and no fade; each case overrides only what
     * differs. Targets without a case, such as 11 or 18, leave fragment null and nothing is shown.
     */
    private void showFragment(BusEvent event) {
        Fragment fragment = null;
        boolean isLoginNeed = false;
        boolean backStack = true;
        boolean fade = false;
        switch (event.getTarget()) {
            case 0:
                fragment = new NotFreeListFragment();
                backStack = false;
                fade = false;
                break;
            case 1:
                fragment = new CollegeListFragment();
                backStack = false;
                break;
            case 2:
                fragment = new CollegeDetailFragment();
                backStack = false;
                break;
            case 3:
                fragment = new InstituteFragment();
                break;
            case 4:
                fragment = new CollegeSearchListFragment();
                backStack = false;
                break;
            case 5:
                fragment = new GeneralMajorSearchListFragment();
                backStack = false;
                break;
            case 6:
                fragment = new MyBuyFragment();
                isLoginNeed = true;
                backStack = false;
                break;
            case 7:
                fragment = new SettingFragment();
                backStack = false;
                break;
            case 8:
                fragment = new AboutUsFragment();
                break;
            case 9:
                fragment = new FeedbackFragment();
                isLoginNeed = true;
                break;
            case 10:
                fragment = new MyCoinFragment();
                isLoginNeed = true;
                break;
            case 12:
                fragment = new MeFragment();
                backStack = false;
                break;
            case 13:
                fragment = new LoginFragment();
                break;
            case 14:
                fragment = new RegisterFragment();
                break;
            case 15:
                // The dialog-like targets 15, 20 and 21 set fade, which routes them through
                // addFragmentWithFade below.
                fragment = new PayDialogFragment();
                fade = true;
                backStack = false;
                break;
            case 16:
                fragment = new ResetPasswordFragment();
                break;
            case 17:
                fragment = new MsgFragment();
                isLoginNeed = true;
                break;
            case 19:
                fragment = new PhotoDetailFragment();
                break;
            case 20:
                fragment = new PlaylistPopupFragment();
                fade = true;
                backStack = false;
                break;
            case 21:
                fragment = new ImageVerifyCodeDialogFragment();
                fade = true;
                backStack = false;
                break;
            case 22:
                fragment = new ModifyPasswordFragment();
                break;
            case 23:
                fragment = new UserInfoFragment();
                isLoginNeed = true;
                backStack = false;
                break;
            case 24:
                // The play page is guarded by PlayGuard.checkLogin rather than isLoginNeed; on
                // false the method returns at once and posts nothing.
                if (PlayGuard.checkLogin()) {
                    fragment = new PlayMusicFragment();
                } else {
                    return;
                }
                break;
            case 25:
                fragment = new SearchFragment();
                backStack = false;
                break;
            case 26:
                fragment = new MajorSearchListFragment();
                backStack = false;
                break;
            case 27:
                fragment = new AdvDetailFragment();
                backStack = false;
                break;
            case 28:
                fragment = new JobListFragment();
                backStack = false;
                break;
            case 29:
                fragment = new CompanyDetailFragment();
                backStack = false;
                break;
            case 30:
                fragment = new JobDetailFragment();
                backStack = false;
                break;
            case 31:
                fragment = new MyFavFragment();
                isLoginNeed = true;
                backStack = false;
                break;
            case 32:
                fragment = new PayResultFragment();
                break;
        }
        // The check comes after the switch, so a gated fragment is built and then dropped. The
        // redirect posts target 13, which showFragment maps to a LoginFragment whose case is not
        // gated, so the redirect cannot repeat itself.
        if (isLoginNeed && SessionState.getUser() == null) {
            // not logged in: open the login page instead
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(13, null));
        } else if (fragment != null) {
            // Arguments come straight from the event, so the opened page gets its inputs from the
            // BusEvent args.
            fragment.setArguments(event.getArgs());
            // The fade path takes only the fragment and tag, so the backStack flag is not passed
            // there; the tag is the target number as text, e.g. "21" for the image code dialog.
            if (fade) {
                addFragmentWithFade(fragment, String.valueOf(event.getTarget()));
            } else {
                addFragment(fragment, String.valueOf(event.getTarget()), backStack);
            }
        }
    }


    /**
     * With entries, back pops only the top one; with none, the task moves to the background
     * instead of the activity finishing.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Inner class so getItem can cache the tab fragments in the activity's fields.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * Read once when the adapter is constructed; its length, not TAB_COUNT, sets the page
         * count and the range of positions asked for.
         */
        private String[] titles = getResources().getStringArray(R.array.main_frag_titles);

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            switch (position) {
                case TAB_CLASSIFICATION:
                    if (classificationFragment == null) {
                        classificationFragment = new ClassificationFragment();
                    }
                    fragment = classificationFragment;
                    break;
                case TAB_NOT_FREE:
                    if (notFreeFragment == null) {
                        notFreeFragment = new NotFreeFragment();
                    }
                    fragment = notFreeFragment;
                    break;
                case TAB_JOB:
                    if (jobFragment == null) {
                        jobFragment = new JobFragment();
                    }
                    fragment = jobFragment;
                    break;
                case TAB_ADV:
                    if (advFragment == null) {
                        advFragment = new AdvFragment();
                    }
                    fragment = advFragment;
                    break;
                // Covers TAB_HOTSPOT and any position outside 1 to 4; with six titles, position 5
                // would return the same hotspot instance as position 0.
                default:
                    if (hotspotFragment == null) {
                        hotspotFragment = new HotspotFragment();
                    }
                    fragment = hotspotFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // ViewPager asks only for positions below getCount, which are exactly the valid
            // indices of titles.
            return titles[position];
        }
    }

}
