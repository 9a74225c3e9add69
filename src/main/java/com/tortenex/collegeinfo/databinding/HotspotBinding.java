/*
 * Binds the fragment_hotspot layout. A Boolean hot chooses the header texts of the college and
 * major sections, and a HotspotActionListener becomes the click target of those two headers. The
 * dirty bits are 1 for hot, 2 for the click handler and 4 for invalidate-all. executeBindings
 * tests mask 5 for the texts and mask 6 for the listeners, so an invalidate refreshes both. The
 * nested CollegeClickListener and MajorClickListener wrap the handler as View.OnClickListener
 * instances that are created once and reused. The other views are public fields for the fragment
 * to set up.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.view.Hotspot.HotspotFragment;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;

public class HotspotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    public final Banner banner;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final RecyclerView collegeRecycler;
    
    @NonNull
    public final ClassicRefreshView refreshHeader;

    @NonNull
    public final CanRefreshLayout refreshLayout;
   
    @NonNull
    public final RecyclerView majorRecycler;
    @NonNull
    private final AutoRelativeLayout collegeLayout;
    @NonNull
    private final TextView collegeText;
    @NonNull
    private final AutoRelativeLayout majorLayout;
    @NonNull
    private final TextView majorText;
    /**
     * Null is allowed. In that case executeBindings sets both header texts to null.
     */
    @Nullable
    private Boolean hot;
    /**
     * Created the first time a non-null click handler is bound, then reused on later binds.
     */
    @Nullable
    private CollegeClickListener collegeClickListener;
    @Nullable
    private HotspotFragment.HotspotActionListener clickHandler;
    @Nullable
    private MajorClickListener majorClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are found by id. Slots 0 to 4 are the root and the header views, found by
        // tag.
        sViewsWithIds.put(R.id.can_refresh_header, 5);
        sViewsWithIds.put(R.id.can_content_view, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.college_recycler, 8);
        sViewsWithIds.put(R.id.major_recycler, 9);
    }

    public HotspotBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: neither variable is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // The slot count 10 is one more than the highest id slot (9).
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, sViewsWithIds);
        this.banner = (Banner) bindings[7];
        this.contentScrollView = (NestedScrollView) bindings[6];
        this.refreshHeader = (ClassicRefreshView) bindings[5];
        // The refresh layout is the root, at slot 0.
        this.refreshLayout = (CanRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.collegeRecycler = (RecyclerView) bindings[8];
        this.majorRecycler = (RecyclerView) bindings[9];
        this.collegeLayout = (AutoRelativeLayout) bindings[1];
        this.collegeLayout.setTag(null);
        this.collegeText = (TextView) bindings[2];
        this.collegeText.setTag(null);
        this.majorLayout = (AutoRelativeLayout) bindings[3];
        this.majorLayout.setTag(null);
        this.majorText = (TextView) bindings[4];
        this.majorText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 4. Masks 5 and 6 both match it, so texts and
            // listeners are rebound.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 8 goes to the click handler and id 42 goes to hot. Any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                this.setClickHandler((HotspotFragment.HotspotActionListener) variable);
                break;
            case 42:
                this.setHot((Boolean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setHot(@Nullable Boolean isHot) {
        // Only the reference is stored, with no change registration. Changes reach the view
        // through setHot calls only.
        this.hot = isHot;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHot() {
        return this.hot;
    }

    public void setClickHandler(@Nullable HotspotFragment.HotspotActionListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 2 only, so a new handler rebinds the listeners but not the texts.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public HotspotFragment.HotspotActionListener getClickHandler() {
        return this.clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The fields are copied into locals, so this whole pass works from one set of values even
        // if a setter runs meanwhile.
        Boolean isHot = this.hot;
        HotspotFragment.HotspotActionListener clickHandler = this.clickHandler;
        String isHotGetResourcesGetStringHotCollegeIsHotGetResourcesGetStringRecommendCollege = null;
        String isHotGetResourcesGetStringHotMajorIsHotGetResourcesGetStringRecommendMajor = null;
        HotspotBinding.CollegeClickListener clickHandlerOnSecondaryClickCollegeClickListenerNull = null;
        HotspotBinding.MajorClickListener clickHandlerOnPrimaryClickMajorClickListenerNull = null;

        // Example: setHot(true) leaves flags = 1. Then 1 & 5 = 1 redoes the texts, while 1 & 6 = 0
        // leaves the listeners alone.
        if ((dirtyFlags & 5L) != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (isHot != null && isHot) {
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }

            // TRUE picks the hot strings and FALSE the recommend strings. Null leaves both texts
            // null, so the headers are cleared.
            if (isHot != null) {
                isHotGetResourcesGetStringHotCollegeIsHotGetResourcesGetStringRecommendCollege = isHot ? this.getRoot().getResources().getString(R.string.hot_college) : this.getRoot().getResources().getString(R.string.recommend_college);
                isHotGetResourcesGetStringHotMajorIsHotGetResourcesGetStringRecommendMajor = isHot ? this.getRoot().getResources().getString(R.string.hot_major) : this.getRoot().getResources().getString(R.string.recommend_major);
            }
        }

        // With a null handler both listener locals stay null, and the next block then removes the
        // click listeners from both headers.
        if ((dirtyFlags & 6L) != 0L && clickHandler != null) {
            HotspotBinding.CollegeClickListener clickHandlerOnSecondaryClickCollegeClickListener;
            HotspotBinding.MajorClickListener clickHandlerOnPrimaryClickMajorClickListener;
            // The adapter instance is reused, so rebinding only swaps its handler instead of
            // allocating a new listener.
            if (this.collegeClickListener == null) {
                clickHandlerOnSecondaryClickCollegeClickListener = new HotspotBinding.CollegeClickListener();
                this.collegeClickListener = clickHandlerOnSecondaryClickCollegeClickListener;
            } else {
                clickHandlerOnSecondaryClickCollegeClickListener = this.collegeClickListener;
            }

            // setHandler returns the adapter itself, because the handler here is non-null.
            clickHandlerOnSecondaryClickCollegeClickListenerNull = clickHandlerOnSecondaryClickCollegeClickListener.setHandler(clickHandler);
            if (this.majorClickListener == null) {
                clickHandlerOnPrimaryClickMajorClickListener = new HotspotBinding.MajorClickListener();
                this.majorClickListener = clickHandlerOnPrimaryClickMajorClickListener;
            } else {
                clickHandlerOnPrimaryClickMajorClickListener = this.majorClickListener;
            }

            clickHandlerOnPrimaryClickMajorClickListenerNull = clickHandlerOnPrimaryClickMajorClickListener.setHandler(clickHandler);
        }

        // Runs whenever bit 2 or 4 is set, even with a null handler, so old listeners are always
        // replaced.
        if ((dirtyFlags & 6L) != 0L) {
            this.collegeLayout.setOnClickListener(clickHandlerOnSecondaryClickCollegeClickListenerNull);
            this.majorLayout.setOnClickListener(clickHandlerOnPrimaryClickMajorClickListenerNull);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.collegeText, isHotGetResourcesGetStringHotCollegeIsHotGetResourcesGetStringRecommendCollege);
            TextViewBindingAdapter.setText(this.majorText, isHotGetResourcesGetStringHotMajorIsHotGetResourcesGetStringRecommendMajor);
        }

    }

    @NonNull
    public static HotspotBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotspotBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HotspotBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_hotspot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotspotBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotspotBinding inflateBinding(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bindView(inflater.inflate(R.layout.fragment_hotspot, null, false), bindingComponent);
    }

    @NonNull
    public static HotspotBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotspotBinding bindView(@NonNull View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout exactly, or an exception reports the tag found.
        if (!"layout/fragment_hotspot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HotspotBinding(bindingComponent, view);
        }
    }

    /**
     * Adapts the handler to View.OnClickListener, sending clicks to onPrimaryClick.
     * executeBindings attaches it to majorLayout.
     */
    public static class MajorClickListener implements View.OnClickListener {
        private HotspotFragment.HotspotActionListener handler;

        public MajorClickListener() {
        }

        public HotspotBinding.MajorClickListener setHandler(HotspotFragment.HotspotActionListener value) {
            this.handler = value;
            // Returning null for a null handler lets the caller detach the click listener instead
            // of attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Assumes a handler is set. The binding only attaches this listener after setHandler
            // received a non-null value.
            this.handler.onPrimaryClick(view);
        }
    }

    /**
     * Adapts the handler to View.OnClickListener, sending clicks to onSecondaryClick.
     * executeBindings attaches it to collegeLayout.
     */
    public static class CollegeClickListener implements View.OnClickListener {
        private HotspotFragment.HotspotActionListener handler;

        public CollegeClickListener() {
        }

        public HotspotBinding.CollegeClickListener setHandler(HotspotFragment.HotspotActionListener value) {
            this.handler = value;
            // Returns null for a null handler, so no listener is attached.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onSecondaryClick(view);
        }
    }
}
