/*
 * Binds a tag item layout whose only TextView shows a String variable. setText, or setVariable
 * with id 67, stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies and clears the flags, and if bit 0x1 or 0x2 is set it writes the string to the TextView.
 * The static inflate and bind methods create the binding, and bind checks the root's layout tag
 * first.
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

public class ItemCollegeListItem2TagBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final AutoRelativeLayout rootLayout;

    private String text;

    /**
     * Starts at -1 so a pass is pending until invalidateAll sets bit 0x2.
     */
    private long mDirtyFlags = -1L;
    private final TextView textView;

    public ItemCollegeListItem2TagBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects: the text is a plain String, so new values arrive only through
        // setText.
        super(bindingComponent, root, 0);

        // Maps two views, the root at index 0 and the TextView at index 1.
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
            // 0x2 is the full-refresh bit; together with 0x1 from setText it makes the mask 0x3
            // that executeBindings tests.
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
            // Any other id returns false. A value that is not a String throws ClassCastException.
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
        // The text is stored before the flag is set, so the pass requested below reads the new
        // value.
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
        // Nothing is observed, so field changes never call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setText made during the pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Either bit triggers the update; for example, after setText("A") the flags are 0x1 and
        // the view shows "A". A null text is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public static ItemCollegeListItem2TagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListItem2TagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCollegeListItem2TagBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_college_list_item2_tag, root, attachToRoot, bindingComponent);
    }
    public static ItemCollegeListItem2TagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListItem2TagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and lets bind validate the root tag.
        return bind(inflater.inflate(R.layout.item_college_list_item2_tag, null, false), bindingComponent);
    }
    public static ItemCollegeListItem2TagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListItem2TagBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's tag makes bind throw a RuntimeException.
        if (!"layout/item_college_list_item2_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollegeListItem2TagBinding(bindingComponent, view);
    }
}
