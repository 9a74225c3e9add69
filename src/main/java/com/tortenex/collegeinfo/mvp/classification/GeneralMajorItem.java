/*
 * Expandable list row for a major group. It stores the GeneralMajor in an ObservableField for
 * binding, animates the row's arrow whenever the adapter binds it, and sends toggle requests to
 * the listener inherited from ExpandableItem. The childrenLoaded flag exists only for callers to
 * read and set.
 */
package com.tortenex.collegeinfo.mvp.classification;

import android.animation.ObjectAnimator;
import android.databinding.ObservableField;
import android.view.View;

import com.tortenex.collegeinfo.databinding.ItemSecondClassMajorBinding;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.lansavio.databinding.expandablerecycleradapter.viewholder.BindingViewHolder;

public class GeneralMajorItem extends com.lansavio.databinding.expandablerecycleradapter.model.ExpandableItem {

    /**
     * This flag is separate from the state read in toggle. Neither bindViewHolder nor toggle
     * changes it.
     */
    private boolean childrenLoaded = false;

    public ObservableField<GeneralMajor> major = new ObservableField<>();

    public GeneralMajorItem() {
    }

    /**
     * The animation runs on every bind, turning the arrow to match the expand flag the adapter
     * passes in.
     */
    @Override
    public void bindViewHolder(BindingViewHolder holder, int position, boolean expand) {
        rotateArrow(((ItemSecondClassMajorBinding) holder.getBinding()), expand);

    }

    private void rotateArrow(ItemSecondClassMajorBinding binding, boolean expand){
        // Expanding rotates the arrow from 0 to 180 degrees; collapsing swaps the ends to go from
        // 180 back to 0, each over 300 ms.
        float from = 0.0f, to = 180.0f;
        if(!expand){
            float temp = from;
            from = to;
            to = temp;
        }
        ObjectAnimator fuyAnimator = ObjectAnimator.ofFloat(binding.arrow, View.ROTATION, from, to);
        fuyAnimator.setDuration(300);
        fuyAnimator.start();
    }

    public boolean isChildrenLoaded() {
        return childrenLoaded;
    }

    public void setChildrenLoaded(boolean childrenLoaded) {
        this.childrenLoaded = childrenLoaded;
    }

    public void setMajor(GeneralMajor major) {
        this.major.set(major);
    }

    public GeneralMajor getMajor() {
        // The field is public and can be reassigned, so if it has been set to null this returns
        // null instead of throwing a NullPointerException.
        return major != null ? major.get() : null;
    }

    // Collapses the item when it is expanded, expands it otherwise
    public void toggle() {
        // When listener is null the call does nothing.
        if (listener != null) {
            // The inherited expanded state picks which callback runs; this method does not change
            // that state itself.
            if (expanded.get()) {
                listener.onCollapse(this);
            } else {
                listener.onExpand(this);
            }
        }
    }
}
