/*
 * Shows a list of favourite Music items in a pull-to-refresh RecyclerView and uses FavPresenter
 * both to load them and to handle taps. A refresh gesture and loadData both call loadFavorites;
 * the public showMusicList and stopRefresh methods are the way results are pushed in and the
 * refresh animation is ended. The four collect methods post bus event 24 with a bundle that sets
 * FAV_LIST, the matching PlayMusicFragment type constant and the serializable bean under "data".
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.mvp.view.Common.PlayMusicFragment;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerBinding;
import com.tortenex.collegeinfo.databinding.MyBuyItemBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.me.FavPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

public class MyFavFragment extends BaseFragment {
    private FragSingleRecyclerBinding binding;
    BaseRecyclerAdapter<Music,MyBuyItemBinding> adapter;
    /**
     * Holds the last tapped Music; it is set on each click just before the presenter is notified.
     */
    Music selectedMusic;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler;
    }

    @Override
    public void loadData() {
        ((FavPresenter) getP()).loadFavorites();
    }

    @Override
    public Object newP() {
        return newPresenter();
    }


    @Override
    public void initData(Bundle bundle){
        binding=(FragSingleRecyclerBinding) getBinding();
        binding.commonTitle.setTitleModel(new TitleBarModel(getString(R.string.my_fav)));
        binding.commonTitle.setHandler(navigationListener);
        // Reuses the item_my_buy row layout, so each row binding is a MyBuyItemBinding and the
        // cast in the binder below depends on it.
        adapter=new BaseRecyclerAdapter<>(getActivity(),R.layout.item_my_buy);
        adapter.setBinder((item,position)->{
            MyBuyItemBinding itemBinding = (MyBuyItemBinding) item;
            itemBinding.setMusic(adapter.getItem(position));
            // A fresh listener is attached on every bind; it captures the position and looks the
            // item up in the adapter at click time.
            itemBinding.rootLayout.setOnClickListener(v->{
                selectedMusic = adapter.getItem(position);
                ((FavPresenter) getP()).onItemClick(selectedMusic);
            });
        });
        // Nested scrolling is switched off so the list does not take part in a parent's
        // nested-scroll handling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        binding.recyclerView.setAdapter(adapter);


        // A refresh gesture reruns loadData, so it goes through the same presenter call as the
        // initial load.
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }
    /**
     * 停止下拉刷新动画
     */
    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    /**
     * Replaces the items and forces a full rebind, which also reattaches each row's click listener
     * with its current position.
     */
    public void showMusicList(List<Music> datas){
        adapter.setItems(datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Bundle shape shared by all four collect methods; only the type constant and the serialized
     * bean differ.
     */
    public void collectCollege(College college){
        Bundle bundle=new Bundle();
        bundle.putBoolean("FAV_LIST",true);
        bundle.putInt("type", PlayMusicFragment.TYPE_COLLEGE);
        bundle.putSerializable("data",college);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24,bundle));
    }

    public void collectInstitute(Institute institute){
        Bundle bundle=new Bundle();
        bundle.putBoolean("FAV_LIST",true);
        bundle.putInt("type", PlayMusicFragment.TYPE_INSTITUTE);
        bundle.putSerializable("data",institute);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24,bundle));
    }

    public void collectMajor(Major major){
        Bundle bundle=new Bundle();
        bundle.putBoolean("FAV_LIST",true);
        bundle.putInt("type", PlayMusicFragment.TYPE_MAJOR);
        bundle.putSerializable("data",major);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24,bundle));
    }

    public void collectNotFree(NotFree notFree){
        Bundle bundle=new Bundle();
        bundle.putBoolean("FAV_LIST",true);
        bundle.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
        bundle.putSerializable("data",notFree);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24,bundle));
    }

    /**
     * Each call returns a new FavPresenter; newP delegates here.
     */
    public FavPresenter newPresenter() {
        return new FavPresenter();
    }
}
