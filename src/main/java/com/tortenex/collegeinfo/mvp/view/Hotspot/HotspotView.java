/*
 * MVP view contract bound to HotspotPresenter, covering a loading indicator and the display of
 * banner images, top colleges and top majors.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.presenter.hotspot.HotspotPresenter;

import java.util.List;

public interface HotspotView extends cn.droidlover.xdroidmvp.mvp.IView<HotspotPresenter> {
    void showLoading();
    void hideLoading();
    /**
     * Takes image URLs rather than Banner objects.
     */
    void showBannerImages(List<String> bannerImages);
    void showColleges(List<College> topColleges);
    void showMajors(List<Major> topMajor);
}
