/*
 * Wraps a layout whose only mapped view is its root frame, with no variables, includes or observed
 * objects, so its binding cycle has nothing to write. The flag field exists only so that
 * invalidateAll and hasPendingBindings report a pending pass until executeBindings clears it.
 * Instances come from the inflate or bind factories, which check the root's layout tag.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tortenex.collegeinfo.R;

public class CollegeInstitutesBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CollegeInstitutesBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, matching onFieldChange, which accepts no change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Only one slot exists: index 0, the root frame.
        this.rootLayout = (FrameLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and just means a pass is pending.
            this.mDirtyFlags = 1;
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
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CollegeInstitutesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CollegeInstitutesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CollegeInstitutesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_college_institutes, root, attachToRoot, bindingComponent);
    }

    public static CollegeInstitutesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CollegeInstitutesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent before binding.
        return bind(inflater.inflate(R.layout.fragment_college_institutes, null, false), bindingComponent);
    }

    public static CollegeInstitutesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CollegeInstitutesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag raises RuntimeException.
        if ("layout/fragment_college_institutes_0".equals(view.getTag())) {
            return new CollegeInstitutesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
