/*
 * Binds a College's logo, name and web text into an info screen and exposes the scroll view,
 * expandable introduction, image list and other layout parts to callers. setCollege registers for
 * the college's notifications and sets bit 1, and a whole-object notification sets the same bit.
 * executeBindings snapshots and clears the flags, then rewrites all three bound views together
 * when bit 1 or the invalidation bit 4 is present. Property-specific notifications from the
 * college return false and refresh nothing. Instances come from inflate or bind, which check the
 * root's layout tag.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class CollegeInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final NestedScrollView scrollView;
    public final AutoRelativeLayout logoLayout;
    public final ImageButton expandCollapseButton;
    public final TextView expandableText;
    public final RecyclerView imageRecycler;
    public final ExpandableTextView introduceText;
    private College college;
    private final MyImageView logoImage;
    private final TextView nameText;
    private final TextView webText;
    public final AutoRelativeLayout moreLayout;
    /**
     * Bit 1 means the college was replaced or notified as a whole, and bit 4 a full invalidation;
     * mask 5 covers both.
     */
    private long mDirtyFlags;

    static {
        // No included layouts; sViewsWithIds puts the id-only views in slots 4 to 9, after the
        // root in 0 and the three bound views in 1 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.college_logo, 4);
        sViewsWithIds.put(R.id.introduce, 5);
        sViewsWithIds.put(R.id.expandable_text, 6);
        sViewsWithIds.put(R.id.expand_collapse, 7);
        sViewsWithIds.put(R.id.more_img, 8);
        sViewsWithIds.put(R.id.img_recycler, 9);
    }

    public CollegeInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed object: the college, in slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.logoLayout = (AutoRelativeLayout) bindings[4];
        this.expandCollapseButton = (ImageButton) bindings[7];
        this.expandableText = (TextView) bindings[6];
        this.imageRecycler = (RecyclerView) bindings[9];
        this.introduceText = (ExpandableTextView) bindings[5];
        this.logoImage = (MyImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.webText = (TextView) bindings[3];
        this.webText.setTag(null);
        this.moreLayout = (AutoRelativeLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies mask 5, so a full invalidation rebinds logo, name and web.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 11 sets the college, and the cast throws ClassCastException for any other type.
            case 11:
                setCollege((College) variable);
                return true;
            case 65:
                return true;
            default:
                return false;
        }
    }

    public void setExpanded(Boolean Expanded) {
    }

    public Boolean getExpanded() {
        return null;
    }

    public void setCollege(College College) {
        // Registers the college in observer slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, College);
        this.college = College;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public College getCollege() {
        return this.college;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCollege((College) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCollege(College college, int fieldId) {
        switch (fieldId) {
            // Only a field id 0 notification counts; any other id returns false, so no rebind is
            // requested for it.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String collegeLogo = null;
        String collegeName = null;
        String collegeWeb = null;
        College college = this.college;
        // With a null college the three strings stay null and are still written to the views.
        if ((dirtyFlags & 5) != 0) {
            if (college != null) {
                collegeLogo = college.getLogo();
                collegeWeb = college.getWeb();
                collegeName = college.getName();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // The three views are always updated together; this class has no per-field mask.
            BindingAdapters.loadImage(this.logoImage, collegeLogo, R.mipmap.placeholder_college_logo, 0, false, 0);
            TextViewBindingAdapter.setText(this.nameText, collegeName);
            TextViewBindingAdapter.setText(this.webText, collegeWeb);
        }
    }

    public static CollegeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CollegeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which constructs this class for the layout.
        return (CollegeInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_college_info, root, attachToRoot, bindingComponent);
    }

    public static CollegeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CollegeInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent before binding.
        return bind(inflater.inflate(R.layout.fragment_college_info, null, false), bindingComponent);
    }

    public static CollegeInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CollegeInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag raises RuntimeException.
        if ("layout/fragment_college_info_0".equals(view.getTag())) {
            return new CollegeInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
