/*
 * Binds img_file_list_activity. The layout holds a description TextView, a horizontal scroll area
 * with a selected-image LinearLayout, a ListView, a GridView, several RelativeLayouts and an
 * included frag_common_title binding. No variables are declared, so the binding exposes these
 * views as fields and forwards rebinds to the included title. The constructor maps all ten slots,
 * marks itself invalid and requests a rebind; executeBindings then clears the flags and runs the
 * title's pending bindings. Static inflate and bind helpers create instances, and bind checks the
 * root view's tag first.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ImgFileListActivityBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the included title at 1, and eight id-mapped views at 2 to 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"frag_common_title"},
            new int[] {1},
            new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        // Views located by id, each paired with its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.relative_layout_2, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.layout_1, 3);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.desc_txt, 4);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.horizontal_scrollview, 5);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.selected_image_layout, 6);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.relative_layout_1, 7);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.listView1, 8);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.gridView, 9);
    }
    // views
    public final android.widget.TextView descText;
    public final com.tortenex.collegeinfo.databinding.FragCommonTitleBinding commonTitle;
    public final android.widget.GridView gridView;
    public final android.widget.HorizontalScrollView horizontalScrollView;
    public final android.widget.RelativeLayout layout1;
    public final android.widget.ListView listView;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    public final android.widget.RelativeLayout relativeLayout1;
    public final android.widget.RelativeLayout relativeLayout2;
    public final android.widget.LinearLayout selectedImageLayout;
    // dirty flags, bits as listed in the flag mapping below
    private long mDirtyFlags = -1L;

    public ImgFileListActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, for the included title.
        super(bindingComponent, root, 1);
        // Returns the views by slot. Each cast below has to match the slot given in sViewsWithIds;
        // for example, listView1 at slot 8 is the ListView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.descText = (android.widget.TextView) bindings[4];
        this.gridView = (android.widget.GridView) bindings[9];
        this.horizontalScrollView = (android.widget.HorizontalScrollView) bindings[5];
        this.layout1 = (android.widget.RelativeLayout) bindings[3];
        this.listView = (android.widget.ListView) bindings[8];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view located without an id
        // mapping.
        this.rootLayout.setTag(null);
        this.relativeLayout1 = (android.widget.RelativeLayout) bindings[7];
        this.relativeLayout2 = (android.widget.RelativeLayout) bindings[2];
        this.selectedImageLayout = (android.widget.LinearLayout) bindings[6];
        this.commonTitle = (com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 and invalidates the title too, so the next
                // pass rebinds both.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either this binding's flags or the title's queued work remain.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.tortenex.collegeinfo.databinding.FragCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChanged(com.tortenex.collegeinfo.databinding.FragCommonTitleBinding CommonTitle, int fieldId) {
        // A whole-title change (field 0) sets 0x1 and returns true; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes the flags under the lock. The only view work is running the title's pending
        // bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        commonTitle.executePendingBindings();
    }
    public static ImgFileListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImgFileListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates and binds in one step through DataBindingUtil, attaching to root only if
        // requested.
        return android.databinding.DataBindingUtil.<ImgFileListActivityBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.img_file_list_activity, root, attachToRoot, bindingComponent);
    }
    public static ImgFileListActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImgFileListActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the tag check still applies.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.img_file_list_activity, null, false), bindingComponent);
    }
    public static ImgFileListActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImgFileListActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws on a null or foreign root tag before anything is cast.
        if (!"layout/img_file_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImgFileListActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
