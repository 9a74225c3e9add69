/*
 * Full vertical, pull-to-refresh list of paid items with a fixed title. initViews builds the
 * adapter and refresh wiring through small helper objects made with of(this), and, when no user is
 * in session, subscribes to MessageEvents. The static helpers hold the per-row binding, click and
 * event logic and take the fragment as a parameter. loadData asks NotFreeListPresenter for items;
 * showNotFree and stopRefresh put results on screen and end the refresh header.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.tortenex.collegeinfo.mvp.view.Common.PlayMusicFragment;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerBinding;
import com.tortenex.collegeinfo.databinding.NotFreeListItemBinding;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.hotspot.NotFreeListPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NotFreeListFragment extends BaseFragment {
    private FragSingleRecyclerBinding binding;

    /**
     * Package-private so the static helpers and listener classes in this package can read items by
     * position.
     */
    BaseRecyclerAdapter<NotFree,  NotFreeListItemBinding> adapter;
    @Override
    public Object createPresenter(){ return newPresenter(); }


    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (FragSingleRecyclerBinding) getBinding();
        // A fixed string, not taken from arguments.
        TitleBarModel titleModel = new TitleBarModel("推荐精品");
        binding.commonTitle.setTitleModel(titleModel);
        binding.commonTitle.setHandler(navigationListener);

        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_not_free_list);
        adapter.setBinder(NotFreeItemListener.of(this));
        // Vertical and not reversed, so row 0 is at the top.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(NotFreeRefreshListener.of(this));
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));

        // Only when no user is in session: events arrive on the main thread and go to
        // NotFreeDataConsumer, and the subscription is kept in the inherited disposable field.
        if (SessionState.getUser() == null){
            disposable = BusProvider.getBus().toObservable(MessageEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotFreeDataConsumer.of(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler;
    }

    public NotFreeListPresenter newPresenter() {
        return new NotFreeListPresenter();
    }

    public void stopRefresh(){ binding.refreshLayout.refreshComplete(); }

    /**
     * Puts the item at position into the row binding and attaches a new click listener for that
     * position, so a recycled row follows its new item.
     */
    static void bindNotFreeItem(NotFreeListFragment fragment, NotFreeListItemBinding itemBinding, int position) {
        itemBinding.setNotFree(fragment.adapter.getItem(position));
        itemBinding.rootLayout.setOnClickListener(NotFreeListClickListener.of(fragment, position));
    }

    /**
     * Opens the player for the tapped paid item: BusEvent 24 with "type" 3, as HotspotFragment
     * does.
     */
    static void onNotFreeClick(NotFreeListFragment fragment, int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
        // The item is fetched at click time from the adapter's current list.
        bundle.putSerializable("data", fragment.adapter.getItem(position));
        BusProvider.getBus().post(new BusEvent(24, bundle));
    }

    /**
     * A type-4 MessageEvent (login success) reloads the list; other types are ignored.
     */
    static void onMessageEvent(NotFreeListFragment fragment, MessageEvent event) {
        if (event.getType() == 4) {
            // Reloads the whole list through loadData.
            fragment.loadData();
        }
    }

    /**
     * The cast matches newPresenter's return type.
     */
    @Override
    public void loadData(){ ((NotFreeListPresenter) getPresenter()).loadNotFree(); }

    /**
     * Replaces all rows and redraws them.
     */
    public void showNotFree(List<NotFree> notFreeList){
        adapter.setItems(notFreeList);
        adapter.notifyDataSetChanged();
    }

}
