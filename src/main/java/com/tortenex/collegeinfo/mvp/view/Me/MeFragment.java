/*
 * Profile tab fragment. initViews builds a fixed list of six menu rows, each UserInfo carrying its
 * icon, label and click listener, shows them through BaseRecyclerAdapter and subscribes to bus
 * MessageEvents. The static click handlers post BusEvents by topic number on the shared bus, and
 * onMessageEvent and onResume refresh the header's user from SessionState. bindMeItem attaches the
 * listener stored in each row's UserInfo, so changing what a row does means changing its UserInfo
 * entry in initViews.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentMeBinding;
import com.tortenex.collegeinfo.databinding.ItemMeFragBinding;
import com.tortenex.collegeinfo.http.bean.User;
import com.tortenex.collegeinfo.mvp.presenter.me.MePresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.ClickGuard;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.UserInfo;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment {

    /**
     * Data binding for fragment_me, set in initViews; onMessageEvent and onResume write the
     * current user into it.
     */
    FragmentMeBinding binding;
    BaseRecyclerAdapter<UserInfo, ItemMeFragBinding> adapter;


    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    /**
     * Left empty, so lazy loading does nothing here; all setup happens in initViews.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (FragmentMeBinding) getDataBinding();
        binding.commonTitle.setTitleModel(new TitleBarModel("我的"));
        binding.commonTitle.setHandler(navigationListener);
        binding.meLayout.setOnClickListener(MeClickSingletonA.getInstance());

        List<UserInfo> infoList = new ArrayList<>();
        infoList.add(new UserInfo(R.mipmap.icon_me_suggestion, getString(R.string.my_fav), MeClickSingletonB.getInstance()));
        infoList.add(new UserInfo(R.mipmap.icon_me_bought, getString(R.string.my_buy), MeClickSingletonC.getInstance()));
        // The coin row is built separately from the others because it also gets an extra message
        // string before it is added.
        UserInfo info=new UserInfo(R.mipmap.icon_me_coin, getString(R.string.my_coin), MeClickSingletonD.getInstance());
        info.setExtraMsg("充值");
        infoList.add(info);
        infoList.add(new UserInfo(R.mipmap.icon_me_suggestion, getString(R.string.my_feedback), MeClickSingletonE.getInstance()));
        infoList.add(new UserInfo(R.mipmap.icon_me_setting, getString(R.string.my_setting), MeClickSingletonF.getInstance()));
        infoList.add(new UserInfo(R.mipmap.icon_me_about_us, getString(R.string.my_about_us), MeClickSingletonG.getInstance()));

        adapter = new BaseRecyclerAdapter<UserInfo, ItemMeFragBinding>(getActivity(), R.layout.item_me_frag);
        adapter.setItems(infoList);
        adapter.setBinder(MeAdapterItemClick.create(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // The subscription is kept in the inherited subscription field. Events are observed on the
        // main thread because onMessageEvent writes to the binding.
        subscription = cn.droidlover.xdroidmvp.event.BusProvider.getBus()
                .toObservable(MessageEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(MeCoinEventConsumer.create(this));
    }

    // Without a logged-in user the header opens topic 13, otherwise topic 23
    static void onHeaderClick(View view) {
        if (SessionState.getUser() == null) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(13, null));
        } else {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(23, null));
        }
    }

    static void onFavClick(View view) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(31, null));
    }

    /**
     * ClickGuard.canProceed gates this post, so a false result drops the click without posting.
     * The fav, feedback, setting and about handlers post on every click.
     */
    static void onBoughtClick(View view) {
        if (ClickGuard.canProceed()) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(6, null));
        }
    }

    static void onCoinClick(View view) {
        if (ClickGuard.canProceed()) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(10, null));
        }
    }

    static void onFeedbackClick(View view) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(9, null));
    }

    static void onSettingClick(View view) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(7, null));
    }

    static void onAboutUsClick(View view) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(8, null));
    }

    /**
     * Runs for each bound row. It sets the row's UserInfo on its binding and attaches the listener
     * stored in that same UserInfo, looking the item up by position twice.
     */
    static void bindMeItem(MeFragment fragment, ItemMeFragBinding itemBinding, int position) {
        itemBinding.setUser(fragment.adapter.getItem(position));
        itemBinding.rootLayout.setOnClickListener(fragment.adapter.getItem(position).getClickListener());
    }

    /**
     * Types 4 and 6 both copy the current SessionState user into the header, and type 5 sets it to
     * null; any other type is ignored.
     */
    static void onMessageEvent(MeFragment fragment, MessageEvent event) throws Exception {
        if (event.getType() == 4) {
            fragment.binding.setUser(SessionState.getUser());
        } else if (event.getType() == 5) {
            fragment.binding.setUser((User) null);
        } else if (event.getType() == 6) {
            fragment.binding.setUser(SessionState.getUser());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a non-null user is written, so coming back to the tab never clears the header;
        // within this class, clearing happens only through a type 5 event.
        if (SessionState.getUser() != null)
            binding.setUser(SessionState.getUser());
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    public MePresenter newPresenter() {
        return new MePresenter();
    }
}
