/*
 * Binds the fragment_register layout to typed fields for its back button, title, username,
 * verification-code and password inputs, code-request button and register button. The static
 * inflate and bind methods all reach the constructor, which asks mapBindings to place the root in
 * slot 0 and the seven id-mapped views in slots 1 to 7, then casts each slot to its field. No
 * expressions are bound: invalidateAll sets one dirty bit and schedules a rebind, and
 * executeBindings just clears it, so hasPendingBindings reports true only in between.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;

public class RegisterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the constructor; for example R.id.get_verify_code
        // is slot 5 and becomes getVerifyCodeButton.
        sViewsWithIds.put(R.id.go_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.verify_code, 4);
        sViewsWithIds.put(R.id.get_verify_code, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.register_btn, 7);
    }
    /**
     * All bits set at construction; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.Button getVerifyCodeButton;
    public final android.widget.ImageView goBackButton;
    public final android.widget.EditText passwordEdit;
    public final android.widget.Button registerButton;
    public final android.widget.TextView titleText;
    public final android.widget.EditText usernameEdit;
    public final android.widget.EditText verifyCodeEdit;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;

    public RegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        // Each cast must agree with the widget type in the layout, or construction fails with
        // ClassCastException.
        this.getVerifyCodeButton = (android.widget.Button) bindings[5];
        this.goBackButton = (android.widget.ImageView) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Removes the layout tag bind verified, leaving the root tag to setRootTag.
        this.rootLayout.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[6];
        this.registerButton = (android.widget.Button) bindings[7];
        this.titleText = (android.widget.TextView) bindings[2];
        this.usernameEdit = (android.widget.EditText) bindings[3];
        this.verifyCodeEdit = (android.widget.EditText) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        // No variables exist in this layout, so any id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RegisterBinding)DataBindingUtil.<RegisterBinding>inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attach false, then calling bind, keeps the tag check on
        // this path too.
        return bind(inflater.inflate(R.layout.fragment_register, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_register, including one whose tag is null.
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterBinding(bindingComponent, view);
    }

}
