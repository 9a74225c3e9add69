/*
 * Shows one category page, either colleges or majors depending on ARG_IS_COLLEGE, as up to six
 * titled sections, each with a four-column grid. loadData asks the presenter for the categories.
 * The results come back through setCollegeData or setMajorData, which fill the sections in map
 * order. Tapping an item posts a BusEvent carrying either a college search key or a GeneralMajor.
 * A pull-to-refresh reloads this page and also posts a type 0 MessageEvent, which the parent uses
 * to reload its banners.
 */
package com.tortenex.collegeinfo.mvp.view.Classification;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentClassificationSubBinding;
import com.tortenex.collegeinfo.databinding.ItemClassifyCollegeBinding;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.mvp.classification.ClassificationSubPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClassificationSubFragment extends BaseFragment<ClassificationSubPresenter> {
    /**
     * If the arguments lack this key, isCollege defaults to true. If there are no arguments at
     * all, isCollege keeps its field default of false.
     */
    public static final String ARG_IS_COLLEGE = "isCollege";
    /**
     * Matches the six title views and six grids in the layout. Any map entries after the sixth
     * kept one are ignored.
     */
    private static final int MAX_SECTIONS = 6;
    private FragmentClassificationSubBinding binding;
    /**
     * Built once in prepareSections. Index i pairs title i with grid i.
     */
    private List<TextView> titleViews;
    private List<RecyclerView> recyclerViews;
    private boolean isCollege;
    /**
     * pendingCollege records whether this is the college page. needLoad stays true until loadData
     * first runs.
     */
    private boolean pendingCollege;
    private boolean needLoad = true;

    @Override
    public ClassificationSubPresenter newPresenter() {
        return new ClassificationSubPresenter();
    }

    @Override
    protected void onLazyLoad() {
        // The major page loads on every lazy load. The college page loads only if nothing has
        // loaded it yet, because the parent's first onLazyLoad already calls its loadData, which
        // clears needLoad.
        if (!pendingCollege) {
            loadData();
        } else if (needLoad) {
            loadData();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        lazyLoaded = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Example: a bundle without the key gives true, so the page shows colleges.
            isCollege = arguments.getBoolean(ARG_IS_COLLEGE, true);
        }
        pendingCollege = isCollege;
        binding = (FragmentClassificationSubBinding) getBinding();
        // Starts at 0. prepareSections later sets it to the size of the category map.
        binding.setSelectedIndex(0);
        initRefresh();
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    @Override
    public void loadData() {
        // Cleared before the request is made, so a failed request still stops the college page
        // from loading again on its own lazy load. A pull-to-refresh still reloads.
        needLoad = false;
        getPresenter().loadCategories(isCollege);
    }

    public void setCollegeData(LinkedHashMap<String, List<String>> categories) {
        // Receives the full map size, including entries the loop below skips or never reaches.
        prepareSections(categories.size());
        Iterator<Map.Entry<String, List<String>>> iterator = categories.entrySet().iterator();
        int position = 0;
        // position advances only for kept entries, so skipped entries leave no gaps. Example:
        // {A:[x], B:[], C:[y]} puts A in section 0 and C in section 1.
        while (iterator.hasNext() && position < MAX_SECTIONS) {
            Map.Entry<String, List<String>> next = iterator.next();
            String degree = next.getKey();
            List<String> items = next.getValue();
            // Entries with a null key, or a null or empty list, get no section.
            if (degree != null && items != null && items.size() != 0) {
                addCollegeSection(position++, degree, items);
            }
        }
    }

    /**
     * Same filling rules as setCollegeData, but each item is a GeneralMajor.
     */
    public void setMajorData(LinkedHashMap<String, List<GeneralMajor>> categories) {
        prepareSections(categories.size());
        Iterator<Map.Entry<String, List<GeneralMajor>>> iterator = categories.entrySet().iterator();
        int position = 0;
        while (iterator.hasNext() && position < MAX_SECTIONS) {
            Map.Entry<String, List<GeneralMajor>> next = iterator.next();
            String category = next.getKey();
            List<GeneralMajor> items = next.getValue();
            if (category != null && items != null && items.size() != 0) {
                addMajorSection(position++, category, items);
            }
        }
    }

    private void prepareSections(int sectionCount) {
        binding.setSelectedIndex(sectionCount);
        if (titleViews == null || recyclerViews == null) {
            titleViews = new ArrayList<>();
            recyclerViews = new ArrayList<>();
            titleViews.add(binding.title1);
            titleViews.add(binding.title2);
            titleViews.add(binding.title3);
            titleViews.add(binding.title4);
            titleViews.add(binding.title5);
            titleViews.add(binding.title6);
            recyclerViews.add(binding.recyclerView1);
            recyclerViews.add(binding.recyclerView2);
            recyclerViews.add(binding.recyclerView3);
            recyclerViews.add(binding.recyclerView4);
            recyclerViews.add(binding.recyclerView5);
            recyclerViews.add(binding.recyclerView6);
        }
    }

    private void addCollegeSection(int position, String degree, List<String> items) {
        titleViews.get(position).setText(degree);
        // Each call builds a new adapter for the section. The binder below reads items back from
        // that adapter by position.
        BaseRecyclerAdapter<String, ItemClassifyCollegeBinding> adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_classify_college);
        adapter.setItems(items);
        adapter.setBinder((itemBinding, itemPosition) -> {
            itemBinding.setText(adapter.getItem(itemPosition));
            itemBinding.root.setOnClickListener(v -> {
                // open the college list searched by this name
                Bundle bundle = new Bundle();
                bundle.putString(CollegeSearchListFragment.ARG_SEARCH_KEY, adapter.getItem(itemPosition));
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(4, bundle));
            });
        });
        // Four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerViews.get(position).setNestedScrollingEnabled(false);
        recyclerViews.get(position).setLayoutManager(gridLayoutManager);
        // A zero change duration removes the cross-fade when an item is updated.
        recyclerViews.get(position).getItemAnimator().setChangeDuration(0);
        recyclerViews.get(position).setAdapter(adapter);
    }

    private void addMajorSection(int position, String category, List<GeneralMajor> items) {
        titleViews.get(position).setText(category);
        BaseRecyclerAdapter<GeneralMajor, ItemClassifyCollegeBinding> adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_classify_college);
        adapter.setItems(items);
        adapter.setBinder((itemBinding, itemPosition) -> {
            // The grid shows the major's name, and the tap sends the whole GeneralMajor object.
            itemBinding.setText(adapter.getItem(itemPosition).getName());
            itemBinding.root.setOnClickListener(v -> {
                // open the majors under this general major
                Bundle bundle = new Bundle();
                bundle.putSerializable(GeneralMajorSearchListFragment.ARG_GENERAL_MAJOR, adapter.getItem(itemPosition));
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(5, bundle));
            });
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerViews.get(position).setNestedScrollingEnabled(false);
        recyclerViews.get(position).setLayoutManager(gridLayoutManager);
        recyclerViews.get(position).getItemAnimator().setChangeDuration(0);
        recyclerViews.get(position).setAdapter(adapter);
    }

    private void initRefresh() {
        // A refresh does two things: it reloads this page and posts an event that makes the parent
        // reload its banners.
        binding.refreshLayout.setOnRefreshListener(() -> {
            loadData();
            // also asks the parent page to reload
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new MessageEvent(0, null));
        });
    }

    /**
     * Ends the refresh header's animation once a load finishes.
     */
    public void finishRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification_sub;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
