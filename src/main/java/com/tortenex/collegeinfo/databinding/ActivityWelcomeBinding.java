/*
 * Binds the welcome screen layout. The binding exposes only its root FrameLayout and observes no
 * data. The constructor maps the inflated view tree, keeps the root and marks a binding pass as
 * pending through invalidateAll. executeBindings only copies and clears the dirty flags, so
 * hasPendingBindings turns false after the first pass. The static inflate and bind methods create
 * the binding: inflate either goes through DataBindingUtil or inflates the layout itself and hands
 * the view to bind, which checks the root's tag before constructing.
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

public class ActivityWelcomeBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so a pass is pending from the start; invalidateAll narrows
     * it to the single bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Maps one view, the root at index 0. There is no id table and no included layout, so
        // nothing else is looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds);
        rootLayout = (FrameLayout)bindings[0];
        // The marker tag that bind checks is cleared once the view has been mapped.
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means a pass is pending; 2 is the only bit this class ever sets.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 20 is accepted and ignored. Any other id returns false, so the caller learns
        // this layout does not declare it.
        boolean variableSet = true;
        switch (variableId) {
            // the variable is declared but not used by the layout
            case 20 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFlag(Boolean flag) {
    }

    public Boolean getFlag() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed objects, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a request made during the pass
            // stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWelcomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false), bindingComponent);
    }
    public static ActivityWelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout, such as a view from another layout, makes
        // bind throw a RuntimeException.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelcomeBinding(bindingComponent, view);
    }
}
