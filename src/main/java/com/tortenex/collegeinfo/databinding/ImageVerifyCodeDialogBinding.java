/*
 * Gives typed access to the views of the fragment_image_verify_code_dialog layout: a dialog layout
 * holding a code image, a code input field, a confirm button and a close button. No variables or
 * observables are declared, so the bind cycle only sets and clears one dirty bit. The caller wires
 * up listeners and loads the image through the public fields. Instances come from the
 * inflateBinding or bindView factories, which check the root tag.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ImageVerifyCodeDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final AutoRelativeLayout dialogLayout;
    @NonNull
    public final MyImageView verifyCodeImage;
    @NonNull
    public final EditText codeInput;
    @NonNull
    private final AutoRelativeLayout rootLayout;

    static {
      
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array: dialog 1, image 2, input 3, confirm 4,
        // close 5. The root is slot 0.
        ImageVerifyCodeDialogBinding.sViewsWithIds.put(R.id.dialog, 1);
        ImageVerifyCodeDialogBinding.sViewsWithIds.put(R.id.image_code, 2);
        ImageVerifyCodeDialogBinding.sViewsWithIds.put(R.id.input, 3);
        ImageVerifyCodeDialogBinding.sViewsWithIds.put(R.id.confirm, 4);
        ImageVerifyCodeDialogBinding.sViewsWithIds.put(R.id.close, 5);
    }

    public ImageVerifyCodeDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // The slot count 6 is one more than the highest slot used (5).
        final Object[] bindings = mapBindings(bindingComponent, root, 6, ImageVerifyCodeDialogBinding.includes, ImageVerifyCodeDialogBinding.sViewsWithIds);
        this.closeButton = (ImageView) bindings[5];
        this.confirmButton = (Button) bindings[4];
        this.dialogLayout = (AutoRelativeLayout) bindings[1];
        this.verifyCodeImage = (MyImageView) bindings[2];
        this.codeInput = (EditText) bindings[3];
        (this.rootLayout = (AutoRelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, set here so the first bind runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until executeBindings has cleared the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no layout variables, so every id is refused.
        boolean variableSet = false;
         return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, because no view values are bound from data.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ImageVerifyCodeDialogBinding inflateBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageVerifyCodeDialogBinding inflateBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice, then casts to this type.
        return (ImageVerifyCodeDialogBinding) DataBindingUtil.<ImageVerifyCodeDialogBinding>inflate(inflater, R.layout.fragment_image_verify_code_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageVerifyCodeDialogBinding inflateBinding(@NonNull final LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageVerifyCodeDialogBinding inflateBinding(@NonNull final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bindView.
        return bindView(inflater.inflate(R.layout.fragment_image_verify_code_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ImageVerifyCodeDialogBinding bindView(@NonNull final View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageVerifyCodeDialogBinding bindView(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // A root view without this layout's exact tag is rejected with an exception that shows the
        // tag found.
        if (!"layout/fragment_image_verify_code_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageVerifyCodeDialogBinding(bindingComponent, view);
    }
}
