/*
 * Builds the category data for ClassificationSubFragment in one of two ways, chosen by
 * loadCategories: a fixed set of college filter tabs read from string resources, or major groups
 * fetched from MajorServer. The major groups come from three requests chained through their
 * callbacks. Each step adds its non-empty result to the shared groupedMajors map before it starts
 * the next step, and only the last step hands the map to the view. Each path ends with
 * finishRefresh, whether it succeeds or fails, unless a view call before it throws.
 */
package com.tortenex.collegeinfo.mvp.classification;

import android.content.res.Resources;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.major.MajorServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.tortenex.collegeinfo.mvp.view.Base.MyApplication;
import com.tortenex.collegeinfo.mvp.view.Classification.ClassificationSubFragment;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class ClassificationSubPresenter extends XPresent<ClassificationSubFragment> {
    /**
     * Collects the major groups across the three chained callbacks, in insertion order
     * undergraduate, junior, master. It is reused between refreshes rather than replaced, so the
     * view is handed the same map instance each time.
     */
    private LinkedHashMap<String, List<GeneralMajor>> groupedMajors;

    /**
     * When isCollegeTable is true the static tabs are built with no network call; when it is false
     * the three-request major chain starts.
     */
    public void loadCategories(boolean isCollegeTable) {
        if (isCollegeTable)
            loadTabs();
        else
            loadUndergraduateMajors();
    }

    private void loadTabs() {
        // LinkedHashMap keeps the tabs in the order they are put: title, level, area, major. If
        // two of the heading strings were equal, the later list would replace the earlier one
        // under that key.
        LinkedHashMap<String, List<String>> data = new LinkedHashMap<>();
        Resources res = MyApplication.getInstance().getResources();
        data.put(res.getString(R.string.college_title), CommonUtils.toList(res.getStringArray(R.array.college_title_list)));
        data.put(res.getString(R.string.college_level), CommonUtils.toList(res.getStringArray(R.array.college_level_list)));
        data.put(res.getString(R.string.college_area), CommonUtils.toList(res.getStringArray(R.array.college_area_list)));
        data.put(res.getString(R.string.college_major), CommonUtils.toList(res.getStringArray(R.array.college_major_list)));
        try {
            // Both view calls happen synchronously here; if setCollegeData throws, finishRefresh
            // is skipped.
            getV().setCollegeData(data);
            getV().finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The three major groups are loaded one after another and shown together at the end
    private void loadUndergraduateMajors() {
        MajorServer.getInstance().loadMajors(6, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleUndergraduateMajors((List<GeneralMajor>) result);
            }

            // A failure ends the chain at this step: the later requests are never made and
            // setMajorData is not called, so the view keeps whatever it showed before.
            @Override
            public void onFail() {
                try {
                    getV().finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void handleUndergraduateMajors(List<GeneralMajor> undergraduateMajors) {
                // Clearing at the start of the chain drops the groups from a previous refresh. The
                // later steps only add entries, so without this a group that is now empty would
                // still show its old list.
                if (groupedMajors == null) {
                    groupedMajors = new LinkedHashMap<>();
                } else {
                    groupedMajors.clear();
                }
                // When DataUtils.isEmptyCollection reports the list as empty, the group is left
                // out entirely. For example, an empty junior result gives a map with only the
                // undergraduate and master keys.
                if (!DataUtils.isEmptyCollection(undergraduateMajors)) {
                    groupedMajors.put("本科专业", undergraduateMajors);
                }
                // The next request starts only after this result is stored, which keeps the three
                // steps strictly in sequence.
                loadJuniorMajors();
            }
        });
    }

    private void loadJuniorMajors() {
        MajorServer.getInstance().loadMajors(8, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleJuniorMajors((List<GeneralMajor>) result);
            }

            // As in the first step, the groups already collected in this refresh are not shown
            // when this request fails.
            @Override
            public void onFail() {
                try {
                    getV().finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void handleJuniorMajors(List<GeneralMajor> juniorMajors) {
                if (!DataUtils.isEmptyCollection(juniorMajors)) {
                    // groupedMajors is non-null here, because this method is reached only from
                    // handleUndergraduateMajors, which creates or clears the map first.
                    groupedMajors.put("专科专业", juniorMajors);
                }
                loadMasterMajors();
            }
        });
    }

    private void loadMasterMajors() {
        MajorServer.getInstance().loadMajors(9, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleMasterMajors((List<GeneralMajor>) result);
            }

            @Override
            public void onFail() {
                try {
                    getV().finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void handleMasterMajors(List<GeneralMajor> masterMajors) {
                if (!DataUtils.isEmptyCollection(masterMajors)) {
                    groupedMajors.put("硕士专业", masterMajors);
                }
                try {
                    // The object passed is the groupedMajors field itself, so if the view keeps
                    // that reference, the clear at the start of the next refresh empties it as
                    // well.
                    getV().setMajorData(groupedMajors);
                    getV().finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
