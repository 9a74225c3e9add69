/*
 * Displays a flat list in which ExpandableItem rows can splice their children into the list
 * directly below them and take them out again, using fine-grained RecyclerView notifications. Each
 * bound expandable row gets this adapter as its ExpandListener, so the row's expand and collapse
 * requests come back to expandItem and collapseItem. Those methods edit the shared items list, set
 * the row's expanded flag, rebind the parent's holder and then report to an optional
 * OnExpandedListener. Attached RecyclerViews are tracked so the first one can look up the parent's
 * holder. Subclasses supply the item type, layout and binding variable for each item.
 */
package com.lansavio.databinding.expandablerecycleradapter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.lansavio.databinding.expandablerecycleradapter.manager.ItemTypeManager;
import com.lansavio.databinding.expandablerecycleradapter.model.ExpandableItem;
import com.lansavio.databinding.expandablerecycleradapter.viewholder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpandableAdapter extends RecyclerView.Adapter implements ExpandableItem.ExpandListener {

    /**
     * 列表数据源
     */
    protected List<Object> items;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Item type from the most recent getItemViewType call; createBindingViewHolder reads it to
     * choose the layout.
     */
    private int viewType;
    private ItemTypeManager typeManager = new ItemTypeManager();
    /**
     * Filled by onAttachedToRecyclerView and emptied by onDetachedFromRecyclerView; only the first
     * entry is used, to find a parent row's holder.
     */
    private ArrayList<RecyclerView> recyclerViews;

    public BaseExpandableAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        recyclerViews = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerViews.add(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerViews.remove(recyclerView);
    }

    /**
     * A null or empty list is ignored, so this cannot clear the adapter; a non-empty list becomes
     * the working list itself, and later edits go straight into it.
     */
    public void setItems(@NonNull List<Object> items) {
        if (items == null || items.isEmpty())
            return;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 重新设置某一下标位置的数值
     */
    public void setItem(int position, Object item) {
        if (isEmpty() || position < 0 || position >= items.size())
            return;
        items.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * 在某一下标位置插入数值
     */
    public void insertItem(int index, Object item) {
        // Index may equal size, which appends; but an empty list rejects every insert, so the
        // first items must come from the constructor or setItems.
        if (isEmpty() || index < 0 || index > items.size())
            return;
        items.add(index, item);
        notifyItemInserted(index);
    }

    /**
     * 删除某一下标位置
     */
    public void removeItem(int index) {
        if (isEmpty() || index < 0 || index >= items.size())
            return;
        items.remove(index);
        notifyItemRemoved(index);
    }

    private boolean isEmpty() {
        return items == null || items.isEmpty();
    }


    @Override
    public void onCollapse(ExpandableItem item) {
        // indexOf matches by equals. An absent item gives -1, which is ignored here.
        int index = items.indexOf(item);
        if (index < 0) return;
        collapseItem(index, item, true);
    }

    @Override
    public void onExpand(ExpandableItem item) {
        // Unlike onCollapse, a missing item's -1 is passed on and rejected by expandItem's range
        // check.
        int index = items.indexOf(item);
        expandItem(index, item, true);
    }


    public void expandItem(int index, ExpandableItem parentItem, boolean notifyListener) {
        if (index < 0 || index >= items.size()) return;

        // Already expanded, or no children, leaves the list untouched and sends no notification.
        if (parentItem.expanded.get())
            return;

        ObservableArrayList<Object> currentItems = parentItem.getItems();
        if (DataUtils.isEmptyCollection(currentItems)) return;

        int count = currentItems.size();

        /** 在局部刷新下标位置状态之前，先更新整个列表经过插入后的数据源 */
        for (int i = 0; i < count; i++) {
            Object subItem = currentItems.get(i);
            // Children go in order right after the parent: parent at 2 with three children fills
            // positions 3, 4 and 5.
            items.add(index + i + 1, subItem);
        }
        /** 从index的下一位开始累计插入数量为count项的数据 */
        notifyItemRangeInserted(index + 1, count);

        /** 修正位置开始后的所有item的位置 */
        int changeCount = index + count;
        if (index != (items.size() - 1)) {
            notifyItemRangeChanged(changeCount, items.size() - changeCount);
        }

        parentItem.setExpanded(true);
        // findViewHolderForAdapterPosition returns null when the parent row isn't laid out, and
        // that null is passed on to bindViewHolder.
        if (!recyclerViews.isEmpty()) {
            BindingViewHolder parentViewHolder = (BindingViewHolder) recyclerViews.get(0).findViewHolderForAdapterPosition(index);
            parentItem.bindViewHolder(parentViewHolder, index, true);
        }
        // onExpanded receives the raw adapter position; onCollapsed receives an adjusted one.
        if (notifyListener && listener != null) listener.onExpanded(index);
    }


    /**
     * Recursive: expanded children are collapsed first, with notifyListener false, so only the
     * outermost collapse reports to the listener.
     */
    private void collapseItem(int index, ExpandableItem parentItem, boolean notifyListener) {
        if (!parentItem.expanded.get()) return;

        ObservableArrayList<Object> currentItems = parentItem.getItems();
        if (currentItems != null && !currentItems.isEmpty()) {

            int count = currentItems.size();

            // Child i is taken to sit at index + i + 1, the layout expandItem produces; walking
            // backward means each removal only shifts entries already visited.
            for (int i = count - 1; i >= 0; i--) {
                int subIndex = index + i + 1;
                Object subItem = items.get(subIndex);

                if (subItem instanceof ExpandableItem) {
                    // A failure while collapsing a nested child is printed and swallowed, so this
                    // child is still removed.
                    try {
                        collapseItem(subIndex, (ExpandableItem) subItem, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                items.remove(subIndex);
            }

            notifyItemRangeRemoved(index + 1, count);
            parentItem.setExpanded(false);
            if (!recyclerViews.isEmpty()) {
                BindingViewHolder parentViewHolder = (BindingViewHolder) recyclerViews.get(0).findViewHolderForAdapterPosition(index);
                parentItem.bindViewHolder(parentViewHolder, index, false);
            }
            // Every row after the parent shifted up by count, so all of them are rebound.
            notifyItemRangeChanged(index + 1, items.size() - index - 1);
        }

        // Reached even when there were no children to remove.
        if (notifyListener && this.listener != null) {
            // With items [E0, a, b, E1], collapsing E1 at index 3 counts two non-expandable rows
            // before it, so onCollapsed(1) is sent.
            int nonExpandableItemCount = countNonExpandableBefore(index);
            this.listener.onCollapsed(index - nonExpandableItemCount);
        }

    }


    public void collapseAll() {
        if (items == null || items.isEmpty()) return;

        // Expanded rows are gathered first because each collapse removes entries from items while
        // this loop runs.
        ArrayList<Object> expandables = filterByExpanded(true);
        if (expandables == null || expandables.isEmpty()) return;
        int count = expandables.size();
        if (count <= 0) return;
        for (int i = 0; i < count; i++) {
            Object expandable = expandables.get(i);
            // Looked up again for each row since earlier collapses shift positions; rows removed
            // as children of an earlier collapse give -1 and are skipped.
            int index = items.indexOf(expandable);
            if (index >= 0) {
                collapseItem(index, (ExpandableItem) expandable, false);
            }
        }
    }

    @NonNull
    private ArrayList<Object> filterByExpanded(boolean expanded) {
        int count = items.size();
        ArrayList<Object> results = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Object object = items.get(i);
            if (object instanceof ExpandableItem) {
                ExpandableItem expandableItem = (ExpandableItem) object;
                if (expanded ? expandableItem.expanded.get() : !expandableItem.expanded.get()) results.add(object);
            }
        }
        return results;
    }

    private int countNonExpandableBefore(int index) {
        // Position 0 has nothing before it.
        if (index == 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < index; i++) {
            if (!(getItem(i) instanceof ExpandableItem)) {
                count++;
            }
        }
        return count;
    }

    protected Object getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Kept in the field so the following createBindingViewHolder can pick this item's layout.
        viewType = getItemType(items.get(position));
        return typeManager.getViewType(viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    /**
     * 根据数据项获取其类型
     */
    public int getItemType(Object item) {
        // Default gives -1 for every item; subclasses override it to tell row kinds apart.
        return -1;
    }

    @LayoutRes
    @NonNull
    public abstract int getLayoutId(int itemType);

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        /** 布局按最近一次 getItemViewType 得到的数据类型选取 */
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, getLayoutId(this.viewType), parent, false));
    }


    public void bindViewHolder(BindingViewHolder holder, int position) {
        Object item = items.get(position);
        ViewDataBinding viewDataBinding = holder.getBinding();
        // executePendingBindings applies the new variable at once, so the row shows current data
        // when it is drawn.
        viewDataBinding.setVariable(getVariableId(item, position), item);
        viewDataBinding.executePendingBindings();
        if (item instanceof ExpandableItem) {
            ExpandableItem expandableItem = (ExpandableItem) item;
            expandableItem.getItems();
            // Registered on every bind, so the row's expand and collapse requests reach whichever
            // adapter bound it last.
            expandableItem.setListener(this);
        }

    }

    public abstract int getVariableId(Object item, int position);

    /**
     * Returns the same list the adapter edits, not a copy.
     */
    public List<?> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Optional; while null, expand and collapse report to no one.
     */
    private OnExpandedListener listener;

    public void setOnExpandedListener(OnExpandedListener listener) {
        this.listener = listener;
    }

    public interface OnExpandedListener {
        void onExpanded(int position);

        void onCollapsed(int position);
    }

}
