/*
 * Wraps the fragment_feedback layout, which holds a root layout, an EditText and an included title
 * layout with its own FragCommonTitleBinding. This binding has no variables. Its work is to keep
 * the nested title binding in step: invalidateAll, hasPendingBindings and executeBindings each
 * pass on to commonTitle, so parent and child are invalidated, checked and executed together. The
 * static factories inflate the layout or wrap an existing view, after checking the root tag.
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
import android.widget.EditText;

import com.tortenex.collegeinfo.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    public final FragCommonTitleBinding commonTitle;
    @NonNull
    public final EditText feedbackContent;
    @NonNull
    private final AutoLinearLayout rootLayout;

    static {
        // The array is sized to the 3 binding slots. setIncludes on index 0 (the root) says that
        // slot 1 holds the binding of the included frag_common_title layout.
        includes = new ViewDataBinding.IncludedLayouts(3);
        FeedbackBinding.includes.setIncludes(0, new String[]{"frag_common_title"}, new int[]{1}, new int[]{R.layout.frag_common_title});
        sViewsWithIds = new SparseIntArray();
        // The EditText is found by id and stored in slot 2.
        FeedbackBinding.sViewsWithIds.put(R.id.feedback_content, 2);
    }

    public FeedbackBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observable slot, used for the included title binding. Its changes reach
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 3, FeedbackBinding.includes, FeedbackBinding.sViewsWithIds);
        this.feedbackContent = (EditText) bindings[2];
        (this.rootLayout = (AutoLinearLayout) bindings[0]).setTag(null);
        // Slot 1 holds the included layout's binding object, not a View, so it is cast to
        // FragCommonTitleBinding.
        this.commonTitle = (FragCommonTitleBinding) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated too, so the next pass also refreshes the title.
        this.commonTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true if either this binding or the included title still has work queued.
        if (this.commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variables are declared for this layout, so every id is refused.
        boolean variableSet = false;
         return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean fieldValue = false;
        switch (localFieldId) {
            case 0: {
                // Case 0 is the last case, so falling out of the switch returns its result.
                fieldValue = this.onCommonTitleChanged((FragCommonTitleBinding) object, fieldId);
               
            }
        }
         return fieldValue;
    }

    private boolean onCommonTitleChanged(final FragCommonTitleBinding CommonTitle, final int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0: {
                // fieldId 0 sets bit 1 and reports a change. Any other field id is ignored.
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return changed;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock. This layout has no bound expressions
            // of its own.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The included title's pending bindings run as part of this binding's pass, so the title
        // is current whenever this binding has executed.
        this.commonTitle.executePendingBindings();
    }

    @NonNull
    public static FeedbackBinding inflateBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflateBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (FeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedbackBinding inflateBinding(@NonNull final LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflateBinding(@NonNull final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bindView(inflater.inflate(R.layout.fragment_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static FeedbackBinding bindView(@NonNull final View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding bindView(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // A root view without this layout's exact tag is rejected with an exception that shows the
        // tag found.
        if (!"layout/fragment_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackBinding(bindingComponent, view);
    }
}
