/*
 * Holds the views of a screen made of an included title layout and a GridView, and declares no
 * variables of its own: setVariable accepts none. In binding, it keeps the included
 * FragCommonTitleBinding in step. invalidateAll and hasPendingBindings pass through to it, and
 * executeBindings clears this binding's flags and then runs the title's pending bindings. The grid
 * is exposed for callers to fill and is not written here.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;

public class PhotoGalleryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in total. The include is declared on the root (index 0), which
        // places the FragCommonTitleBinding in slot 1 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"frag_common_title"},
            new int[] {1},
            new int[] {R.layout.frag_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid is found by its id and takes slot 2.
        sViewsWithIds.put(R.id.gridView1, 2);
    }
    // views
    @NonNull
    public final android.widget.GridView gridView;
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    public final FragCommonTitleBinding titleLayout;

    public PhotoGalleryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, is used for the included title binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gridView = (android.widget.GridView) bindings[2];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // This slot holds the child binding object, not a view, which is why it is cast to
        // FragCommonTitleBinding.
        this.titleLayout = (FragCommonTitleBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the child is invalidated as well, so both
                // redraw in the same pass.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a caller checking this binding also
        // sees the child's state.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((FragCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(FragCommonTitleBinding titleLayout, int fieldId) {
        // 0 means any property of the included layout changed
        if (fieldId == 0) {
            // A change reported by the included title binding sets 0x1, which schedules a pass
            // that runs the child's bindings.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports for this binding; the title binding keeps its own flags.
            mDirtyFlags = 0;
        }
        // batch finished
        titleLayout.executePendingBindings();
    }

    public static PhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params; the screen is returned
        // unattached.
        return (PhotoGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.photo_gallery, root, attachToRoot, bindingComponent);
    }

    public static PhotoGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoGalleryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.photo_gallery, null, false), bindingComponent);
    }

    public static PhotoGalleryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoGalleryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/photo_gallery_0, or a RuntimeException is thrown
        // before the binding is built.
        if (!"layout/photo_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoGalleryBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
