/*
 * Fills the one TextView of the item_college_detail_tag layout from a bound String. The static
 * inflate and bind methods create the instance. setText or setVariable store the value and raise
 * dirty bit 0x1 before requesting a rebind, and executeBindings writes the value into the view
 * when the framework runs it. Access to the dirty flags is synchronized on the instance, and each
 * binding pass takes and clears them in one step.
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

public class ItemCollegeDetailTagBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final AutoRelativeLayout root;
    private final TextView textView;

    private String text;
    private long dirtyFlags = -1L;

    public ItemCollegeDetailTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns two views located by their binding tags: the root at index 0 and the
        // text view at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.root = (AutoRelativeLayout)bindings[0];
        this.root.setTag(null);
        this.textView = (TextView)bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2, so the first pass writes the text even when setText was
        // never called; in that case the view receives null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 67 is the only variable this binding handles. Every other id leaves state
            // untouched and yields false.
            case 67 :
                setText((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about the change under the same id 67 that
        // setVariable accepts.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String text = this.text;

        // Bits 0x1 and 0x2 both fall inside mask 0x3, so a text change or a full invalidation each
        // lead to one setText on the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public static ItemCollegeDetailTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeDetailTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCollegeDetailTagBinding)DataBindingUtil.<ItemCollegeDetailTagBinding>inflate(inflater, R.layout.item_college_detail_tag, root, attachToRoot, bindingComponent);
    }
    public static ItemCollegeDetailTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeDetailTagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the root keeps its own tag for bind to
        // verify.
        return bind(inflater.inflate(R.layout.item_college_detail_tag, null, false), bindingComponent);
    }
    public static ItemCollegeDetailTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeDetailTagBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_college_detail_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollegeDetailTagBinding(bindingComponent, view);
    }
}
