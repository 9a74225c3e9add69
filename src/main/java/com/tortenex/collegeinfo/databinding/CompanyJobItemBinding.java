/*
 * Wires one item_company_job_list row to a Job and writes the job's name, salary and whole area
 * into three TextViews. Setting the Job, or a whole-object change it reports, sets bit 0x1 in
 * mDirtyFlags, and invalidateAll sets bit 0x2. Either bit makes the next executeBindings pass read
 * all three getters and write all three texts. The flags are swapped out under the instance lock,
 * so a change made during a pass is left for the next one. The static inflate and bind methods
 * create the binding, and bind checks the root tag before calling the constructor.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds one item_company_job_list row: the job's name, salary and area, all taken from one Job.
 */
public class CompanyJobItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id'd views. The four slots are the root at 0 and the three
        // bound views at 1 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.zhy.autolayout.AutoRelativeLayout itemLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView salaryText;
    private final android.widget.TextView areaText;
    // variables
    private com.tortenex.collegeinfo.http.bean.Job mJob;
    // dirty flags, bits as listed in the flag mapping below
    private long mDirtyFlags = -1L;

    public CompanyJobItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for the Job.
        super(bindingComponent, root, 1);
        // Collects the root and the three bound views into a 4-slot array. The casts below assume
        // slot 0 is the AutoRelativeLayout and slots 1 to 3 are the TextViews, in name, salary,
        // area order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.itemLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[2];
        this.salaryText.setTag(null);
        this.areaText = (android.widget.TextView) bindings[3];
        this.areaText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the texts are written as nulls even before a Job is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already forces every expression in
                // executeBindings, so a pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because mDirtyFlags
            // starts at -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 46 is accepted, and it goes to setJob. Any other id returns false
            // so the caller knows it was not applied. A non-Job value throws ClassCastException at
            // the cast.
            case 46 :
                setJob((com.tortenex.collegeinfo.http.bean.Job) variable);
                return true;
        }
        return false;
    }

    public void setJob(com.tortenex.collegeinfo.http.bean.Job Job) {
        // Moves observation of slot 0 to the new Job, so a replaced Job is no longer heard. The
        // field is stored before the bit is set, so the next pass reads the new Job.
        updateRegistration(0, Job);
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.Job getJob() {
        return mJob;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot, and any other local id is ignored.
            case 0 :
                return onJobChanged((com.tortenex.collegeinfo.http.bean.Job) object, fieldId);
        }
        return false;
    }
    private boolean onJobChanged(com.tortenex.collegeinfo.http.bean.Job Job, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole object, sets 0x1 and returns true. Any other
            // field id returns false and leaves the flags untouched.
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
            // The snapshot and the reset happen together under the lock, so a setJob that races
            // with this pass raises fresh bits for a later pass instead of having them cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortenex.collegeinfo.http.bean.Job job = mJob;
        java.lang.String jobName = null;
        java.lang.String jobSalary = null;
        java.lang.String jobWholeArea = null;

        // Mask 0x3 covers the Job bit and the full-rebind bit. After invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the getters run. With a null Job they are skipped and all
        // three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (job != null) {
                    // read job.name
                    jobName = job.getName();
                    // read job.salary
                    jobSalary = job.getSalary();
                    // read job.wholeArea
                    jobWholeArea = job.getWholeArea();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are rewritten together when either bit is set. A null Job or a null
            // getter result is passed on as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, jobName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, jobSalary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, jobWholeArea);
        }
    }
    public static CompanyJobItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CompanyJobItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CompanyJobItemBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_company_job_list, root, attachToRoot, bindingComponent);
    }
    public static CompanyJobItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CompanyJobItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind applies the tag check.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_company_job_list, null, false), bindingComponent);
    }
    public static CompanyJobItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CompanyJobItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_company_job_list_0 is accepted. A foreign or untagged
        // view throws RuntimeException before any cast is attempted.
        if (!"layout/item_company_job_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyJobItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): job
        flag 1 (0x2L): null
        flag mapping end*/
}
