/*
 * Hands the caller the views of a password-change screen: a back image, fields for the current and
 * new password, and a button. It writes no data into them. The constructor maps the root and four
 * id'd views into a five-slot array. One dirty bit is set by invalidateAll and cleared by
 * executeBindings, which writes to no view. Callers get an instance through inflate or bind, and
 * bind rejects any view whose root tag does not name this layout.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the fragment_modify_password layout. It exposes views only, with no variables and
 * no bound expressions.
 */
public class FragmentModifyPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the slot read in the constructor: go_back 1, cur_pwd 2, new_pwd 3 and ok 4.
     * Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.go_back, 1);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.cur_pwd, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.new_pwd, 3);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.ok, 4);
    }

    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public final android.widget.ImageView goBack;
    public final android.widget.EditText curPwd;
    public final android.widget.EditText newPwd;
    public final android.widget.Button okButton;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;

    public FragmentModifyPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because nothing is observed.
        super(bindingComponent, root, 0);
        // The size 5 must cover the root plus the four id'd slots above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.curPwd = (android.widget.EditText) bindings[2];
        this.goBack = (android.widget.ImageView) bindings[1];
        this.newPwd = (android.widget.EditText) bindings[3];
        this.okButton = (android.widget.Button) bindings[4];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Only the root's tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single dirty bit, and setting it only schedules an executeBindings
                // that changes no view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variable ids, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags. The copy is never read and no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, 
        android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentModifyPasswordBinding)android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.FragmentModifyPasswordBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_modify_password, root, attachToRoot, bindingComponent);
    }
    public static FragmentModifyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModifyPasswordBinding inflate(LayoutInflater inflater, 
        android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_modify_password, null, false), bindingComponent);
    }
    public static FragmentModifyPasswordBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModifyPasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not tagged layout/fragment_modify_password_0, or has no tag, throws
        // RuntimeException.
        if (!"layout/fragment_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModifyPasswordBinding(bindingComponent, view);
    }
}
