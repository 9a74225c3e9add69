/*
 * Binds a College to a detail screen's header views (logo, name, address, play count and its unit)
 * and exposes the tab layout, tag list, pager and an included title binding for callers to wire
 * up. setCollege stores the object, registers for its property changes and sets dirty bits, and
 * onFieldChange turns single property notifications into further bits. executeBindings later
 * snapshots and clears those bits and refreshes only the views whose mask overlaps them. The
 * included title binding is invalidated, checked and executed together with this one, so both stay
 * in step. Instances come from the inflate or bind factories, which require the root view to carry
 * this layout's tag.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.ChildViewPager;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class CollegeDetailBinding extends ViewDataBinding {
    /**
     * The root (slot 0) contains the title include at binding slot 6, and sViewsWithIds maps the
     * id-only views to slots 7 to 9, giving the 10 slots passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TabLayout tabLayout;
    public final RecyclerView tagRecycler;
    public final FragCommonTitleBinding commonTitle;
    private College college;
    private final AutoLinearLayout rootLayout;
    private final MyImageView logoImage;
    private final TextView nameText;
    private final TextView addressText;
    private final TextView playTimesText;
    private final TextView playTimesUnitText;
    public final ChildViewPager viewPager;
    /**
     * Bit 1 means the title changed, 2 the college was replaced, 4, 8 and 16 single college
     * properties changed, and 32 a full invalidation; 64 and 128 are set only on the local copy
     * inside executeBindings to record which address branch was taken.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"frag_common_title"}, new int[]{6}, new int[]{R.layout.frag_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_recycler, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    public CollegeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed objects: slot 0 for the title binding and slot 1 for the
        // college, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Starts with every bit set so the binding never reads as clean before invalidateAll below
        // narrows it to the full-refresh bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate each bound view.
        this.rootLayout.setTag(null);
        this.logoImage = (MyImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.playTimesText = (TextView) bindings[4];
        this.playTimesText.setTag(null);
        this.playTimesUnitText = (TextView) bindings[5];
        this.playTimesUnitText.setTag(null);
        this.tabLayout = (TabLayout) bindings[8];
        this.tagRecycler = (RecyclerView) bindings[7];
        this.commonTitle = (FragCommonTitleBinding) bindings[6];
        this.viewPager = (ChildViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask tested in executeBindings, so the next pass refreshes every
            // bound view whatever else changed.
            this.mDirtyFlags = 32L;
        }
        // The included title keeps its own flags, so it must be invalidated separately.
        this.commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, even when this binding's own flags are
        // clear.
        if (this.commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 11 is accepted, and the cast throws ClassCastException for any
            // other type; with a null college the getters are skipped and null strings are bound.
            case 11:
                setCollege((College) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCollege(College College) {
        // Moves the property listener to this college under observer slot 1, so later
        // notifications from it arrive in onChangeCollege.
        updateRegistration(1, College);
        this.college = College;
        synchronized (this) {
            // Bit 2 is in every mask, so replacing the college refreshes all header views.
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that variable 11 changed, then schedules
        // executeBindings.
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
                return onChangeCommonTitle((FragCommonTitleBinding) object, fieldId);
            case 1:
                return onChangeCollege((College) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommonTitle(FragCommonTitleBinding commonTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 appears in no mask of executeBindings; the title is refreshed by its
                    // own executePendingBindings call instead.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCollege(College college, int fieldId) {
        switch (fieldId) {
            // Field 0 is a whole-object notification and is treated like a new college; the other
            // ids each set one bit picked up by a single view's mask: 32 gives bit 8 (play count,
            // mask 42), 33 gives bit 16 (unit, mask 50), 79 gives bit 4 (address, mask 38), and
            // unknown ids return false so no rebind is requested.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 32:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 79:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean addressEmpty = false;
        String collegeLogo = null;
        String collegeName = null;
        College college = this.college;
        String playTimesUnit = null;
        String playTimes = null;
        String wholeArea = null;
        String address = null;
        // 62 is the union of bits 2, 4, 8, 16 and 32. Example: a field 32 notification leaves
        // dirtyFlags at 8; 42 & 8 is nonzero, so the play count is read, while 34 & 8 and 50 & 8
        // are zero, so logo, name and unit are left alone.
        if ((62 & dirtyFlags) != 0) {
            if ((34 & dirtyFlags) != 0 && college != null) {
                collegeLogo = college.getLogo();
                collegeName = college.getName();
            }
            if ((50 & dirtyFlags) != 0 && college != null) {
                playTimesUnit = college.getFromattedPlayTimesUnit();
            }
            if ((42 & dirtyFlags) != 0 && college != null) {
                playTimes = college.getFromattedPlayTimes();
            }
            if ((38 & dirtyFlags) != 0) {
                // A concatenated string is never null, so this is always false
                addressEmpty = "\u5730\u5740:  " + college == null;
                if ((38 & dirtyFlags) != 0) {
                    if (addressEmpty) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            }
        }
        // Bit 64 is set above only when addressEmpty is false, so the area text is read only on
        // passes that touch the address.
        if ((64 & dirtyFlags) != 0 && college != null) {
            wholeArea = college.getWholeArea();
        }
        if ((38 & dirtyFlags) != 0) {
            // Empty text when addressEmpty holds, otherwise the area text, which stays null when
            // there is no college.
            address = addressEmpty ? "" : wholeArea;
        }
        if ((34 & dirtyFlags) != 0) {
            // Loads the logo URL into the image view with the college placeholder resource; with
            // no college the URL passed is null.
            BindingAdapters.loadImage(this.logoImage, collegeLogo, R.mipmap.placeholder_college_logo, 0, false, 0);
            TextViewBindingAdapter.setText(this.nameText, collegeName);
        }
        if ((38 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((42 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.playTimesText, playTimes);
        }
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.playTimesUnitText, playTimesUnit);
        }
        // Runs the included title's pending bindings in the same pass, whatever this binding's own
        // flags were.
        this.commonTitle.executePendingBindings();
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static CollegeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CollegeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which constructs this class for the layout; root and
        // attachToRoot act as in LayoutInflater.
        return (CollegeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_college_detail, root, attachToRoot, bindingComponent);
    }

    public static CollegeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CollegeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // it directly.
        return bind(inflater.inflate(R.layout.fragment_college_detail, null, false), bindingComponent);
    }

    public static CollegeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CollegeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // raises RuntimeException.
        if ("layout/fragment_college_detail_0".equals(view.getTag())) {
            return new CollegeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
