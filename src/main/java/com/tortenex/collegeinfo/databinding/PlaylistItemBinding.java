/*
 * Binds a Music object and a Boolean checked flag to a playlist row with a marker icon, a name and
 * an author. The music is observed in slot 0, so its notices mark dirty bits through
 * onFieldChange. checked is a plain value that only setChecked or setVariable can change.
 * executeBindings takes and clears the bits under the lock. It fills name and author from the
 * music and derives the icon visibility and both text colours from checked. The constructor's
 * invalidateAll sets the full-refresh bit 0x8. The static factories inflate or check layout
 * item_playlist.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.View;

import com.tortenex.collegeinfo.R;

public class PlaylistItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    private final android.widget.ImageView icon;
    private final com.tortenex.collegeinfo.mvp.utils.MyTextView nameText;
    private final com.tortenex.collegeinfo.mvp.utils.MyTextView authorText;
    // variables
    private com.tortenex.collegeinfo.http.bean.Music music;
    /**
     * Not observable: a change reaches the row only through setChecked.
     */
    private java.lang.Boolean checked;

    // runtime
    private long dirtyFlags = -1L;

    public PlaylistItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for the music; checked needs none.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.nameText = (com.tortenex.collegeinfo.mvp.utils.MyTextView) bindings[2];
        this.nameText.setTag(null);
        this.authorText = (com.tortenex.collegeinfo.mvp.utils.MyTextView) bindings[3];
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in all three masks 0xd, 0x9 and 0xa.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 52 sets the music and id 44 sets checked; any other id returns false.
            if (52 == variableId) {
                setMusic((com.tortenex.collegeinfo.http.bean.Music) variable);
            }
            else if (44 == variableId) {
                setChecked((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMusic(com.tortenex.collegeinfo.http.bean.Music Music) {
        // Moves slot 0 observation to the new music so its notices reach onMusicChange.
        updateRegistration(0, Music);
        this.music = Music;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.http.bean.Music getMusic() {
        return music;
    }
    /**
     * Bit 0x2 feeds only mask 0xa, so a new flag updates the icon and colours but not the text.
     */
    public void setChecked(java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public java.lang.Boolean getChecked() {
        return checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMusicChange((com.tortenex.collegeinfo.http.bean.Music) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: 0x1 whole music, 0x4 field 53; other field ids return false. Field 53 lies only in
     * mask 0xd, so it rewrites the name and leaves the author alone.
     */
    private boolean onMusicChange(com.tortenex.collegeinfo.http.bean.Music Music, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so bits set while this pass runs survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.tortenex.collegeinfo.http.bean.Music music = this.music;
        java.lang.String nameMusic = null;
        java.lang.Boolean checked = this.checked;
        java.lang.String playListAuthorMusic = null;
        int iconCheckedVISIBLEICONCheckedVISIBLEGONE = 0;
        int nameTextCheckedMipmapTextMainColorNameTextCheckedMipmapTextTextBlackInt = 0;
        int authorTextCheckedColorTextMainColorAuthorTextDrawableTextBlackTextLightGray = 0;

        // 0xd also admits field 53, so the name is read on that notice. The author is read only
        // under 0x9, a new music or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                if (music != null) {
                    // read music.name
                    nameMusic = music.getName();
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        if (music != null) {
                            // read music.playListAuthor
                            playListAuthorMusic = music.getPlayListAuthor();
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                // checked is unboxed here, so it must be non-null before any pass where 0x2 or 0x8
                // is set, including the first pass after construction. A null value throws
                // NullPointerException. Bits 0x10 to 0x200 only record the branch in this local
                // copy.
                if(checked) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                }
            }


            // read checked ? VISIBLE : GONE
            iconCheckedVISIBLEICONCheckedVISIBLEGONE = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read checked ? @color/mainColor : @color/text_black
            nameTextCheckedMipmapTextMainColorNameTextCheckedMipmapTextTextBlackInt = ((checked) ? (R.color.mainColor) : (R.color.text_black));
            // read checked ? @color/mainColor : @color/text_light_gray
            authorTextCheckedColorTextMainColorAuthorTextDrawableTextBlackTextLightGray = ((checked) ? (R.color.mainColor) : (R.color.text_light_gray));
        }
        // Example: checked true gives VISIBLE and mainColor for both texts. False gives GONE,
        // text_black for the name and text_light_gray for the author.
        if ((dirtyFlags & 0xaL) != 0) {

            this.icon.setVisibility(iconCheckedVISIBLEICONCheckedVISIBLEGONE);
            // Gets a colour resource id, not a resolved colour value.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.setTextColorId(this.nameText, nameTextCheckedMipmapTextMainColorNameTextCheckedMipmapTextTextBlackInt);
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.setTextColorId(this.authorText, authorTextCheckedColorTextMainColorAuthorTextDrawableTextBlackTextLightGray);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameMusic);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, playListAuthorMusic);
        }
    }

    public static com.tortenex.collegeinfo.databinding.PlaylistItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.PlaylistItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.PlaylistItemBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_playlist, root, attachToRoot, bindingComponent);
    }
    public static com.tortenex.collegeinfo.databinding.PlaylistItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.PlaylistItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_playlist, null, false), bindingComponent);
    }
    public static com.tortenex.collegeinfo.databinding.PlaylistItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.PlaylistItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of item_playlist carries this tag; any other view throws with its actual tag.
        if (!"layout/item_playlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.tortenex.collegeinfo.databinding.PlaylistItemBinding(bindingComponent, view);
    }
}
