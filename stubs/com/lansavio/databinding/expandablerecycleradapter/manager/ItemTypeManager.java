// Stand-in for lansavio expandablerecycleradapter (com.lansavio.databinding.expandablerecycleradapter): only the members this app calls.
package com.lansavio.databinding.expandablerecycleradapter.manager;

import android.util.SparseIntArray;

/** Gives each distinct item type its own RecyclerView view type, numbered from 0 in order of first use. */
public class ItemTypeManager {
    private final SparseIntArray viewTypes = new SparseIntArray();

    public int getViewType(int itemType) {
        int index = viewTypes.indexOfKey(itemType);
        if (index >= 0) {
            return viewTypes.valueAt(index);
        }
        int viewType = viewTypes.size();
        viewTypes.put(itemType, viewType);
        return viewType;
    }
}
