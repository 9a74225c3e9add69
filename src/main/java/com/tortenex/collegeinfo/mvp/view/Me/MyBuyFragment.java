/*
 * Purchase list fragment. initViews wires a BaseRecyclerAdapter of Music rows to a pull-to-refresh
 * layout, and loadData asks MyBuyPresenter for purchases. A row click stores the tapped Music in
 * selectedMusic and passes it to the presenter's onItemClick. stopRefresh, showMusicList and the
 * four postBought methods are public entry points: they end a refresh, replace the rows, or post
 * topic 24 on the bus with a Bundle that describes what to play.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortenex.collegeinfo.mvp.view.Common.PlayMusicFragment;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerBinding;
import com.tortenex.collegeinfo.databinding.MyBuyItemBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.me.MyBuyPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

public class MyBuyFragment extends BaseFragment {

    private FragSingleRecyclerBinding binding;
    /**
     * In this class only showMusicList sets its items; bindBuyItem and onBuyItemClick read rows
     * from it by position.
     */
    BaseRecyclerAdapter<Music, MyBuyItemBinding> adapter;
    /**
     * Set on each row click before the presenter is called, so it holds the most recently tapped
     * Music.
     */
    Music selectedMusic;

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    @Override
    public void initViews(Bundle bundle) {
        binding = (FragSingleRecyclerBinding) getDataBinding();
        binding.commonTitle.setTitleModel(new TitleBarModel(getString(R.string.my_buy)));
        binding.commonTitle.setHandler(navigationListener);

        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_my_buy);
        adapter.setBinder(MyBuyItemClick.create(this));
        // Disabling nested scrolling keeps the RecyclerView from dispatching nested scroll events
        // to its parents.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // A refresh started through this listener is ended by stopRefresh, which calls
        // refreshComplete on the layout.
        binding.refreshLayout.setOnRefreshListener(MyBuyRefreshListener.create(this));
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    /**
     * Binds the row data and a click listener holding this row's position, so a later click looks
     * the Music up by that position.
     */
    static void bindBuyItem(MyBuyFragment fragment, MyBuyItemBinding itemBinding, int position) {
        itemBinding.setMusic(fragment.adapter.getItem(position));
        itemBinding.rootLayout.setOnClickListener(MyBuyViewClick.create(fragment, position));
    }

    static void onBuyItemClick(MyBuyFragment fragment, int position, View view) {
        fragment.selectedMusic = fragment.adapter.getItem(position);
        ((MyBuyPresenter) fragment.getPresenter()).onItemClick(fragment.selectedMusic);
    }

    @Override
    public void loadData() {
        ((MyBuyPresenter) getPresenter()).loadPurchases();
    }

    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    /**
     * Replaces the rows and redraws the whole list with notifyDataSetChanged rather than updating
     * single items.
     */
    public void showMusicList(List<Music> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each postBought method builds the same Bundle: BOUGHT_LIST set to true, a PlayMusicFragment
     * type constant, and the item under "data" as a Serializable. Topic 24 is shared by all four,
     * so receivers tell the items apart by the "type" key.
     */
    public void postBoughtCollege(College college) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOUGHT_LIST", true);
        bundle.putInt("type", PlayMusicFragment.TYPE_COLLEGE);
        bundle.putSerializable("data", college);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
    }

    public void postBoughtInstitute(Institute institute) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOUGHT_LIST", true);
        bundle.putInt("type", PlayMusicFragment.TYPE_INSTITUTE);
        bundle.putSerializable("data", institute);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
    }

    public void postBoughtMajor(Major major) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOUGHT_LIST", true);
        bundle.putInt("type", PlayMusicFragment.TYPE_MAJOR);
        bundle.putSerializable("data", major);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
    }

    public void postBoughtNotFree(NotFree notFree) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOUGHT_LIST", true);
        bundle.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
        bundle.putSerializable("data", notFree);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler;
    }

    public MyBuyPresenter newPresenter() {
        return new MyBuyPresenter();
    }
}
