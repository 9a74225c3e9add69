/*
 * Shows one Music object in a purchased-item row with an image, a name, a play count, a comment
 * count and a duration. setMusic observes the music in slot 0, and executeBindings observes
 * music.host in slot 1, so a change on either object comes back through onFieldChange as a dirty
 * bit. Each bit maps to a subset of views: executeBindings tests a separate mask for each read and
 * each view, so a single-property notice refreshes only the matching text. The constructor's
 * invalidateAll sets the all-views bit 0x20 for the first pass, and the static factories inflate
 * or check layout item_my_buy.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.View;

import com.tortenex.collegeinfo.R;

public class MyBuyItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    private final com.tortenex.collegeinfo.mvp.utils.MyImageView image;
    private final android.widget.TextView nameText;
    private final android.widget.TextView playTimesText;
    private final android.widget.TextView commentCountText;
    private final android.widget.TextView durationText;
    // variables
    private com.tortenex.collegeinfo.http.bean.Music music;

    // runtime
    private long dirtyFlags = -1L;

    public MyBuyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the music and 1 for the host taken from it.
        super(bindingComponent, root, 2);
        // Six tagged views, indices 0 to 5 in the order cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (com.tortenex.collegeinfo.mvp.utils.MyImageView) bindings[1];
        this.image.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.playTimesText = (android.widget.TextView) bindings[3];
        this.playTimesText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[4];
        this.commentCountText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[5];
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all five views are rewritten.
                dirtyFlags = 0x20L;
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
            // Only id 52 is taken; other ids return false. A wrong value type fails the cast.
            if (52 == variableId) {
                setMusic((com.tortenex.collegeinfo.http.bean.Music) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMusic(com.tortenex.collegeinfo.http.bean.Music Music) {
        // Moves slot 0 observation to the new music. The host slot is moved later, inside
        // executeBindings, because the bit 0x1 set below falls in the host mask 0x23.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 notices come from the music and slot 1 notices from its host.
        switch (localFieldId) {
            case 0 :
                return onMusicChange((com.tortenex.collegeinfo.http.bean.Music) object, fieldId);
            case 1 :
                return onHostChange((com.tortenex.collegeinfo.http.bean.RefModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit layout: 0x1 whole music, 0x2 whole host, 0x4 field 53, 0x8 field 25, 0x10 field 22, 0x20
     * full refresh. Unknown field ids return false and mark nothing.
     */
    private boolean onMusicChange(com.tortenex.collegeinfo.http.bean.Music Music, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 22 feeds only mask 0x31, so it refreshes only commentCountText.
            case 22: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            // Field 25 feeds only mask 0x29, so it refreshes only playTimesText.
            case 25: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field 53 feeds only mask 0x25, so it refreshes only nameText.
            case 53: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHostChange(com.tortenex.collegeinfo.http.bean.RefModel Host, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notice from the host marks bit 0x2, which reloads the image;
            // other host field ids are ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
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
        java.lang.String formattedCommentCountMusic = null;
        java.lang.String nameMusic = null;
        java.lang.String formattedDurationMusic = null;
        com.tortenex.collegeinfo.http.bean.Music music = this.music;
        java.lang.String formattedPlayTimesMusic = null;
        com.tortenex.collegeinfo.http.bean.RefModel hostMusic = null;
        java.lang.String imageHostMusic = null;

        // 0x3f is the union of all six bits. With none set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each read is guarded by the same mask that guards its view write below. That way a
            // value is only fetched when its view will be written.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (music != null) {
                        // read music.formattedCommentCount
                        formattedCommentCountMusic = music.getFormattedCommentCount();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (music != null) {
                        // read music.name
                        nameMusic = music.getName();
                    }
            }
            // Duration has no per-property bit: only a new music object or a full refresh, mask
            // 0x21, reloads it.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (music != null) {
                        // read music.formattedDuration
                        formattedDurationMusic = music.getFormattedDuration();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (music != null) {
                        // read music.formattedPlayTimes
                        formattedPlayTimesMusic = music.getFormattedPlayTimes();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (music != null) {
                        // read music.host
                        hostMusic = music.getHost();
                    }
                    // Runs even when music is null, which leaves hostMusic null, so slot 1 always
                    // follows the current music's host. A replaced host stops driving this row.
                    updateRegistration(1, hostMusic);


                    // A null music or a null host leaves the image URL null, which is then passed
                    // as it stands to loadImage along with the placeholder.
                    if (hostMusic != null) {
                        // read music.host.image
                        imageHostMusic = hostMusic.getImage();
                    }
            }
        }
        // Example: a notice from music with field 22 sets only 0x10; of the masks 0x23, 0x25,
        // 0x29, 0x31 and 0x21, only 0x31 matches, so only the comment count is written.
        if ((dirtyFlags & 0x23L) != 0) {

            // Besides the URL, passes the college-logo placeholder and three fixed arguments.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.loadImage(this.image, imageHostMusic, R.mipmap.placeholder_college_logo, 1, true, 0);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameMusic);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.playTimesText, formattedPlayTimesMusic);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, formattedCommentCountMusic);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, formattedDurationMusic);
        }
    }

    public static com.tortenex.collegeinfo.databinding.MyBuyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.MyBuyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.MyBuyItemBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_my_buy, root, attachToRoot, bindingComponent);
    }
    public static com.tortenex.collegeinfo.databinding.MyBuyItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.MyBuyItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_my_buy, null, false), bindingComponent);
    }
    public static com.tortenex.collegeinfo.databinding.MyBuyItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.MyBuyItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of item_my_buy carries this tag; any other view throws with its actual tag.
        if (!"layout/item_my_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.tortenex.collegeinfo.databinding.MyBuyItemBinding(bindingComponent, view);
    }
}
