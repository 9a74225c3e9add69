/*
 * Binds one String to the single TextView of the item_classify_college row layout. A caller gets
 * an instance through inflate or bind, then supplies the value with setText or setVariable. Each
 * of those calls raises a dirty bit and requests a rebind. The framework later runs
 * executeBindings, which copies the text into the view. The dirty flags are the only state read
 * and written under the instance lock, and each binding pass clears all of them at once.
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

public class ItemClassifyCollegeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final AutoRelativeLayout root;
    private final TextView textView;

    private String text;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, the
     * full-rebind bit, while 0x1 records a text change.
     */
    private long dirtyFlags = -1L;

    public ItemClassifyCollegeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots come back: index 0 is the layout root and index 1 the text view. Clearing
        // their tags afterwards removes the binding markers from the views.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.root = (AutoRelativeLayout)bindings[0];
        this.root.setTag(null);
        this.textView = (TextView)bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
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
            case 16 :
                setText((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the bit is raised, so the pass scheduled by requestRebind reads
     * the new value.
     */
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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

        // Mask 0x3 joins both bits, so flags of 0x1 after setText or 0x2 after invalidateAll each
        // push the current text, null included, into the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public static ItemClassifyCollegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassifyCollegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemClassifyCollegeBinding)DataBindingUtil.<ItemClassifyCollegeBinding>inflate(inflater, R.layout.item_classify_college, root, attachToRoot, bindingComponent);
    }
    public static ItemClassifyCollegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassifyCollegeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_classify_college, null, false), bindingComponent);
    }
    public static ItemClassifyCollegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassifyCollegeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root carries this tag only when it was inflated from item_classify_college and not
        // yet bound, because the constructor sets it to null. Any other view throws.
        if (!"layout/item_classify_college_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassifyCollegeBinding(bindingComponent, view);
    }
}
