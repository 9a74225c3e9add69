/*
 * Holds typed references to the views of the crop_image_activity layout and keeps its included
 * title layout in step, binding no variables of its own. The constructor maps the inflated tree
 * into a three-slot array (the root, the title include and the crop container) and then
 * invalidates. The first rebind pass therefore runs executeBindings, which only flushes the
 * include's pending bindings. Every static inflate and bind factory ends in the constructor, and
 * bind rejects any view whose tag does not name this layout.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tortenex.collegeinfo.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CropImageActivityBinding extends ViewDataBinding {
    /**
     * Three slots: index 0 is the root, 1 is the frag_common_title include declared on the root,
     * and 2 is the crop container looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"frag_common_title"}, new int[] {1}, new int[] {R.layout.frag_common_title});
        sViewsWithIds.put(R.id.rela_crop, 2);
    }
    private final AutoLinearLayout rootLayout;
    public final LinearLayout cropLayout;
    public final FragCommonTitleBinding titleInclude;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs. Bit 0x1 marks a title change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CropImageActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to
        // onChangeCommonTitle.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // mapBindings has already located the root through its layout tag, so that tag is cleared
        // here; setRootTag below then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.cropLayout = (LinearLayout) bindings[2];
        this.titleInclude = (FragCommonTitleBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes one rebind refresh both layouts.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, so this returns true while either side is
        // dirty.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is refused.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the catch-all change notification from the include, marks bit 0x1; any other
     * id returns false and triggers no rebind here.
     */
    private boolean onChangeCommonTitle(FragCommonTitleBinding commonTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving mid-pass sets bits
        // for the next pass. The copy is not read further because only the include needs
        // refreshing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        titleInclude.executePendingBindings();
    }
    public static CropImageActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CropImageActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CropImageActivityBinding)DataBindingUtil.<CropImageActivityBinding>inflate(inflater, R.layout.crop_image_activity, root, attachToRoot, bindingComponent);
    }
    public static CropImageActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CropImageActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(R.layout.crop_image_activity, null, false), bindingComponent);
    }
    public static CropImageActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires the root to carry this layout's tag; a view from any other layout throws a
     * RuntimeException naming the tag it actually has.
     */
    public static CropImageActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/crop_image_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CropImageActivityBinding(bindingComponent, view);
    }
}
