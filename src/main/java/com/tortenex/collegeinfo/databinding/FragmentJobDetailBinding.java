/*
 * Binds the job-detail layout to three inputs. A Job fills the name, salary, location, experience,
 * education and introduction texts and controls the icon visibility. A Company fills the logo,
 * name and tags. An enabled flag shows or hides the company block. Each setter stores its value,
 * moves the observer for Job (slot 1) or Company (slot 2), and ORs a dirty bit into mDirtyFlags;
 * change events from those objects return through onFieldChange and set the same bits.
 * executeBindings takes the bits under the lock, works out only the values whose inputs changed,
 * writes them to the views, and then binds the included title layout.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.http.bean.Job;

public class FragmentJobDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots in all: the title layout is included at slot 14. No view is located by id
        // alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"frag_common_title"}, new int[] {14}, new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        sViewsWithIds = null;
    }

    private Job job;
    private Boolean enabled;
    private Company company;
    /**
     * Bits: 0x1 title include, 0x2 job, 0x4 company, 0x8 enabled, 0x10 rebind everything. Bits
     * from 0x20 upward are set only on the local copy inside executeBindings, where they record
     * which side of a condition applies.
     */
    private long mDirtyFlags = -1;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView salaryText;
    private final android.widget.ImageView salaryIcon;
    private final android.widget.TextView locationText;
    private final android.widget.ImageView locationIcon;
    private final android.widget.TextView expText;
    private final android.widget.ImageView expIcon;
    private final android.widget.TextView eduText;
    public final com.zhy.autolayout.AutoRelativeLayout companyLayout;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView logoImage;
    private final android.widget.TextView companyNameText;
    private final android.widget.TextView tagText;
    private final android.widget.TextView introduceText;
    public final FragCommonTitleBinding titleInclude;

    public FragmentJobDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, which matches localFieldId values 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.logoImage = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[10];
        this.logoImage.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[11];
        this.companyNameText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[12];
        this.tagText.setTag(null);
        this.introduceText = (android.widget.TextView) bindings[13];
        this.introduceText.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[2];
        this.salaryText.setTag(null);
        this.salaryIcon = (android.widget.ImageView) bindings[3];
        this.salaryIcon.setTag(null);
        this.locationText = (android.widget.TextView) bindings[4];
        this.locationText.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[5];
        this.locationIcon.setTag(null);
        this.expText = (android.widget.TextView) bindings[6];
        this.expText.setTag(null);
        this.expIcon = (android.widget.ImageView) bindings[7];
        this.expIcon.setTag(null);
        this.eduText = (android.widget.TextView) bindings[8];
        this.eduText.setTag(null);
        this.companyLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[9];
        this.companyLayout.setTag(null);
        this.titleInclude = (com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every view mask (0x12, 0x14, 0x18), so a full invalidation
                // rewrites the job, company and visibility views.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately for a full
        // refresh to reach the title views.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Each known id goes to its setter, and the cast there throws ClassCastException if
            // the value has the wrong type; an unknown id returns false.
            switch(variableId) {
                case 46 :
                    setJob((Job) variable);
                    break;
                case 64 :
                    setEnabled((Boolean) variable);
                    break;
                case 13 :
                    setCompany((Company) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setJob(@Nullable Job job) {
        // Moves the slot-1 observer onto the new job before storing it, so events from the old job
        // no longer mark this binding dirty.
        updateRegistration(1, job);
        this.job = job;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public Job getJob() {
        return this.job;
    }
    public void setEnabled(@Nullable Boolean enabled) {
        // A Boolean cannot be observed, so no registration is made; only bit 0x8 is set, and the
        // company block's visibility is refreshed on the next pass.
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public Boolean getEnabled() {
        return this.enabled;
    }
    public void setCompany(@Nullable Company company) {
        // Moves the slot-2 observer onto the new company; bit 0x4 then refreshes the logo, name
        // and tags.
        updateRegistration(2, company);
        this.company = company;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public Company getCompany() {
        return this.company;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
            case 1 :
                return onJobChanged((Job) object, fieldId);
            case 2 :
                return onCompanyChanged((Company) object, fieldId);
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
    private boolean onJobChanged(Job Job, int fieldId) {
        // Only field id 0, the library's id for "all properties", sets the bit; an event for any
        // single job property returns false.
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
    private boolean onCompanyChanged(Company Company, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are taken and cleared inside the lock, so a setter call made during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobExp = null;
        java.lang.String jobSalary = null;
        com.tortenex.collegeinfo.http.bean.Job job = this.job;
        java.lang.String jobIntroduce = null;
        java.lang.String jobName = null;
        boolean jobEduJavaLangStringExpression = false;
        boolean dataBindingTrueDataBindingFalse = false;
        boolean dataBindingTrueDataBindingFalseVISIBLEGONE = false;
        boolean jobOrEduMissing = false;
        java.lang.Boolean enabled = this.enabled;
        com.tortenex.collegeinfo.http.bean.Company company = this.company;
        java.lang.String eduTextJavaLangStringExpression = null;
        java.lang.String jobWholeArea = null;
        java.lang.String companyLogo = null;
        java.lang.String jobEdu = null;
        java.lang.String jobEduPlusJavaLangStringExpression = null;
        int dataBindingTrueVISIBLEDataBindingFalseVISIBLEGONE1 = 0;
        java.lang.String companyTags = null;
        java.lang.String companyName = null;
        int dataBindingTrueVISIBLEDataBindingFalseVISIBLEGONE2 = 0;

        // 0x12 means the job changed or everything is being rebound. Example: setJob alone gives
        // 0x2, and 0x2 & 0x12 is non-zero, so the job strings are recomputed while the company
        // block (0x14) is skipped.
        if ((dirtyFlags & 0x12L) != 0) {

                // With no job, every job string stays null and is written to its TextView as null.
                if (job != null) {
                    // read job.exp
                    jobExp = job.getExp();
                    // read job.salary
                    jobSalary = job.getSalary();
                    // read job.introduce
                    jobIntroduce = job.getIntroduce();
                    // read job.name
                    jobName = job.getName();
                    // read job.wholeArea
                    jobWholeArea = job.getWholeArea();
                }


                // read (job) == (null)
                dataBindingTrueDataBindingFalse = (job) == (null);
                // read (job) != (null)
                dataBindingTrueDataBindingFalseVISIBLEGONE = (job) != (null);
            // Records the null check on the local copy: 0x100 when the job is missing, 0x80 when
            // it is present. 0x80 later decides whether job.edu is read.
            if((dirtyFlags & 0x12L) != 0) {
                if(dataBindingTrueDataBindingFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(dataBindingTrueDataBindingFalseVISIBLEGONE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (job) != (null) ? View.VISIBLE : View.GONE
                dataBindingTrueVISIBLEDataBindingFalseVISIBLEGONE1 = ((job) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read enabled ? View.VISIBLE : View.GONE, visible while unset
                dataBindingTrueVISIBLEDataBindingFalseVISIBLEGONE2 = (enabled != null) ? ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : (android.view.View.VISIBLE);
            if((dirtyFlags & 0x18L) != 0) {
                if(enabled != null && enabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (company != null) {
                    // read company.logo
                    companyLogo = company.getLogo();
                    // read company.tags
                    companyTags = company.getTags();
                    // read company.name
                    companyName = company.getName();
                }
        }
        // The company block's visibility changes only when enabled changes or on a full rebind,
        // not when the company itself is replaced.
        if ((dirtyFlags & 0x18L) != 0) {
            this.companyLayout.setVisibility(dataBindingTrueVISIBLEDataBindingFalseVISIBLEGONE2);
        }

            // 0x80 is set only for a non-null job, so edu is read only then;
            // jobEduJavaLangStringExpression becomes true when edu is null.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (job != null) {
                        // read job.edu
                        jobEdu = job.getEdu();
                    }


                    // read (job.edu) == (null)
                    jobEduJavaLangStringExpression = (jobEdu) == (null);
            }
            // jobOrEduMissing is true when the job or its edu is null. Example: a job whose edu is
            // null gives true and sets 0x1000; a job with an edu value gives false and sets 0x800.
            if((dirtyFlags & 0x12L) != 0) {
                // read (job) == (null) ? true : (job.edu) == (null)
                jobOrEduMissing = (dataBindingTrueDataBindingFalse) ? (true) : (jobEduJavaLangStringExpression);
                if((dirtyFlags & 0x12L) != 0) {
                    if(jobOrEduMissing) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // 0x800 is set only when both the job and its edu exist, so the fixed suffix is never
            // joined to a null edu.
            if ((dirtyFlags & 0x800L) != 0) {

                    if (job != null) {
                        // read job.edu
                        jobEdu = job.getEdu();
                    }


                    // read (job.edu) + ("\u53ca\u4ee5\u4e0a")
                    jobEduPlusJavaLangStringExpression = (jobEdu) + ("\u53ca\u4ee5\u4e0a");
            }
    // If the job or its edu is missing, the education text is empty; otherwise it is the edu value
    // with the suffix.
    if ((dirtyFlags & 0x12L) != 0) {
        if(jobOrEduMissing) {
                eduTextJavaLangStringExpression = "";
        }
        else {
                eduTextJavaLangStringExpression = jobEduPlusJavaLangStringExpression;
        }
    }
        // All six job texts and three icons are written together. With a null job the icons get
        // View.GONE; with a job they get View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eduText, eduTextJavaLangStringExpression);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expText, jobExp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introduceText, jobIntroduce);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, jobWholeArea);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, jobName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, jobSalary);
            this.expIcon.setVisibility(dataBindingTrueVISIBLEDataBindingFalseVISIBLEGONE1);
            this.locationIcon.setVisibility(dataBindingTrueVISIBLEDataBindingFalseVISIBLEGONE1);
            this.salaryIcon.setVisibility(dataBindingTrueVISIBLEDataBindingFalseVISIBLEGONE1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null company leaves the logo, name and tags null; the logo call still receives the
            // company placeholder resource.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logoImage, companyLogo, com.tortenex.collegeinfo.R.mipmap.placeholder_company_logo, 0, false, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, companyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, companyTags);
        }
        // The included title is bound in the same pass, after this layout's own views.
        titleInclude.executePendingBindings();
    }

    /**
     * Uses the default DataBindingComponent and passes the parent and attach choice through to
     * DataBindingUtil.
     */
    public static FragmentJobDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, 
        android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentJobDetailBinding)android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.FragmentJobDetailBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_job_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentJobDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobDetailBinding inflate(LayoutInflater inflater, 
        android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the view through bind.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_job_detail, null, false), bindingComponent);
    }
    public static FragmentJobDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentJobDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_job_detail marker tag; any other view throws a
        // RuntimeException that shows the tag it actually has.
        if (!"layout/fragment_job_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJobDetailBinding(bindingComponent, view);
    }
}
