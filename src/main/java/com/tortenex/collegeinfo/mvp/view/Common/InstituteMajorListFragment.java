/*
 * One grade's list of majors, padded so at least six rows show. The parent's adapter may call
 * showMajors right after construction, before the view exists; the list is then only stored, and
 * initData hands it to the new adapter. A tap on a real row posts BusEvent 24 with the major.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentInstituteMajorListBinding;
import com.tortenex.collegeinfo.databinding.InstituteMajorListBinding;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.presenter.InstituteMajorListPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InstituteMajorListFragment extends BaseFragment {

    private FragmentInstituteMajorListBinding binding;
    private List<Major> majors;
    BaseRecyclerAdapter<Major, InstituteMajorListBinding> majorAdapter;

    @Override
    public Object newPresenter() {
        return createPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Resets BaseFragment's lazy-load flag each time the view is built.
        lazyLoaded = false;

        binding = (FragmentInstituteMajorListBinding) getBinding();
        majorAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_institute_major_list);
        // Still null here if showMajors has not been called yet.
        majorAdapter.setItems(majors);
        majorAdapter.setBinder((itemBinding, position) -> {
            Major major = majorAdapter.getItem(position);
            itemBinding.setMajor(major);
            // 补位用的空专业不可点击
            if (major.getId() != 0) {
                itemBinding.root.setOnClickListener((View v) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", PlayMusicFragment.TYPE_MAJOR);
                    bundle.putSerializable("data", major);
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
                });
            } else {
                itemBinding.root.setOnClickListener(null);
            }
        });

        binding.majorList.setNestedScrollingEnabled(false);
        binding.majorList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.majorList.setAdapter(majorAdapter);
    }

    @Override
    public void loadData() {
    }

    /**
     * A null input becomes an empty list. Padding adds to the given list itself: 2 majors get 4
     * empty ones to make 6, while 8 stay at 8.
     */
    public void showMajors(List<Major> majors) {
        if (majors == null) {
            majors = new ArrayList<>();
        }
        this.majors = majors;
        if (majors.size() < 6) {
            int addSize = 6 - majors.size();
            for (int i = 0; i < addSize; i++) {
                majors.add(new Major());
            }
        }
        // The adapter is null before initData, and the stored list is picked up there.
        if (majorAdapter != null) {
            majorAdapter.setItems(this.majors);
            majorAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_institute_major_list;
    }

    public InstituteMajorListPresenter createPresenter() {
        return new InstituteMajorListPresenter();
    }


}
