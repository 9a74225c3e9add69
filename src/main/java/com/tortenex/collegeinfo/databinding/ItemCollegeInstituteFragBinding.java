/*
 * Binds an observable Institute to a row of one image and five text fields in the
 * item_college_institute_frag layout. setInstitute stores the object, registers this binding as
 * its listener in slot 0 and marks everything read from it as dirty. When the Institute later
 * reports a single property change, onFieldChange routes it through onInstituteChange, which
 * raises only the bit for that property. executeBindings then re-reads and re-sets only the
 * affected views. All dirty bits change under the instance lock and are cleared together at the
 * start of each pass.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemCollegeInstituteFragBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final AutoRelativeLayout root;
    private final MyImageView logo;
    private final TextView name;
    private final TextView playTimes;
    private final TextView comment;
    private final TextView duration;
    private final TextView updateTime;

    public Institute getInstitute() {
        return institute;
    }
    private com.tortenex.collegeinfo.http.bean.Institute institute;
    /**
     * Bit layout: 0x1 is a new or fully changed institute, 0x2 through 0x10 are one property each,
     * and 0x20 is invalidateAll. The initial -1 sets all of them.
     */
    private long dirtyFlags = -1L;

    public ItemCollegeInstituteFragBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable listener slot, the slot 0 used by
        // updateRegistration in setInstitute.
        super(bindingComponent, root, 1);
        // Seven views come back in layout order: the root at index 0 and the six bound children at
        // 1 to 6, each found by its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.root = (AutoRelativeLayout)bindings[0];
        this.root.setTag(null);
        this.logo = (MyImageView)bindings[1];
        this.logo.setTag(null);
        this.name = (TextView)bindings[2];
        this.name.setTag(null);
        this.playTimes = (TextView)bindings[3];
        this.playTimes.setTag(null);
        this.comment = (TextView)bindings[4];
        this.comment.setTag(null);
        this.duration = (TextView)bindings[5];
        this.duration.setTag(null);
        this.updateTime = (TextView)bindings[6];
        this.updateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x20 appears in every mask of executeBindings, so this bit alone refreshes all six
            // views.
            dirtyFlags = 0x20L;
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
            case 40 :
                setInstitute((com.tortenex.collegeinfo.http.bean.Institute) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setInstitute(Institute institute) {
        // Moves the change listener from the previous institute to this one before the field is
        // replaced. Passing null only drops the old listener.
        updateRegistration(0, institute);
        this.institute = institute;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInstituteChange((Institute) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the institute to its dirty bit
    private boolean onInstituteChange(Institute Institute, int fieldId) {
        // Id 0 means the whole object changed and maps to the same bit as setInstitute. Ids 28 to
        // 31 each map to one property bit. Any other id returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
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
            // Taking and zeroing the flags together lets a change that arrives while views are
            // being set raise a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String logoUrl = null;
        java.lang.String totalComment = null;
        java.lang.String totalDuration = null;
        java.lang.String totalPlayTimes = null;
        java.lang.String formattedUpdateTime = null;
        com.tortenex.collegeinfo.http.bean.Institute institute = this.institute;
        java.lang.String instituteName = null;

        // 0x3f is the union of all six bits, so the getters run only when something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Logo and name have no per-property bit, so only a new institute (0x1) or
            // invalidateAll (0x20) re-reads them.
            if ((dirtyFlags & 0x21L) != 0) {
                if (institute != null) {
                    logoUrl = institute.getLogo();
                    instituteName = institute.getName();
                }
            }
            // Example: a change with id 29 sets 0x8. Of the masks 0x21, 0x29, 0x23, 0x25 and 0x31,
            // only 0x29 contains 0x8, so only the duration is read and written.
            if ((dirtyFlags & 0x29L) != 0) {
                if (institute != null) {
                    totalDuration = institute.getFormattedTotalDuration();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (institute != null) {
                    totalPlayTimes = institute.getFormattedTotalPlayTimes();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (institute != null) {
                    totalComment = institute.getFormattedTotalComment();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (institute != null) {
                    formattedUpdateTime = institute.getFormattedUpdateTime();
                }
            }
        }

        // With a null institute every local stays null. The views are then set to null text, and
        // the logo loader receives a null address with the college-logo placeholder.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.loadImage(this.logo, logoUrl, R.mipmap.placeholder_college_logo, 1, true, 0);
            TextViewBindingAdapter.setText(this.name, instituteName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.playTimes, totalPlayTimes);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.comment, totalComment);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.duration, totalDuration);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.updateTime, formattedUpdateTime);
        }
    }

    public static ItemCollegeInstituteFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeInstituteFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCollegeInstituteFragBinding)DataBindingUtil.<ItemCollegeInstituteFragBinding>inflate(inflater, R.layout.item_college_institute_frag, root, attachToRoot, bindingComponent);
    }
    public static ItemCollegeInstituteFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeInstituteFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_college_institute_frag, null, false), bindingComponent);
    }
    public static ItemCollegeInstituteFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeInstituteFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root inflated from item_college_institute_frag carries this tag. The
        // constructor clears it, so binding the same view twice throws.
        if (!"layout/item_college_institute_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollegeInstituteFragBinding(bindingComponent, view);
    }
}
