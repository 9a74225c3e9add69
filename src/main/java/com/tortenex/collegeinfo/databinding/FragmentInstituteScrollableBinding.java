/*
 * Binds the institute-detail layout to an Institute object. The static tables and the constructor
 * gather the inflated views into typed fields. setInstitute stores the object, watches it for
 * change events and marks a dirty bit; executeBindings later reads those bits and loads the
 * institute logo into logoImage. The included title layout has its own binding in titleInclude,
 * and invalidateAll, hasPendingBindings and executeBindings pass each call on to it, so both
 * layouts bind in the same pass. mDirtyFlags is guarded by synchronized(this): setters and change
 * callbacks OR bits into it, and executeBindings takes the bits and clears them.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.ViewActionListener;
import com.tortenex.collegeinfo.mvp.utils.PlayerActionListener;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentInstituteScrollableBinding extends ViewDataBinding {
    /**
     * Records that the root view, slot 0, contains the frag_common_title layout, whose binding
     * goes in slot 2; the size of 5 matches the five slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"frag_common_title"}, new int[] {2}, new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        // Views that have an id but no bound expression are located by id and placed in slots 3
        // and 4, which is where tabLayout and viewPager are read from in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.tab_layout, 3);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.view_pager, 4);
    }

    private Institute institute;
    /**
     * Bits: 0x1 title include changed, 0x2 title model changed, 0x4 institute changed, 0x100
     * rebind everything. The start value of -1 has every bit set, so the object counts as dirty
     * before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public final MyImageView logoImage;
    private final AutoLinearLayout rootLayout;
    public final android.support.design.widget.TabLayout tabLayout;
    public final FragCommonTitleBinding titleInclude;
    public final android.support.v4.view.ViewPager viewPager;

    public FragmentInstituteScrollableBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local observable slots, which matches localFieldId values 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree once and returns a five-entry array indexed by slot;
        // each cast below depends on that slot layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.logoImage = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        // Views found through a binding tag have the tag cleared after mapping. tabLayout and
        // viewPager were found by id, so their tags are left as they are.
        this.logoImage.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.titleInclude = (com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in the 0x104 mask in executeBindings, so a full invalidation
                // reloads the logo even when setInstitute was never called.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately for a full
        // refresh to reach the title views.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this object's bits are non-zero or when the included title has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The return value tells the caller whether this layout declares the variable id; only id
        // 40 is kept, through setInstitute.
        boolean variableSet = true;
            switch(variableId) {
                // accepted but not stored
                case 8 :
                case 10 :
                case 43 :
                case 57 :
                case 69 :
                case 70 :
                    break;
                case 40 :
                    setInstitute((Institute) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setTitleModel(@Nullable TitleBarModel TitleModel) {
    }
    @Nullable
    public TitleBarModel getTitleModel() {
        return null;
    }
    public void setClickHandler(@Nullable ViewActionListener ClickHandler) {
    }
    @Nullable
    public ViewActionListener getClickHandler() {
        return null;
    }
    public void setLeftVisible(boolean LeftVisible) {
    }
    public boolean getLeftVisible() {
        return false;
    }
    public void setRightVisible(boolean RightVisible) {
    }
    public boolean getRightVisible() {
        return false;
    }
    public void setTitleColor(int TitleColor) {
    }
    public int getTitleColor() {
        return 0;
    }
    public void setActionListener(@Nullable PlayerActionListener ActionListener) {
    }
    @Nullable
    public PlayerActionListener getActionListener() {
        return null;
    }

    public void setInstitute(@Nullable Institute institute) {
        // Moves the change observer in slot 2 onto the new institute, so later property events
        // from it reach onInstituteChanged.
        updateRegistration(2, institute);
        this.institute = institute;
        synchronized(this) {
            // 0x4 is the institute bit tested in executeBindings. notifyPropertyChanged then tells
            // listeners on this binding, and requestRebind schedules the bind pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public Institute getInstitute() {
        return this.institute;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
            case 1 :
                return onTitleModelChanged((TitleBarModel) object, fieldId);
            case 2 :
                return onInstituteChanged((Institute) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(FragCommonTitleBinding TitleInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleModelChanged(TitleBarModel TitleModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0, the library's id for "all properties", sets the bit; an event for any
     * single property returns false and leaves the logo as it is.
     */
    private boolean onInstituteChanged(Institute Institute, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instituteLogo = null;
        com.tortenex.collegeinfo.http.bean.Institute institute = this.institute;

        // Example: setInstitute alone leaves 0x4, and 0x4 & 0x104 is non-zero, so the logo is
        // read; a title-only change (0x1) gives 0 and skips both blocks.
        if ((dirtyFlags & 0x104L) != 0) {

                // With no institute, instituteLogo stays null and is still passed on to loadImage
                // below.
                if (institute != null) {
                    // read institute.logo
                    instituteLogo = institute.getLogo();
                }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The placeholder resource is passed together with the logo string; loadImage decides
            // what to show.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logoImage, instituteLogo, com.tortenex.collegeinfo.R.mipmap.placeholder_institute_big_pic, 0, false, 2);
        }
        // The included title is bound in the same pass, after this layout's own views.
        titleInclude.executePendingBindings();
    }

    /**
     * Uses the default DataBindingComponent and passes the parent and attach choice through to
     * DataBindingUtil.
     */
    public static FragmentInstituteScrollableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInstituteScrollableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, 
        android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInstituteScrollableBinding)android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.FragmentInstituteScrollableBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_institute_scrollable, root, attachToRoot, bindingComponent);
    }
    public static FragmentInstituteScrollableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInstituteScrollableBinding inflate(LayoutInflater inflater, 
        android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the view through bind.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_institute_scrollable, null, false), bindingComponent);
    }
    public static FragmentInstituteScrollableBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInstituteScrollableBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view throws a RuntimeException
        // that reports the tag it actually has.
        if (!"layout/fragment_institute_scrollable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInstituteScrollableBinding(bindingComponent, view);
    }
}
