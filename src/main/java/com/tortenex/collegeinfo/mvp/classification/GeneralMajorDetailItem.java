/*
 * List item model for one major in the expandable recycler adapter. Holding the major in an
 * ObservableField lets data-binding layouts read it, and openDetail broadcasts the major over the
 * event bus.
 */
package com.tortenex.collegeinfo.mvp.classification;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.lansavio.databinding.expandablerecycleradapter.viewholder.BindingViewHolder;

public class GeneralMajorDetailItem extends com.lansavio.databinding.expandablerecycleradapter.model.ExpandableItem {

    public ObservableField<GeneralMajor> major = new ObservableField<>();

    public GeneralMajorDetailItem() {
    }

    @Override
    public void bindViewHolder(BindingViewHolder holder, int position, boolean expand) {

    }

    public void setMajor(GeneralMajor major) {
        this.major.set(major);
    }

    public void openDetail(){
        Bundle bundle = new Bundle();
        // putSerializable requires GeneralMajor to be Serializable. If setMajor was never called,
        // the bundle carries null under this key.
        bundle.putSerializable("GENERAL_MAJOR", major.get());
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(26, bundle));
    }
}
