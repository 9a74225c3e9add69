/*
 * Gives code typed access to the back image, the two tab text views and the pager of the
 * fragment_msg layout. Callers create it by inflating that layout or by wrapping a root that is
 * already inflated. The constructor finds each view through mapBindings and then marks the binding
 * dirty. The layout declares no variables or expressions, so the bind pass only clears the dirty
 * flag and setVariable accepts no id.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the fragment_msg layout. It exposes the back button, the two tab titles and the
 * pager, with no variables and no bound expressions.
 */
public class FragmentMsgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. The tagged root takes slot 0,
     * so the ids use 1 to 4, and the array size of 5 passed below must cover the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.go_back, 1);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.msg_received, 2);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.msg_sent, 3);
        sViewsWithIds.put(com.tortenex.collegeinfo.R.id.view_pager, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public final android.widget.ImageView goBack;
    public final android.widget.TextView msgReceived;
    public final android.widget.TextView msgSent;
    public final android.support.v4.view.ViewPager viewPager;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;

    public FragmentMsgBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.goBack = (android.widget.ImageView) bindings[1];
        this.msgReceived = (android.widget.TextView) bindings[2];
        this.msgSent = (android.widget.TextView) bindings[3];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The tag that mapBindings used to find the root is no longer needed here and is removed.
        this.rootLayout.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);

        // Marks the layout dirty and asks for a bind pass; here that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed. This stays true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // No variables exist, so every id returns false, which tells the caller the layout does
        // not declare it.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during the pass
            // sets a fresh bit instead of being lost; nothing else is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, 
        android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMsgBinding)android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.FragmentMsgBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_msg, root, attachToRoot, bindingComponent);
    }
    public static FragmentMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMsgBinding inflate(LayoutInflater inflater, 
        android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a parent, then goes
        // through bind to check its tag.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_msg, null, false), bindingComponent);
    }
    public static FragmentMsgBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMsgBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_msg layout tag. A view from any other layout, or one
        // with no tag, throws instead of being bound.
        if (!"layout/fragment_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMsgBinding(bindingComponent, view);
    }
}
