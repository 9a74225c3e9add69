/*
 * Gives typed access to the comment input popup's three views: the root, an EditText and a send
 * ImageView. It binds no variables and observes no data. Views are located purely by id since
 * there are no includes, and each rebind pass only clears the single dirty bit.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.tortenex.collegeinfo.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PopupInputBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts; mapBindings then relies on the id table
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_comment, 1);
        sViewsWithIds.put(R.id.send_comment, 2);
    }
    public final EditText inputComment;
    public final AutoRelativeLayout rootLayout;
    public final ImageView sendComment;
    private long mDirtyFlags = -1L;

    public PopupInputBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Three slots: 0 the root, 1 and 2 the views registered by id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inputComment = (EditText) bindings[1];
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendComment = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because executeBindings has nothing to refresh field by
                // field.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is reported as not set.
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
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static PopupInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupInputBinding)DataBindingUtil.<PopupInputBinding>inflate(inflater, R.layout.popup_input, root, attachToRoot, bindingComponent);
    }
    public static PopupInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupInputBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with no parent, then passes the result through bind so the tag check runs.
            return bind(inflater.inflate(R.layout.popup_input, null, false), bindingComponent);
    }
    public static PopupInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupInputBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the root to carry this layout's tag; any other view throws a RuntimeException
        // quoting the tag it has.
        if (!"layout/popup_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupInputBinding(bindingComponent, view);
    }
}
