/*
 * Paid listening list for one institute. The parent sets the id through setInstituteId before the
 * view loads, and loadData asks InstituteNotFreePresenter for that id's items, which come back
 * through showNotFree. A load starts on BaseFragment's lazy load, on pull-to-refresh, and, if no
 * user was signed in when the view was built, on each bus MessageEvent of type 4. stopRefresh ends
 * the pull indicator.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerWithoutToolbarBinding;
import com.tortenex.collegeinfo.databinding.NotFreeListItemBinding;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.InstituteNotFreePresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

public class InstituteNotFreeFragment extends BaseFragment {

    private FragSingleRecyclerWithoutToolbarBinding binding;
    /**
     * Stays 0 until setInstituteId runs, and a load then asks for id 0.
     */
    private int instituteId;

    BaseRecyclerAdapter<NotFree, NotFreeListItemBinding> notFreeAdapter;

    @Override
    public Object newPresenter() {
        return createPresenter();
    }


    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Resets the lazy-load flag each time the view is built.
        lazyLoaded = false;
        binding = (FragSingleRecyclerWithoutToolbarBinding) getBinding();
        notFreeAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_not_free_list);

        notFreeAdapter.setBinder((itemBinding, position) -> {
            itemBinding.setNotFree(notFreeAdapter.getItem(position));
            // A tap posts BusEvent 24 with TYPE_NOT_FREE and the tapped item.
            itemBinding.rootLayout.setOnClickListener((View v) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
                bundle.putSerializable("data", notFreeAdapter.getItem(position));
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
            });
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(notFreeAdapter);
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        // 未登录时等待事件4后重新加载
        if (SessionState.getUser() == null) {
            disposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus()
                    .toObservable(MessageEvent.class)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        if (event.getType() == 4) {
                            loadData();
                        }
                    });
        }

    }

    public void setInstituteId(int instituteId) {
        this.instituteId = instituteId;
    }

    public void showNotFree(List<NotFree> notFree) {
        notFreeAdapter.setItems(notFree);
        notFreeAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler_without_toolbar;
    }

    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void loadData() {
        ((InstituteNotFreePresenter) getPresenter()).loadNotFree(instituteId);
    }

    public InstituteNotFreePresenter createPresenter() {
        return new InstituteNotFreePresenter();
    }


}
