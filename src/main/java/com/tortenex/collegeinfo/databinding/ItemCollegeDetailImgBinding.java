/*
 * Shows a picture in the MyImageView of the item_college_detail_img layout, taking its source as a
 * single String. inflate or bind builds the instance, and setText or setVariable stores the
 * string, raises a dirty bit and requests a rebind. executeBindings then hands the string to
 * BindingAdapters.loadImage together with a placeholder image. The dirty flags are guarded by the
 * instance lock and cleared in full on each pass.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemCollegeDetailImgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final MyImageView image;
    private final AutoFrameLayout root;

    private String text;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2. Bit 0x1 is
     * raised by setText.
     */
    private long dirtyFlags = -1L;

    public ItemCollegeDetailImgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Of the two entries, index 0 is the root frame and index 1 the image view. Their tags are
        // cleared once they are captured.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.image = (MyImageView)bindings[1];
        this.image.setTag(null);
        this.root = (AutoFrameLayout)bindings[0];
        this.root.setTag(null);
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

    /**
     * Only id 39 is accepted. The value is cast to String, so a non-String object for that id
     * throws ClassCastException, and any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 39 :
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
        notifyPropertyChanged(39);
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
        // Flags are copied and zeroed together under the lock. A setText arriving mid-pass
        // therefore raises a bit that triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String text = this.text;

        // Either bit in 0x3 reloads the image. Before any setText the string is still null, so
        // loadImage is called with null and the placeholder resource.
        if ((dirtyFlags & 0x3L) != 0) {
            // the bound text is the image url
            BindingAdapters.loadImage(this.image, text, R.mipmap.placeholder_common_image, 0, false, 0);
        }
    }

    public static ItemCollegeDetailImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeDetailImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCollegeDetailImgBinding)DataBindingUtil.<ItemCollegeDetailImgBinding>inflate(inflater, R.layout.item_college_detail_img, root, attachToRoot, bindingComponent);
    }
    public static ItemCollegeDetailImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeDetailImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_college_detail_img, null, false), bindingComponent);
    }
    public static ItemCollegeDetailImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeDetailImgBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_college_detail_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollegeDetailImgBinding(bindingComponent, view);
    }
}
