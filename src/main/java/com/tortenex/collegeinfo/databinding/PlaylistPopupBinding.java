/*
 * Holds direct references to the views of the fragment_playlist_popup layout, a close area and a
 * list, so callers reach them without findViewById. The static inflate methods and bind on an
 * already inflated view all end in the constructor, which maps the view tree into slots and
 * schedules a first rebind. The layout has no bound variables, so the dirty-flag cycle only raises
 * a flag on invalidation and clears it when bindings run.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;

public class PlaylistPopupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in the array returned by mapBindings; slot 0 is the root, so
        // R.id.close lands in bindings[1] and R.id.recycler_view in bindings[2].
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the first executeBindings;
     * the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public final com.zhy.autolayout.AutoRelativeLayout closeLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;

    public PlaylistPopupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.closeLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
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
            // True between invalidateAll and the next executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PlaylistPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaylistPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PlaylistPopupBinding)DataBindingUtil.<PlaylistPopupBinding>inflate(inflater, R.layout.fragment_playlist_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlaylistPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaylistPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_playlist_popup, null, false), bindingComponent);
    }

    @NonNull
    public static PlaylistPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaylistPopupBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag, fails here; a null tag shows as
        // "null" in the message.
        if (!"layout/fragment_playlist_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaylistPopupBinding(bindingComponent, view);
    }

}
