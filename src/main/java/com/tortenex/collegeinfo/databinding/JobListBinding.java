/*
 * Binds a Job to a list row showing a logo, a name, a salary and a company name. setJob or
 * setVariable registers the job in observable slot 0, markJobDirty maps its property changes to
 * bits of mDirtyFlags, and executeBindings snapshots and clears those bits and rewrites only the
 * affected views. The logo, name and salary are handled as one group under mask 0x5, while the
 * company name also responds to bit 0x2. The static inflate and bind methods create the binding
 * from item_job_list.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.Job;
import com.zhy.autolayout.AutoRelativeLayout;

public class JobListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final AutoRelativeLayout root;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView logo;
    private final android.widget.TextView name;
    private final android.widget.TextView salary;
    private final android.widget.TextView companyName;
    // variables
    private Job job;

    public JobListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five views are collected in tag order with the root first, and the casts below depend on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.logo = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.logo.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.salary = (android.widget.TextView) bindings[3];
        this.salary.setTag(null);
        this.companyName = (android.widget.TextView) bindings[4];
        this.companyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is in both masks, 0x5 and 0x7, so all four child views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 46 is handled; any other id returns false.
            case 46 :
                setJob((Job) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setJob(Job job) {
        // Switches the property listener from the previous job to this one.
        updateRegistration(0, job);
        this.job = job;
        synchronized(this) {
            // 0x1 is in both masks, so a new or null job refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Job getJob() {
        return job;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markJobDirty((Job) object, fieldId);
        }
        return false;
    }

    // maps a changed property id of the job to its dirty flag
    private boolean markJobDirty(Job object, int fieldId) {
        // Id 14 sets 0x2, which only the company-name mask 0x7 contains, so the logo, name and
        // salary stay as they are. Id 0 marks the whole job as changed, as setJob does. Any other
        // id returns false and causes no rebind.
        switch (fieldId) {
            case 14:        {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobLogo = null;
        java.lang.String jobSalary = null;
        java.lang.String jobCompanyName = null;
        com.tortenex.collegeinfo.http.bean.Job job = this.job;
        java.lang.String jobName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The logo, name and salary are read together because they share mask 0x5
                // (0x4|0x1).
                if ((dirtyFlags & 0x5L) != 0) {
                        if (job != null) {
                            // read job.logo
                            jobLogo = job.getLogo();
                            // read job.salary
                            jobSalary = job.getSalary();
                            // read job.name
                            jobName = job.getName();
                        }
                }
                // No narrower mask is needed here, since every bit inside 0x7 affects the company
                // name.
                if (job != null) {
                    // read job.companyName
                    jobCompanyName = job.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The logo string, R.mipmap.placeholder_job_logo and the literal arguments go to
            // BindingAdapters.loadImage as given. A null job leaves all three values null, and the
            // views are still written.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.logo, jobLogo, R.mipmap.placeholder_job_logo, 1, true, 0      );
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, jobName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salary, jobSalary);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, jobCompanyName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * With no component given, the default one from DataBindingUtil is used.
     */
    public static JobListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static JobListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (JobListBinding)DataBindingUtil.inflate(inflater, R.layout.item_job_list, root, attachToRoot, bindingComponent);
    }
    public static JobListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static JobListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.item_job_list, null, false), bindingComponent);
    }
    public static JobListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static JobListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_job_list_0; any other view throws
        // RuntimeException.
        if (!"layout/item_job_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JobListBinding(bindingComponent, view);
    }
}
