/*
 * Lists the majors of one GeneralMajor passed in the fragment arguments, titled with its name, in
 * a pull-to-refresh vertical list. loadData hands the GeneralMajor to
 * MajorSearchPresenter.searchMajors; showMajors and stopRefresh put results on screen and end the
 * refresh header. onMajorClick posts the tapped major on the event bus with code 24.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortenex.collegeinfo.mvp.view.Common.PlayMusicFragment;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerBinding;
import com.tortenex.collegeinfo.databinding.InstituteMajorListBinding;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.presenter.hotspot.MajorSearchPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

public class MajorSearchListFragment extends BaseFragment {

    /**
     * Arguments key under which the caller must store a serializable GeneralMajor.
     */
    public static final String KEY_GENERAL_MAJOR = "GENERAL_MAJOR";
    private FragSingleRecyclerBinding binding;

    /**
     * Read once in initViews and reused by every loadData call.
     */
    private GeneralMajor generalMajor;


    /**
     * Package-private so MajorItemBinder can read majors by position.
     */
    BaseRecyclerAdapter<Major,InstituteMajorListBinding> adapter;
    @Override
    public Object createPresenter() {return newPresenter();}

    @Override
    public void initViews(Bundle savedInstanceState) {

        binding = (FragSingleRecyclerBinding)getBinding();

        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle.
        generalMajor = (GeneralMajor)getArguments().getSerializable(KEY_GENERAL_MAJOR);
        // Without a GeneralMajor the screen goes back and returns before the adapter and refresh
        // listener are set up.
        if (generalMajor==null){
            performBack();
            return;
        }

        binding.commonTitle.setTitleModel(new TitleBarModel(generalMajor.getName()));
        binding.commonTitle.setHandler(navigationListener);

        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_institute_major_list);
        adapter.setBinder(MajorItemBinder.create(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(MajorSearchRefreshListener.of(this));
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));

    }

    /**
     * Replaces all rows and redraws them, rebinding each row's click listener.
     */
    public  void  showMajors(List<Major> majorList){
        adapter.setItems(majorList);
        adapter.notifyDataSetChanged();

    }

    public void stopRefresh(){ binding.refreshLayout.refreshComplete(); }

    /**
     * Opens the player for the tapped major: BusEvent 24 with "type" 2, as
     * InstituteMajorListFragment does.
     */
    static void onMajorClick(Major major, View view) {
        Bundle bundle = new Bundle();
        // The receiver of event 24 gets the item under "data" and its kind under "type".
        bundle.putInt("type", PlayMusicFragment.TYPE_MAJOR);
        bundle.putSerializable("data", major);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
    }

    @Override
    public int getLayoutId() { return R.layout.fragment_single_recycler; }

    @Override
    public void loadData(){ ((MajorSearchPresenter) getPresenter()).searchMajors(generalMajor); }

    public MajorSearchPresenter newPresenter() {
        return new MajorSearchPresenter();
    }
}
