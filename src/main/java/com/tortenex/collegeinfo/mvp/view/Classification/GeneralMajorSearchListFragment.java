/*
 * Shows the majors under one GeneralMajor as an expandable list, where each row can open to show
 * its own child majors. loadData asks the presenter for the rows, which come back through
 * setMajors as GeneralMajorItem entries. Expanding a row either opens it at once or first fetches
 * its children from MajorServer and attaches them through addChildMajors. The adapter holds the
 * items list by reference, so every change is made in place and then followed by an adapter call.
 */
package com.tortenex.collegeinfo.mvp.view.Classification;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentMajorList2Binding;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.http.major.MajorServer;
import com.tortenex.collegeinfo.mvp.classification.GeneralMajorDetailItem;
import com.tortenex.collegeinfo.mvp.classification.GeneralMajorItem;
import com.tortenex.collegeinfo.mvp.classification.GeneralMajorSearchPresenter;
import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.lansavio.databinding.expandablerecycleradapter.model.ExpandableItem;
import com.lansavio.databinding.expandablerecycleradapter.adapter.BaseExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

public class GeneralMajorSearchListFragment extends BaseFragment<GeneralMajorSearchPresenter> {
    /**
     * Key for the Serializable GeneralMajor whose sub-majors are listed.
     */
    public static final String ARG_GENERAL_MAJOR = "GENERAL_MAJOR";
    private FragmentMajorList2Binding binding;
    private BaseExpandableAdapter adapter;
    //单一种类大类
    private GeneralMajor major;
    /**
     * Holds only GeneralMajorItem entries; their children go into each item's items list.
     * The adapter is built over this list, and setMajors and addChildMajors change it in place and
     * never replace it.
     */
    List<Object> items = new ArrayList<>();

    @Override
    public GeneralMajorSearchPresenter newPresenter() {
        return new GeneralMajorSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_major_list2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // If no major was passed, the page goes back and skips all of the view setup below.
        major = (GeneralMajor) getArguments().getSerializable(ARG_GENERAL_MAJOR);
        if (major == null) {
            performBack();
            return;
        }
        binding = (FragmentMajorList2Binding) getBinding();
        binding.commonTitle.setTitleModel(new TitleBarModel(major.getName()));
        binding.commonTitle.setHandler(navigationListener);

        // Built over the shared items list, so setMajors and addChildMajors changes show up
        // through this adapter.
        adapter = new BaseExpandableAdapter(getActivity(), items) {
            // layout for each item type: 2 = second-class major, 3 = third-class major
            @NonNull
            @Override
            public int getLayoutId(int viewType) {
                int layoutId;
                switch (viewType) {
                    case 2:
                        layoutId = R.layout.item_second_class_major;
                        break;
                    case 3:
                        layoutId = R.layout.item_third_class_major;
                        break;
                    default:
                        layoutId = -1;
                        break;
                }
                return layoutId;
            }

            // data-binding variable id used for every item
            @Override
            public int getVariableId(Object expandableItem, int viewType) {
                return 51;
            }

            @Override
            public int getItemType(Object expandableItem) {
                if (expandableItem instanceof GeneralMajorItem) {
                    return 2;
                } else if (expandableItem instanceof GeneralMajorDetailItem) {
                    return 3;
                }
                // Any other item type falls back to the base adapter's type.
                return super.getItemType(expandableItem);
            }

            // expands at once if the children are loaded, else loads them first
            @Override
            public void onExpand(final ExpandableItem expandableItem) {
                // The index found here is also used later inside the fetch callback.
                final int position = items.indexOf(expandableItem);
                com.orhanobut.logger.Logger.d("mDataList.size() = " + items.size(), new Object[0]);
                if (position >= 0 && position < items.size()) {
                    // The cast holds because items contains only GeneralMajorItem entries.
                    final GeneralMajorItem majorItem = (GeneralMajorItem) items.get(position);
                    // childrenLoaded is set only by addChildMajors, so children are fetched once per
                    // item. A failed fetch leaves it false, and the next click tries again.
                    if (majorItem.isChildrenLoaded()) {
                        expandItem(position, expandableItem, true);
                    } else {
                        // Children are fetched by the row's major id. The request carries this
                        // fragment's request tag.
                        MajorServer.getInstance().loadMajors(majorItem.getMajor().getId(), true, getRequestTag(), new MyCallback<List<GeneralMajor>>() {
                            @Override
                            public void onSuccess(List<GeneralMajor> response) {
                                expandAfterLoad(response);
                            }

                            private void expandAfterLoad(List<GeneralMajor> childMajors) {
                                // Any exception while attaching or expanding is only printed, so
                                // the row stays collapsed.
                                try {
                                    // The recheck drops a response that arrives after the children
                                    // were already attached, for example from a second click
                                    // during the first fetch.
                                    if (!majorItem.isChildrenLoaded() && addChildMajors(position, childMajors)) {
                                        expandItem(position, expandableItem, true);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail() {
                            }
                        });
                    }
                }
            }

        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    @Override
    public void loadData() {
        getPresenter().searchMajors(major);
    }

    public void finishRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    /**
     * Rows are rebuilt as new GeneralMajorItem objects, so children loaded for the old rows are
     * dropped. An empty or null result leaves an empty list.
     */
    public void setMajors(List<GeneralMajor> majors) {
        items.clear();
        if (!DataUtils.isEmptyCollection(majors)) {
            for (GeneralMajor major : majors) {
                GeneralMajorItem majorItem = new GeneralMajorItem();
                majorItem.setMajor(major);
                items.add(majorItem);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true whenever position is in range, even if childMajors is empty. In that case the
     * row is marked loaded with no children and later opens empty without fetching again. Example:
     * position 3 with two items returns false and changes nothing.
     */
    public boolean addChildMajors(int position, List<GeneralMajor> childMajors) {
        boolean succeed = false;
        if (position >= 0 && position < items.size()) {
            GeneralMajorItem item = (GeneralMajorItem) items.get(position);
            if (!DataUtils.isEmptyCollection(childMajors)) {
                for (GeneralMajor major : childMajors) {
                    GeneralMajorDetailItem majorDetailItem = new GeneralMajorDetailItem();
                    majorDetailItem.setMajor(major);
                    item.getItems().add(majorDetailItem);
                }
            }
            item.setChildrenLoaded(true);
            succeed = true;
        }
        return succeed;
    }
}
