/*
 * Binds one college list item: a banner image, a logo image, name and area texts, and a nested
 * RecyclerView that is exposed to the caller. setCollege stores the College as observed slot 0 and
 * requests a rebind. executeBindings then registers the college's Music as slot 1 and uses the
 * bits in mDirtyFlags to decide which views to refresh. onFieldChange turns change events from
 * either observed object into those bits, so a later pass refreshes only the affected views. The
 * banner shows the music logo if there is music, otherwise the first college image, otherwise the
 * college logo.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.MyImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ItemCollegeListFragBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is found by its id through this table, at binding index 5, rather than
        // by a binding tag.
        sViewsWithIds.put(R.id.tag_recycler, 5);
    }

    public final RecyclerView recyclerView;

    private College college;

    /**
     * Starts at -1 so every bit is pending; invalidateAll replaces it with 0x10. The bits are 0x1
     * for a new college, 0x2 for a music replacement, 0x4 for college field 79, 0x8 for music
     * field 49 and 0x10 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    public final AutoLinearLayout rootLayout;
    private final MyImageView banner;
    private final MyImageView logo;
    private final TextView nameText;
    private final TextView areaText;

    public ItemCollegeListFragBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: the college is slot 0 and its music is slot 1.
        super(bindingComponent, root, 2);

        // Maps six views: the root, banner, logo and the two texts at indices 0 to 4, and the
        // RecyclerView at 5 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        rootLayout = (AutoLinearLayout)bindings[0];
        rootLayout.setTag(null);
        banner = (MyImageView)bindings[1];
        banner.setTag(null);
        logo = (MyImageView)bindings[2];
        logo.setTag(null);
        nameText = (TextView)bindings[3];
        nameText.setTag(null);
        areaText = (TextView)bindings[4];
        areaText.setTag(null);
        recyclerView = (RecyclerView)bindings[5];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask that executeBindings tests, so a full invalidate rebinds
            // every view.
            mDirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 11 sets the college. Passing an object that is not a College throws
            // ClassCastException.
            case 11 :
                setCollege((College) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCollege(College college) {
        // Observes the new college in slot 0 in place of any earlier one, so its change events
        // reach onChangeCollege.
        updateRegistration(0, college);
        this.college = college;
        synchronized(this) {
            // Bit 0x1 is part of every mask that executeBindings tests, so a new college refreshes
            // all four views.
            mDirtyFlags |= 0x1;
        }

        super.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public College getCollege() {
        return this.college;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value tells the base class whether a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCollege((College) object, fieldId);
            case 1 :
                return onChangeMusic((Music) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollege(final College college, final int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, so it is handled like setting a new
            // college.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
            // Bit 0x4 appears only in the outer mask and in the area mask 0x15, so a change to
            // field 79 refreshes only the area text.
            case 79: {
                synchronized(this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMusic(final Music music, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
            // Bit 0x8 appears only in the outer mask and in the banner mask 0x1b, so a change to
            // field 49 refreshes only the banner.
            case 49: {
                synchronized(this) {
                    mDirtyFlags |= 0x8;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String collegeWholeArea = null;
        String collegeLogo = null;
        College college = this.college;
        String musicLogo = null;
        String collegeName = null;
        boolean collegeImagesNotEmpty = false;
        Music collegeMusic = null;
        boolean collegeMusicNotNull;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 combines 0x1, 0x4 and 0x10, the three changes that affect the area text.
            if ((dirtyFlags & 0x15L) != 0 && college != null) {
                collegeWholeArea = college.getWholeArea();
            }
            // 0x11 combines a new college with a full refresh; the logo and the name depend only
            // on those two.
            if ((dirtyFlags & 0x11L) != 0 && college != null) {
                collegeLogo = college.getLogo();
                collegeName = college.getName();
            }
            // 0x1b combines 0x1, 0x2, 0x8 and 0x10, every change that can alter the banner.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (college != null) {
                    collegeMusic = college.getMusic();
                }
                // Registers whatever music the college holds now in slot 1, which may be null, so
                // changes to that Music object reach onChangeMusic.
                updateRegistration(1, collegeMusic);
                collegeMusicNotNull = collegeMusic != null;
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (collegeMusicNotNull) {
                        // Bits 0x40 and 0x20 are local to this pass: 0x40 selects the music logo
                        // and 0x20 selects the fallback through the college images.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                collegeMusicNotNull = false;
                collegeMusic = null;
            }
        } else {
            collegeMusicNotNull = false;
            collegeMusic = null;
            collegeName = null;
            collegeWholeArea = null;
            collegeLogo = null;
        }

        List<String> collegeImages;
        if ((dirtyFlags & 0x20L) != 0) {
            if (college != null) {
                collegeImages = college.getImages();
            } else {
                collegeImages = null;
            }
            // A null list counts as size 0, so a null list and an empty list both mean there are
            // no images.
            collegeImagesNotEmpty = (collegeImages != null ? collegeImages.size() : 0) > 0;
            if ((dirtyFlags & 0x20L) != 0) {
                if (collegeImagesNotEmpty) {
                    // 0x100 selects the first image and 0x80 selects the college logo.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            collegeImages = null;
        }

        if ((dirtyFlags & 0x40L) != 0 && collegeMusic != null) {
            musicLogo = collegeMusic.getLogo();
        }
        // If the list is not empty, its first entry is taken; for example, ["a.jpg", "b.jpg"]
        // gives "a.jpg".
        String firstImageOrLogo = (dirtyFlags & 0x100L) != 0 && collegeImages != null ? collegeImages.get(0) : null;
        if ((dirtyFlags & 0x80L) != 0 && college != null) {
            // The logo is read again here for the banner fallback. The logo view itself is
            // refreshed only under mask 0x11.
            collegeLogo = college.getLogo();
        }
        // without music the banner shows the first image, or the logo when there are no images
        if ((dirtyFlags & 0x20L) != 0) {
            if (!collegeImagesNotEmpty) {
                firstImageOrLogo = collegeLogo;
            }
        } else {
            // If the college has music, 0x20 is not set and this value is discarded in favour of
            // musicLogo.
            firstImageOrLogo = null;
        }
        // Traced cases: a college with music gives the music logo; no music and images ["x"] give
        // "x"; no music and no images give the college logo; a null college gives null.
        String bannerUrl = (dirtyFlags & 0x1bL) != 0 ? (collegeMusicNotNull ? musicLogo : firstImageOrLogo) : null;

        if ((dirtyFlags & 0x1bL) != 0) {
            // The banner gets its placeholder resource here; the other arguments to loadImage are
            // passed as they stand.
            BindingAdapters.loadImage(this.banner, bannerUrl, R.mipmap.placeholder_banner, 0, false, 2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.logo, collegeLogo, R.mipmap.placeholder_college_logo, 1, false, 0);
            // The name text is refreshed on the same bits as the logo.
            TextViewBindingAdapter.setText(this.nameText, collegeName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.areaText, collegeWholeArea);
        }
    }

    public static ItemCollegeListFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCollegeListFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_college_list_frag, root, attachToRoot, bindingComponent);
    }
    public static ItemCollegeListFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_college_list_frag, null, false), bindingComponent);
    }
    public static ItemCollegeListFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCollegeListFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout makes bind throw a RuntimeException instead
        // of mapping the wrong views.
        if (!"layout/item_college_list_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollegeListFragBinding(bindingComponent, view);
    }
}
