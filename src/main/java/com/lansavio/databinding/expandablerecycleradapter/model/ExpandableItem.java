/*
 * Holds a list row that can show or hide child rows: its children sit in an observable list and
 * its open state in an ObservableBoolean, so bound layouts can follow both. The adapter sets
 * itself as the listener when binding the row, and subclasses implement bindViewHolder to redraw
 * the row after a change.
 */
package com.lansavio.databinding.expandablerecycleradapter.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import com.lansavio.databinding.expandablerecycleradapter.viewholder.BindingViewHolder;

import java.util.List;

public abstract class ExpandableItem extends BaseObservable {

    /** 展开或折叠的列表项 */
    public ObservableArrayList<Object> items = new ObservableArrayList<>();

    public ObservableBoolean expanded = new ObservableBoolean(false);

    protected ExpandListener listener;

    public ObservableArrayList<Object> getItems() {
        return items;
    }

    public void addItems(List<Object> srcList) {
        // Children added while expanded are not spliced into an adapter's list; only expandItem
        // copies them in.
        items.addAll(srcList);
    }

    /**
     * 展开状态
     *
     * @return 状态
     */
    public boolean isExpanded() {
        return expanded.get();
    }

    /**
     * 设置展开或折叠状态
     */
    public void setExpanded(boolean expaned) {
        this.expanded.set(expaned);
    }

    /**
     * 绑定列表项
     *
     * @param holder      ViewHolder
     * @param position    该项位置
     * @param expandState 展开状态
     */
    public abstract void bindViewHolder(BindingViewHolder holder, int position, boolean expandState);

    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    public ExpandListener getListener() {
        return this.listener;
    }


    public interface ExpandListener {
        void onExpand(ExpandableItem item);

        void onCollapse(ExpandableItem item);
    }
}
