/*
 * Binds a GeneralMajor's name into a row holding a single text view. setGeneralMajor registers the
 * object in observable slot 0, property changes reach markGeneralMajorDirty through onFieldChange,
 * and executeBindings snapshots and clears mDirtyFlags before writing the name. Every bit the
 * class uses lies inside mask 0x7, so any pending bit rewrites the one text view. The static
 * inflate and bind methods build the binding from item_major_list_frag.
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
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.zhy.autolayout.AutoRelativeLayout;

public class MajorListFragBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final AutoRelativeLayout root;
    private final android.widget.TextView name;
    // variables
    private GeneralMajor generalMajor;

    public MajorListFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two views, the root and then the name text, are collected in tag order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside the single mask 0x7, so the first pass always writes the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 50 is the only one accepted; any other id returns false.
            case 50 :
                setGeneralMajor((GeneralMajor) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setGeneralMajor(GeneralMajor generalMajor) {
        // Moves the slot-0 listener onto the new object so that its property changes trigger
        // rebinds.
        updateRegistration(0, generalMajor);
        this.generalMajor = generalMajor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public GeneralMajor getGeneralMajor() {
        return generalMajor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markGeneralMajorDirty((GeneralMajor) object, fieldId);
        }
        return false;
    }

    // maps a changed property id of the major to its dirty flag
    private boolean markGeneralMajorDirty(GeneralMajor object, int fieldId) {
        // Id 53 sets 0x2 and id 0 sets 0x1, and both fall inside 0x7, so either one rewrites the
        // name. Any other id returns false without a rebind.
        switch (fieldId) {
            case 53:        {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during binding from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String generalMajorName = null;
        com.tortenex.collegeinfo.http.bean.GeneralMajor generalMajor = this.generalMajor;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null object leaves the name null, and the text view is still written with it.
                if (generalMajor != null) {
                    // read generalMajor.name
                    generalMajorName = generalMajor.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, generalMajorName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * With no component given, the default one from DataBindingUtil is used.
     */
    public static MajorListFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MajorListFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MajorListFragBinding)DataBindingUtil.inflate(inflater, R.layout.item_major_list_frag, root, attachToRoot, bindingComponent);
    }
    public static MajorListFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MajorListFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.item_major_list_frag, null, false), bindingComponent);
    }
    public static MajorListFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MajorListFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must be layout/item_major_list_frag_0; otherwise a RuntimeException is
        // thrown.
        if (!"layout/item_major_list_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MajorListFragBinding(bindingComponent, view);
    }
}
