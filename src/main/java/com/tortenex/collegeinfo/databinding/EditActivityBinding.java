/*
 * Binds the edit_activity layout. It finds the root, an input EditText, a done Button and an
 * included title bar (a FragCommonTitleBinding), and exposes the last three as public fields. It
 * has no variables of its own, so its work is to keep the included title binding in step:
 * invalidation, pending-binding checks and binding execution are all passed down to the include. A
 * binding can only be built from a view whose tag is "layout/edit_activity_0", and the bind and
 * inflate helpers check that tag before calling the constructor.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class  EditActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the four binding slots. Slot 0, the root, includes
        // frag_common_title, and that include's binding lands in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"frag_common_title"},
            new int[] {1},
            new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        // These views are found by id only, not by a layout tag: input goes to slot 2 and done to
        // slot 3, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.input, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.done, 3);
    }
    // views
    public final android.widget.Button doneButton;
    public final FragCommonTitleBinding titleInclude;
    public final android.widget.EditText inputEditText;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument, 1, reserves one observed local field, id 0, which onFieldChange
        // routes to the title include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.doneButton = (android.widget.Button) bindings[3];
        this.inputEditText = (android.widget.EditText) bindings[2];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the root's binding tag once it has been looked up; setRootTag on the next line
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.titleInclude = (FragCommonTitleBinding) bindings[1];
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-invalidation bit, so the first
        // rebind runs everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately or its
        // title bar would not be rebound.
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
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variable id is recognised, so every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((FragCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(FragCommonTitleBinding TitleInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (titleInclude); returning true asks for a rebind.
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
        // The flags are read and reset under the lock, so changes made while binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushing the include is the only binding work here, since this layout binds no
        // expressions of its own.
        titleInclude.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
        flag mapping end*/
    public static EditActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EditActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (EditActivityBinding)DataBindingUtil.<EditActivityBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.edit_activity, root, attachToRoot, bindingComponent);
    }
    public static EditActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.edit_activity, null, false), bindingComponent);
    }
    public static EditActivityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or with a null tag, throws instead of being bound.
        if (!"layout/edit_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditActivityBinding(bindingComponent, view);
    }

}
