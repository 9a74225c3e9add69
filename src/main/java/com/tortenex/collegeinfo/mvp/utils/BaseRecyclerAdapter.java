/*
 * RecyclerView adapter for one data-binding row layout. Each row inflates layoutRes, its holder
 * binds it with DataBindingUtil, and the caller's ItemBinder fills the binding for the position.
 * No mutator notifies the RecyclerView, so callers must call the notify methods themselves after
 * changing items.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerAdapter<T1, T2 extends ViewDataBinding> extends RecyclerView.Adapter {
    private List<T1> items;
    @LayoutRes
    private int layoutRes;
    private LayoutInflater inflater;
    private ItemBinder<T2> binder;

    public BaseRecyclerAdapter(Context context, @LayoutRes int layoutRes) {
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        this.items = new ArrayList<T1>();
    }

    public void setItems(List<T1> items) {
        // Stores the caller's list itself, so later changes to that list show here. Null is
        // allowed and counts as zero items.
        this.items = items;
    }

    public T1 getItem(int pos) {
        // Returns null when there is no list or when pos is at or past the end.
        if (this.items!=null && pos<this.items.size())
            return this.items.get(pos);

        return null;
    }

    public void addItem(T1 item) {
        if (item==null)
            return;

        if (this.items==null) {
            this.items = new ArrayList<T1>();
        }

        this.items.add(item);
    }

    public void insertItem(T1 item, int pos) {
        if (item==null)
            return;

        if (this.items==null) {
            this.items = new ArrayList<T1>();
        }

        // Out-of-range positions are clamped. With 3 items, pos -2 inserts at 0, pos 7 appends,
        // and pos 1 inserts before the old second item.
        if (pos<0)
            this.items.add(0, item);
        else if (pos>=this.items.size())
            this.items.add(item);
        else
            this.items.add(pos, item);
    }

    public void setBinder(ItemBinder<T2> binder) {
        this.binder = binder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public BaseViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutRes, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    public void bindViewHolder(BaseViewHolder holder, int pos) {
        T2 binding = (T2) holder.getBinding();
        // setBinder must have been called first. The binder gets only the binding and the
        // position, so it looks up the row's data itself.
        binder.bind(binding, pos);
        // Runs the pending bindings now rather than on the next frame, so the row is measured with
        // its data already in place.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.items!=null? this.items.size(): 0;
    }

    public interface ItemBinder<T2> {
        void bind(T2 binding, int pos);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BaseViewHolder(View view) {
            super(view);
            // layoutRes must be a data-binding layout, since getBinding is used later without a
            // null check.
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
