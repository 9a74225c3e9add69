/*
 * Binds a Music object to a player bar: its cover logo goes into an image view through
 * BindingAdapters.loadImage, and its name and author go into two text views. The control button,
 * list button and content layout are only exposed as fields. setMusic registers the object for
 * change notifications, and onMusicChanged turns each notification into its own dirty bit.
 * executeBindings takes and clears the bits under the object lock, then reads and writes only the
 * views whose bit mask matches.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentBottomPlayerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView controlButton;
    public final ImageView listButton;
    public final AutoRelativeLayout mainContent;
    /**
     * Bits: 0x1 is a new or fully changed Music, 0x2 is the cover only, 0x4 is the name only, and
     * 0x8 is a full refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private Music mMusic;
    private final AutoRelativeLayout rootLayout;
    private final MyImageView coverImage;
    private final TextView nameText;
    private final TextView authorText;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are located by id alone and carry no bound expressions, so the
        // constructor leaves their tags as they are.
        sViewsWithIds.put(R.id.btn_control, 4);
        sViewsWithIds.put(R.id.btn_list, 5);
        sViewsWithIds.put(R.id.main_content, 6);
    }
    public FragmentBottomPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field: id 0 for the Music.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.controlButton = (ImageView) bindings[4];
        this.listButton = (ImageView) bindings[5];
        this.mainContent = (AutoRelativeLayout) bindings[6];
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (MyImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.authorText = (TextView) bindings[3];
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks (0xb, 0xd, 0x9), so a full refresh rewrites the
                // cover, name and author.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 52 is routed to setMusic; any other id returns false and leaves the binding
            // unchanged.
            case 52 :{
                setMusic(((Music) variable));
                break;
            }
            default:{
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    public void setMusic(Music Music) {
        // Observes the new Music under local id 0, so its notifications arrive at onMusicChanged.
        updateRegistration(0, Music);
        this.mMusic = Music;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the Music rewrites all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public Music getMusic() {
        return mMusic;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMusicChanged((Music) object, fieldId);
        }
        return false;
    }
    private boolean onMusicChanged(Music Music, int fieldId) {
        // Field id 0 marks the whole object dirty, and ids 49 and 53 each mark one view. Any other
        // field id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // flag 0x2 refreshes the cover image
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // flag 0x4 refreshes the name text
        if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a notification arriving mid-pass sets fresh bits
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicName = null;
        java.lang.String musicAuthor = null;
        com.tortenex.collegeinfo.http.bean.Music music = mMusic;
        java.lang.String musicLogo = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Each getter is called only when its view will be written. With flags 0x4, 0x4 &
                // 0xd = 4 reads the name, while 0x4 & 0x9 and 0x4 & 0xb are 0, so the author and
                // cover are neither read nor set.
                if ((dirtyFlags & 0xdL) != 0 && music != null) {
                    // read music.name
                    musicName = music.getName();
                }
                if ((dirtyFlags & 0x9L) != 0 && music != null) {
                    // read music.author
                    musicAuthor = music.getAuthor();
                }
                if ((dirtyFlags & 0xbL) != 0 && music != null) {
                    // read music.logo
                    musicLogo = music.getLogo();
                }
        }
        // A null Music leaves musicLogo null, so loadImage gets only the placeholder resource; the
        // text views likewise get null.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.loadImage(this.coverImage, musicLogo, R.mipmap.placeholder_college_logo, 1, true, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, musicName);
        }
        // The author has no bit of its own, so it changes only on a new Music, a field-0
        // notification or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.authorText, musicAuthor);
        }
    }
    public static FragmentBottomPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBottomPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentBottomPlayerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_bottom_player, root, attachToRoot, bindingComponent);
    }
    public static FragmentBottomPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBottomPlayerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_bottom_player, null, false), bindingComponent);
    }
    public static FragmentBottomPlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBottomPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/fragment_bottom_player_0; anything else throws
        // RuntimeException.
        if (!"layout/fragment_bottom_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBottomPlayerBinding(bindingComponent, view);
    }
}
