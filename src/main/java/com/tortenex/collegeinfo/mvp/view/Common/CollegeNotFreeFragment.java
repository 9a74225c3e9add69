/*
 * Lists a college's paid items; tapping one posts it on the event bus. Like the institutes page,
 * initData reads the college argument and sets up the list and pull-to-refresh. loadData asks the
 * presenter for the items by college id, and showNotFree and stopRefreshing take the outcome. When
 * no user is signed in at setup, it also listens for MessageEvent type 4 and reloads each time one
 * arrives.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerWithoutToolbarBinding;
import com.tortenex.collegeinfo.databinding.NotFreeListItemBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.CollegeNotFreePresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

/**
 * 大学收费项目页
 */

public class CollegeNotFreeFragment extends BaseFragment<CollegeNotFreePresenter> {
    private FragSingleRecyclerWithoutToolbarBinding binding;
    private College college;

    BaseRecyclerAdapter<NotFree, NotFreeListItemBinding> adapter;

    @Override
    public CollegeNotFreePresenter newPresenter() {//新建Presenter对象
        return new CollegeNotFreePresenter();
    }

    @Override
    protected void onVisible() {
        loadData();
    }

    @Override
    public void initData(Bundle bundle) {
        dataLoaded = false;
        college = (College) getArguments().getSerializable("college");
        binding = (FragSingleRecyclerWithoutToolbarBinding) getBinding();

        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_not_free_list);
        adapter.setBinder((itemBinding, position) -> {
            itemBinding.setNotFree(adapter.getItem(position));
            itemBinding.rootLayout.setOnClickListener(v -> {
                Bundle args = new Bundle();
                args.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
                args.putSerializable("data", adapter.getItem(position));
                // Bus target 24 with TYPE_NOT_FREE and the tapped NotFree under "data";
                // CollegeInfoFragment posts the same target with TYPE_COLLEGE.
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, args));
            });
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        // The reload listener is subscribed only if SessionState has no user at the moment
        // initData runs; with a user already present nothing is subscribed.
        if (SessionState.getUser() == null) {
            // The subscription is kept in the base class's disposable field, and events are
            // delivered on the main thread, so loadData reaches the presenter from there.
            disposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(MessageEvent.class)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        // Only type 4 triggers a reload; any other MessageEvent is ignored.
                        if (event.getType() == 4) {
                            loadData();
                        }
                    });
        }
    }

    /**
     * 刷新Not free
     *
     * @param data 数据
     */
    public void showNotFree(List<NotFree> data) {
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 停止刷新
     */
    public void stopRefreshing() {
        binding.refreshLayout.finishRefresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler_without_toolbar;
    }

    /**
     * Reached from onVisible, pull-to-refresh and the type-4 event; each call requests the items
     * for the current college id.
     */
    @Override
    public void loadData() {
        getP().loadNotFree(college.getId());
    }

}
