/*
 * Binds an observable College to a list row that shows a logo, name, area and play count, and
 * exposes a RecyclerView that nothing here binds. setCollege registers this binding as the
 * College's listener in slot 0 and marks the row dirty. Property changes later arrive through
 * onFieldChange and onCollegeChange, which raise the bit for just that property. executeBindings
 * reads the changed values from the College, builds the play-count line, and writes only the views
 * whose mask intersects the dirty bits. The dirty flags live under the instance lock and are reset
 * as a whole each pass.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemCollegeListFrag2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds views that have no binding tag and must be found by resource id. The static block
     * registers the recycler at slot 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AutoRelativeLayout root;
    private final MyImageView logo;
    private final TextView area;
    private final TextView playTimes;
    public final TextView name;
    public final RecyclerView tagRecycler;

    static {
        viewsWithIds.put(R.id.tag_recycler, 5);
    }

    public College getCollege() {
        return college;
    }
    private com.tortenex.collegeinfo.http.bean.College college;
    private long dirtyFlags = -1L;

    public ItemCollegeListFrag2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 root, 1 logo, 2 name, 3 area, 4 play count, 5 recycler. Indices 3 and 4 do
        // not follow the field order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.root = (AutoRelativeLayout)bindings[0];
        this.root.setTag(null);
        this.logo = (MyImageView)bindings[1];
        this.logo.setTag(null);
        this.area = (TextView)bindings[3];
        this.area.setTag(null);
        this.playTimes = (TextView)bindings[4];
        this.playTimes.setTag(null);
        this.name = (TextView)bindings[2];
        this.name.setTag(null);
        // The recycler is found through viewsWithIds rather than a tag, so its tag is left
        // untouched, and executeBindings never writes to it.
        this.tagRecycler = (RecyclerView)bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 belongs to every mask in executeBindings, so it refreshes logo, name, area and
            // play count together.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setCollege((com.tortenex.collegeinfo.http.bean.College) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCollege(College college) {
        // Shifts the listener from any earlier college to the new one before the field changes, so
        // events from the old object stop reaching this row.
        updateRegistration(0, college);
        this.college = college;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCollegeChange((College) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the college to its dirty bit
    private boolean onCollegeChange(College College, int fieldId) {
        // Id 0, the whole-object change, maps to 0x1 like setCollege. Ids 32 and 33 map to 0x4 and
        // 0x8, which feed only the play count, and id 79 maps to 0x2, which feeds only the area.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 79: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String collegeLogo = null;
        java.lang.String collegeName = null;
        com.tortenex.collegeinfo.http.bean.College college = this.college;
        java.lang.String playTimesUnit = null;
        java.lang.String playTimesValue = null;
        java.lang.String playTimesText = null;
        java.lang.String collegeWholeArea = null;

        // 0x1f joins all five bits, so every getter is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (college != null) {
                    collegeWholeArea = college.getWholeArea();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (college != null) {
                    collegeLogo = college.getLogo();
                    collegeName = college.getName();
                }
            }
            // Example: a change with id 33 sets 0x8. 0x1d contains it while 0x11 and 0x13 do not,
            // so only the play-count text is rebuilt and set.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (college != null) {
                    playTimesUnit = college.getFromattedPlayTimesUnit();
                    playTimesValue = college.getFromattedPlayTimes();
                }
                // The line is built even when college is null. Both parts then stay null, and
                // string concatenation writes each as the word null after the label.
                playTimesText = "播放：" + playTimesValue + playTimesUnit;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.logo, collegeLogo, R.mipmap.placeholder_college_logo, 1, true, 0);
            TextViewBindingAdapter.setText(this.name, collegeName);
        }
        // Area is refreshed by a new college, by invalidateAll, or by the property bit 0x2 alone.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.area, collegeWholeArea);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.playTimes, playTimesText);
        }
    }

    public static ItemCollegeListFrag2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListFrag2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCollegeListFrag2Binding)DataBindingUtil.<ItemCollegeListFrag2Binding>inflate(inflater, R.layout.item_college_list_frag2, root, attachToRoot, bindingComponent);
    }
    public static ItemCollegeListFrag2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListFrag2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_college_list_frag2, null, false), bindingComponent);
    }
    public static ItemCollegeListFrag2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListFrag2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched tag, including the cleared tag of a root already bound once, ends in a
        // RuntimeException naming the tag found.
        if (!"layout/item_college_list_frag2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollegeListFrag2Binding(bindingComponent, view);
    }
}
