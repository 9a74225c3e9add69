/*
 * Maps the login layout's views into fields so callers can attach listeners and read what is
 * typed: a back image, username and password inputs, a login button, text links for a forgotten
 * password and registration, and a rules block. There are no variables or data expressions.
 * Instances come from the static inflate or bind methods; the constructor collects the views with
 * mapBindings and calls invalidateAll, and executeBindings only clears the single dirty bit.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The seven child views are found by id and placed in slots 1 to 7; the root takes slot 0, so
     * mapBindings is asked for eight slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.go_back, 1);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.username, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.password, 3);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.login, 4);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.forget_password, 5);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.register, 6);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.rules, 7);
    }

    /**
     * Starts at -1 so every bit counts as dirty until the first pass; invalidateAll later sets
     * only 0x1.
     */
    private long mDirtyFlags = -1;

    public final android.widget.TextView forgetPasswordText;
    public final android.widget.ImageView goBack;
    public final android.widget.Button loginButton;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    public final android.widget.EditText passwordInput;
    public final android.widget.TextView registerText;
    public final com.zhy.autolayout.AutoLinearLayout rulesLayout;
    public final android.widget.EditText usernameInput;

    public FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.forgetPasswordText = (android.widget.TextView) bindings[5];
        this.goBack = (android.widget.ImageView) bindings[1];
        this.loginButton = (android.widget.Button) bindings[4];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Only the root was located by a binding tag; the views found by id keep their tags.
        this.rootLayout.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[3];
        this.registerText = (android.widget.TextView) bindings[6];
        this.rulesLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[7];
        this.usernameInput = (android.widget.EditText) bindings[2];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout declares no variables, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass: hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent and passes the parent and attach choice through to
     * DataBindingUtil.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, 
        android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.FragmentLoginBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, 
        android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the view through bind.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_login, null, false), bindingComponent);
    }
    public static FragmentLoginBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_login marker tag; any other view throws a
        // RuntimeException that shows the tag it actually has.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
