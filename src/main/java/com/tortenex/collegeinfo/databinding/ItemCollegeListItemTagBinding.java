/*
 * Binds a tag item layout that shows one String in a TextView. The string comes in through setText
 * or setVariable with id 67; either path sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes the flags under a lock, clears them and writes the current string to the
 * TextView if bit 0x1 or 0x2 is set. Instances come from the static inflate and bind methods, and
 * bind rejects a view whose root tag belongs to another layout.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemCollegeListItemTagBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final AutoRelativeLayout rootLayout;

    private String text;

    /**
     * -1 marks every bit as pending until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final TextView textView;

    public ItemCollegeListItemTagBinding(DataBindingComponent bindingComponent, View root) {
        // Registers zero observed objects, because the bound value is a plain String.
        super(bindingComponent, root, 0);

        // Two views are mapped: the root at index 0 and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        rootLayout = (AutoRelativeLayout)bindings[0];
        rootLayout.setTag(null);
        textView = (TextView)bindings[1];
        textView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces a refresh even if setText was never called, so the view is written once
            // with a null text.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 67 is the only accepted variable. A non-String value throws ClassCastException;
            // any other id returns false.
            case 67 :
                setText((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setText(String text) {
        // The field is written before the flag, so the next executeBindings sees the new string.
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }

        super.notifyPropertyChanged(67);
        super.requestRebind();
    }

    public String getText() {
        return this.text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps any setText made during the pass pending for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Mask 0x3 covers both bits; for example, flags 0x1 after setText("B") make the view show
        // "B".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public static ItemCollegeListItemTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListItemTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCollegeListItemTagBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_college_list_item_tag, root, attachToRoot, bindingComponent);
    }
    public static ItemCollegeListItemTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListItemTagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_college_list_item_tag, null, false), bindingComponent);
    }
    public static ItemCollegeListItemTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListItemTagBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a mismatched tag, including one with no tag, makes bind throw a
        // RuntimeException.
        if (!"layout/item_college_list_item_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollegeListItemTagBinding(bindingComponent, view);
    }
}
