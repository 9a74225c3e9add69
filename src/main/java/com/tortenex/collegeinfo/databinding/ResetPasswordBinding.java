/*
 * Gives typed access to the views of fragment_reset_password: back button, title, username,
 * verification-code and new-password fields, code-request button and OK button. Both inflate
 * routes and bind end in the constructor, where mapBindings fills an eight-slot array, root first,
 * and each slot is cast to its field. With no bound variables, the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, which is what hasPendingBindings reads.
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

public class ResetPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.verify_code, 4);
        sViewsWithIds.put(R.id.get_verify_code, 5);
        sViewsWithIds.put(R.id.password, 6);
        // R.id.ok takes slot 7, read back as okButton; the slot list and the constructor's indexes
        // change together.
        sViewsWithIds.put(R.id.ok, 7);
    }
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.Button getVerifyCodeButton;
    public final android.widget.ImageView goBackButton;
    public final android.widget.Button okButton;
    public final android.widget.EditText passwordEdit;
    public final android.widget.TextView titleText;
    public final android.widget.EditText usernameEdit;
    public final android.widget.EditText verifyCodeEdit;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;

    public ResetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Count 8 covers the root in slot 0 plus the seven ids mapped above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.getVerifyCodeButton = (android.widget.Button) bindings[5];
        this.goBackButton = (android.widget.ImageView) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // The root's layout tag was only needed by bind; setRootTag below tags the root with this
        // binding instead.
        this.rootLayout.setTag(null);
        this.okButton = (android.widget.Button) bindings[7];
        this.passwordEdit = (android.widget.EditText) bindings[6];
        this.titleText = (android.widget.TextView) bindings[2];
        this.usernameEdit = (android.widget.EditText) bindings[3];
        this.verifyCodeEdit = (android.widget.EditText) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else tracks changes here.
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
        // Returns false for every id because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; there are no views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into the given parent when attachToRoot is
        // true and returns this binding type.
        return (ResetPasswordBinding)DataBindingUtil.<ResetPasswordBinding>inflate(inflater, R.layout.fragment_reset_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_reset_password, null, false), bindingComponent);
    }

    @NonNull
    public static ResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than layout/fragment_reset_password_0, null included, raises a
        // RuntimeException naming the tag.
        if (!"layout/fragment_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResetPasswordBinding(bindingComponent, view);
    }

}
