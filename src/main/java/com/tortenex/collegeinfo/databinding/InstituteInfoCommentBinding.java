/*
 * Binds one Comment to a row layout that holds a portrait image and three text views for nick,
 * content and time. A Comment arrives through setComment or setVariable, which also registers for
 * its property changes. onFieldChange and markDirty turn each reported change into a bit in
 * mDirtyFlags, and executeBindings later reads that mask, clears it and rewrites only the views
 * whose bits are set. The static inflate and bind methods build the binding from the
 * item_institute_info_comment layout, and every path ends in the constructor, which maps the five
 * views and schedules a full first bind.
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
import com.tortenex.collegeinfo.http.bean.Comment;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstituteInfoCommentBinding extends ViewDataBinding {

    /**
     * Null here tells mapBindings that there are no included layouts and no extra id-only views to
     * collect.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final AutoRelativeLayout root;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView portrait;
    private final android.widget.TextView nick;
    private final android.widget.TextView content;
    private final android.widget.TextView time;
    // variables
    private Comment comment;

    public InstituteInfoCommentBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 1, reserves one observable slot; setComment uses it as slot 0.
        super(bindingComponent, root, 1);
        // mapBindings collects the root and its four tagged children into a five-element array in
        // tag order, and the casts below depend on that order. Each setTag(null) clears the tag
        // used for that lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.portrait = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.portrait.setTag(null);
        this.nick = (android.widget.TextView) bindings[2];
        this.nick.setTag(null);
        this.content = (android.widget.TextView) bindings[3];
        this.content.setTag(null);
        this.time = (android.widget.TextView) bindings[4];
        this.time.setTag(null);
        setRootTag(root);
        // This call comes last so the first bind is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the full-refresh bit and is contained in every view mask in
                // executeBindings (0x19, 0x13, 0x15, 0x11), so all four views are rewritten. It
                // replaces the flags instead of ORing into them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; the check takes the same
            // lock that writers use.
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
            // Only variable id 12 is accepted; any other id returns false, telling the caller that
            // this layout has no such variable.
            case 12 :
                setComment((Comment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setComment(Comment comment) {
        // Moves the slot-0 listener from the old comment to the new one, so later property changes
        // of this object reach onFieldChange with localFieldId 0.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so swapping the comment, even to null, refreshes all
            // four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public Comment getComment() {
        return comment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot in use, so a change from any other slot is ignored.
                return markDirty((Comment) object, fieldId);
        }
        return false;
    }

    // maps a changed property id of the comment to its dirty flag
    private boolean markDirty(Comment object, int fieldId) {
        // Each id sets one bit, and returning true tells the base class that a rebind is needed.
        // For example, id 26 sets 0x8, which only the time mask 0x19 contains, so only the time
        // text is rewritten; id 0 means the whole object changed and sets 0x1, as setComment does.
        // An unknown id returns false and causes no rebind.
        switch (fieldId) {
            case 26:        {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 76:        {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 77:        {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 0:        {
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentFormattedTime = null;
        java.lang.String commentUserProtrait = null;
        java.lang.String commentUserNick = null;
        java.lang.String commentContent = null;
        com.tortenex.collegeinfo.http.bean.Comment comment = this.comment;

        // 0x1f is the union of all bits in use, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null comment every value stays null, and the views are still
                        // written with those nulls rather than skipped.
                        if (comment != null) {
                            // read comment.formattedTime
                            commentFormattedTime = comment.getFormattedTime();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        if (comment != null) {
                            // read comment.userPortrait
                            commentUserProtrait = comment.getUserPortrait();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (comment != null) {
                            // read comment.userNick
                            commentUserNick = comment.getUserNick();
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                        if (comment != null) {
                            // read comment.content
                            commentContent = comment.getContent();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The portrait reloads on bit 0x10, 0x2 or 0x1. R.mipmap.placeholder_user_portrait and
            // the remaining literal arguments are passed to BindingAdapters.loadImage as given.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.portrait, commentUserProtrait, R.mipmap.placeholder_user_portrait, 1, true, 0      );
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nick, commentUserNick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, commentContent);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, commentFormattedTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * With no component given, the default one from DataBindingUtil is used.
     */
    public static InstituteInfoCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InstituteInfoCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns the binding created for it, cast
        // to this class.
        return (InstituteInfoCommentBinding)DataBindingUtil.inflate(inflater, R.layout.item_institute_info_comment, root, attachToRoot, bindingComponent);
    }
    public static InstituteInfoCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InstituteInfoCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached, then checks the root and binds it
        // through bind.
        return bind(inflater.inflate(R.layout.item_institute_info_comment, null, false), bindingComponent);
    }
    public static InstituteInfoCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InstituteInfoCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/item_institute_info_comment_0 exactly, so a view from
        // any other layout, or one with no tag, throws RuntimeException.
        if (!"layout/item_institute_info_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstituteInfoCommentBinding(bindingComponent, view);
    }
}
