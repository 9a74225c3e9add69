/*
 * Drives the comment screen's send icon from a single boolean and exposes the toolbar, input
 * field, list and other views for callers to use directly. setSendEnabled stores the flag, sets
 * dirty bit 1 and schedules a rebind. executeBindings snapshots and clears the flags and, when bit
 * 1 or the invalidation bit 2 is set, picks the enabled or disabled send icon and applies it. No
 * observable objects are registered, so changes arrive only through the setter. Instances come
 * from the inflate or bind factories, which check the root's layout tag.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CommentListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText commentContent;
    public final AutoRelativeLayout commentContentParent;
    public final ImageView goBack;
    public final AutoLinearLayout inputLayout;
    /**
     * Defaults to false, so a full invalidation before the setter is called shows the disabled
     * icon.
     */
    private boolean sendEnabled;
    public final RecyclerView recyclerView;
    public final ImageView sendButton;
    public final TextView title;
    public final Toolbar toolbar;
    public final AutoFrameLayout rootLayout;
    /**
     * Bit 1 means sendEnabled changed and bit 2 a full invalidation; 4 and 8 are set only on the
     * local copy during executeBindings to record which icon branch ran.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.go_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.input_layout, 5);
        sViewsWithIds.put(R.id.comment_content_parent, 6);
        sViewsWithIds.put(R.id.comment_content, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public CommentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots: root 0, send button 1 and the id-only views 2 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commentContent = (EditText) bindings[7];
        this.commentContentParent = (AutoRelativeLayout) bindings[6];
        this.goBack = (ImageView) bindings[3];
        this.inputLayout = (AutoLinearLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[8];
        this.sendButton = (ImageView) bindings[1];
        this.sendButton.setTag(null);
        this.title = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.rootLayout = (AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 satisfies mask 3, so the icon is reapplied from the current sendEnabled.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 6:
                // Id 6 only; the value is unboxed, so a null Boolean throws NullPointerException
                // and a non-Boolean throws ClassCastException.
                setSendEnabled(((Boolean) variable).booleanValue());
                return true;
            default:
                return false;
        }
    }

    public void setSendEnabled(boolean sendEnabled) {
        this.sendEnabled = sendEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        // There is no equality check, so setting the same value still marks the binding dirty and
        // schedules a pass.
        super.requestRebind();
    }

    public boolean getSendEnabled() {
        return this.sendEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        int sendButtonIcon = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean sendEnabled = this.sendEnabled;
        // Example: setSendEnabled(true) leaves dirtyFlags at 1, and 1 & 3 is nonzero, so bit 8 is
        // recorded and the icon becomes icon_send_comment; after invalidateAll alone (flags 2)
        // with the field still false, the icon is ic_send_comment_invalid.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (sendEnabled) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (sendEnabled) {
                sendButtonIcon = R.mipmap.icon_send_comment;
            } else {
                sendButtonIcon = R.mipmap.ic_send_comment_invalid;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // sendButtonIcon stays 0 only when the mask fails, and then this call is skipped as
            // well.
            BindingAdapters.setImageSrc(this.sendButton, sendButtonIcon);
        }
    }

    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_comment_list, root, attachToRoot, bindingComponent);
    }

    public static CommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent before binding.
        return bind(inflater.inflate(R.layout.fragment_comment_list, null, false), bindingComponent);
    }

    public static CommentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag raises RuntimeException.
        if ("layout/fragment_comment_list_0".equals(view.getTag())) {
            return new CommentListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
