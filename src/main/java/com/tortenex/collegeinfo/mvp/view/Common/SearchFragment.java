/*
 * Search page: the search button starts a SearchSuggestHelper, and its onSearch callback stops the
 * helper and asks the presenter to search colleges, institutes or majors (choice 0, 1 or 2) with
 * the trimmed text. Results are shown through showColleges, showInstitutes or showMajors. Each
 * creates its adapter once and then swaps it into the single recyclerView. Row binders call back
 * into the on*Callback methods, and row clicks post BusEvent 2, 3 or 24 with the chosen item in a
 * Bundle.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.InstituteMajorListBinding;
import com.tortenex.collegeinfo.databinding.ItemCollegeInstituteFragBinding;
import com.tortenex.collegeinfo.databinding.ItemCollegeListItemTagBinding;
import com.tortenex.collegeinfo.databinding.ItemSearchCollegeBinding;
import com.tortenex.collegeinfo.databinding.SearchBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.presenter.SearchPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.tortenex.collegeinfo.util.SearchSuggestHelper;

import java.util.List;

public class SearchFragment extends
        BaseFragment<SearchPresenter>
        implements SearchSuggestHelper.SearchCallback {
    private SearchBinding binding;

    /**
     * showColleges shows results only while this is outside 0 to 2; at the initial -1 it takes the
     * default branch.
     */
    private int searchType = -1;

    /**
     * Each adapter is created on its first results and reused after that; only one is attached to
     * recyclerView at a time.
     */
    BaseRecyclerAdapter<College, ItemSearchCollegeBinding> collegeAdapter;
    BaseRecyclerAdapter<Institute, ItemCollegeInstituteFragBinding> instituteAdapter;
    BaseRecyclerAdapter<Major, InstituteMajorListBinding> majorAdapter;

    private SearchSuggestHelper helper;

    @Override
    public SearchPresenter newP() {
        return new SearchPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        binding = (SearchBinding) getBinding();
        binding.goBackButton.setOnClickListener(SearchFragmentClickListener.create(this));
        binding.doSearchButton.setOnClickListener(SearchFragmentRetryClickListener.create(this));

        // The layout manager is set once here; the show methods only swap the adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    void goBackClickCallback(View view) {
        backHandler.goBack(view);
    }

    void searchClickCallback(View view) {
        startHelper();
    }

    public void showColleges(List<College> c) {
        // Created only on the first call, so later college searches reuse the adapter and its
        // binder.
        if(collegeAdapter == null) {
            collegeAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_search_college);
            collegeAdapter.setBinder(SearchFragmentItemCallback.create(this));
        }

        // With searchType 0, 1 or 2 the results are dropped and the list is left as it was; any
        // other value, including -1, shows them.
        switch(searchType) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                collegeAdapter.setItems(c);
                binding.recyclerView.setAdapter(collegeAdapter);
        }
    }

    void onBindCollegeCallback(ItemSearchCollegeBinding itemBinding, int position) {
        itemBinding.setCollege(collegeAdapter.getItem(position));
        // The listener captures this position and reads the college from collegeAdapter only when
        // the row is clicked.
        itemBinding.root.setOnClickListener(SearchFragmentPositionClickListener.create(this, position));
        // A new tag adapter with a horizontal layout is built from the college's getTags list on
        // every bind, so a recycled row never shows the previous college's tags.
        BaseRecyclerAdapter tagAdapter = new BaseRecyclerAdapter<>(getActivity(),
                R.layout.item_college_list_item_tag);
        tagAdapter.setItems(collegeAdapter.getItem(position).getTags());
        tagAdapter.setBinder(SearchFragmentAdapterItemCallback.create(tagAdapter));
        itemBinding.tagRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        itemBinding.tagRecycler.setAdapter(tagAdapter);
    }

    void collegeClickCallback(int position, View view) {
        Bundle bundle = new Bundle();
        // The key "college" must match what the page opened by BusEvent 2 reads.
        bundle.putSerializable("college", collegeAdapter.getItem(position));
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(2, bundle));
    }

    static void bindTagCallback(BaseRecyclerAdapter adapter, ItemCollegeListItemTagBinding tagBinding, int position) {
        // Static because it reads only the adapter passed in; each tag must be a String or the
        // cast throws ClassCastException.
        tagBinding.setText((String) adapter.getItem(position));
    }

    public void showInstitutes(List<Institute> i) {
        if(instituteAdapter == null) {
            instituteAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_college_institute_frag);
            instituteAdapter.setBinder(SearchFragmentAlbumItemCallback.create(this));
        }

        // Unlike showColleges, this and showMajors always replace the list, whatever searchType
        // holds.
        instituteAdapter.setItems(i);
        binding.recyclerView.setAdapter(instituteAdapter);
    }

    void onBindInstituteCallback(ItemCollegeInstituteFragBinding itemBinding, int position) {
        itemBinding.setInstitute(instituteAdapter.getItem(position));
        itemBinding.root.setOnClickListener(SearchFragmentIndexClickListener.create(this, position));
    }

    void instituteClickCallback(int position, View view) {
        Bundle bundle = new Bundle();
        // The key "institute" must match what the page opened by BusEvent 3 reads.
        bundle.putSerializable("institute", instituteAdapter.getItem(position));
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(3, bundle));
    }

    public void showMajors(List<Major> m) {
        if(majorAdapter == null) {
            majorAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_institute_major_list);
            majorAdapter.setBinder(SearchFragmentResultItemCallback.create(this));
        }

        majorAdapter.setItems(m);
        binding.recyclerView.setAdapter(majorAdapter);
    }

    void onBindMajorCallback(InstituteMajorListBinding itemBinding, int position) {
        Major major = majorAdapter.getItem(position);
        itemBinding.setMajor(major);
        // A major with id 0 gets no click, and setting null clears a listener left by an earlier
        // bind of this recycled row.
        if (major.getId() != 0) {
            itemBinding.root.setOnClickListener(SearchFragmentMajorClickListener.create(major));
        } else {
            itemBinding.root.setOnClickListener(null);
        }
    }

    /**
     * Static: the listener passes the Major itself, so no adapter lookup happens at click time.
     */
    static void openMajorCallback(Major major, View view) {
        Bundle bundle = new Bundle();
        // The keys "type" and "data" must match what the page opened by BusEvent 24 reads.
        bundle.putInt("type", PlayMusicFragment.TYPE_MAJOR);
        bundle.putSerializable("data", major);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void loadData() {
        // do nothing
    }

    public void stopHelper() {
        // Does nothing if startHelper has never built a helper.
        if(helper != null) helper.stop();
    }

    public void startHelper() {
        // The helper is built once, anchored on doSearchButton with this fragment as its callback,
        // and restarted on later taps.
        if(helper == null) {
            helper = new SearchSuggestHelper(getContext(), binding.doSearchButton, this);
        }
        helper.start();
    }

    @Override
    public void onSearch(int choice) {
        stopHelper();

        // trim drops leading and trailing spaces, so "  law " is searched as "law".
        String prompt = binding.searchContentEdit.getText().toString().trim();
        // A choice other than 0, 1 or 2 matches no case, so no search runs, though the helper has
        // already been stopped.
        switch(choice) {
            case 0:
                getP().searchColleges(prompt);
                break;
            case 1:
                getP().searchInstitutes(prompt);
                break;
            case 2:
                getP().searchMajors(prompt);
                break;
        }
    }

}
