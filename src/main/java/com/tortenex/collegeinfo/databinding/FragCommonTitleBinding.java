/*
 * Drives a toolbar-style title bar from two variables: a TitleBarModel that supplies the centre
 * title, the left and right images and the right-hand text, and a ViewActionListener that receives
 * clicks. Setters and observed model changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and updates only the views whose inputs
 * changed. Left and right images are shown only for ids above zero, and the right-hand text only
 * when there is no right image. Clicks on the centre image, the two right-hand views and the left
 * image go through three reusable listener stubs to the handler's primary, tertiary and secondary
 * actions.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.mvp.utils.BindingAdapters;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.ViewActionListener;

public class  FragCommonTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout is found through its binding tag, so neither an include table
        // nor an id map is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.v7.widget.Toolbar mboundView0;
    private final android.widget.ImageView title;
    private final com.tortenex.collegeinfo.mvp.utils.MarqueeTextView titleText;
    private final android.widget.ImageView tvRight;
    private final android.widget.TextView tvRight1;
    private final android.widget.ImageView tvLeft;
    // variables
    private TitleBarModel mTitleModel;
    private ViewActionListener mHandler;
    // listeners
    private TitleLeftListener mHandlerOnActionSecondary;
    private TitleRightListener mHandlerOnActionTertiary;
    private TitleImageListener mHandlerOnActionPrimary;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragCommonTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, is reserved for the title model that setTitleModel
        // registers.
        super(bindingComponent, root, 1);
        // All six views are found by binding tag, and each tag is cleared right after its lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.ImageView) bindings[1];
        this.title.setTag(null);
        this.titleText = (com.tortenex.collegeinfo.mvp.utils.MarqueeTextView) bindings[2];
        this.titleText.setTag(null);
        this.tvRight = (android.widget.ImageView) bindings[3];
        this.tvRight.setTag(null);
        this.tvRight1 = (android.widget.TextView) bindings[4];
        this.tvRight1.setTag(null);
        this.tvLeft = (android.widget.ImageView) bindings[5];
        this.tvLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit forces
                // every view to be rebound.
                mDirtyFlags = 0x20L;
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
        // Id 18 selects the title model and id 8 the handler; any other id returns false.
        if (18 == variableId) {
            setTitleModel((com.tortenex.collegeinfo.mvp.utils.TitleBarModel) variable);
        }
        else if (8 == variableId) {
            setHandler((com.tortenex.collegeinfo.mvp.utils.ViewActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(com.tortenex.collegeinfo.mvp.utils.TitleBarModel TitleModel) {
        // Registering the model in slot 0 routes its later property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.mvp.utils.TitleBarModel getTitleModel() {
        return mTitleModel;
    }
    public void setHandler(com.tortenex.collegeinfo.mvp.utils.ViewActionListener Handler) {
        // The handler is stored but not observed; a new handler takes effect through flag 0x2 on
        // the next rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.mvp.utils.ViewActionListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.tortenex.collegeinfo.mvp.utils.TitleBarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.tortenex.collegeinfo.mvp.utils.TitleBarModel TitleModel, int fieldId) {
        // Field id 0 means the whole model changed, while 47, 62 and 68 map single properties to
        // their own bits. Any other field id returns false and sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // titleModel.leftImage
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // titleModel.rightImage
            case 62: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // titleModel.title
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        // The locals start at the values used when the model or handler is null: zero ids, null
        // text and null listeners.
        int titleModelLeftImageVisibility = 0;
        TitleLeftListener handlerOnActionSecondary = null;
        TitleRightListener handlerOnActionTertiary = null;
        int titleModelLeftImage = 0;
        TitleImageListener handlerOnActionPrimary = null;
        TitleBarModel titleModel = mTitleModel;
        ViewActionListener handler = mHandler;
        String titleModelRightText;
        int titleModelRightImage;
        boolean titleModelRightTextNotNull;
        int titleModelRightImageVisibility;
        String titleModelTitle;

        // 0x3d is any model-related bit (0x1, 0x4, 0x8, 0x10) or the full-invalidation bit 0x20.
        // When none of these is set, no getter on the model is called.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x29 covers a new model, its right image, or a full rebind. Right text and right
            // image are read together because the right text's visibility depends on both.
            if ((dirtyFlags & 0x29L) != 0) {
                if (titleModel != null) {
                    // read titleModel.rightText
                    titleModelRightText = titleModel.getRightText();
                    // read titleModel.rightImage
                    titleModelRightImage = titleModel.getRightImage();
                } else {
                    // A null model gives no right text and image id 0, which hides the right
                    // image.
                    titleModelRightText = null;
                    titleModelRightImage = 0;
                }
                titleModelRightTextNotNull = titleModelRightText != null;
                boolean titleModelRightImagePositive = titleModelRightImage > 0;
                // The 0x2000/0x1000 and 0x800/0x400 bits record test results in the local copy
                // only; 0x2000 is read below to decide the right text's visibility.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (titleModelRightTextNotNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (titleModelRightImagePositive) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Only an id above zero shows the image; an id of 0 or a negative id sets it GONE.
                titleModelRightImageVisibility = titleModelRightImagePositive ? View.VISIBLE : View.GONE;
            } else {
                titleModelRightText = null;
                titleModelRightImage = 0;
                titleModelRightImageVisibility = 0;
                titleModelRightTextNotNull = false;
            }
            // 0x31 covers a new model, its left image, or a full rebind. With a null model the
            // left image id stays 0.
            if ((dirtyFlags & 0x31L) != 0) {
                if (titleModel != null) {
                    // read titleModel.leftImage
                    titleModelLeftImage = titleModel.getLeftImage();
                }
                boolean titleModelLeftImagePositive = titleModelLeftImage > 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (titleModelLeftImagePositive) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // For example, leftImage 0 gives GONE and any id above 0 gives VISIBLE.
                titleModelLeftImageVisibility = titleModelLeftImagePositive ? View.VISIBLE : View.GONE;
            }
            // 0x25 covers a new model, its title, or a full rebind. A null model leaves the title
            // null.
            if ((dirtyFlags & 0x25L) != 0 && titleModel != null) {
                // read titleModel.title
                titleModelTitle = titleModel.getTitle();
            } else {
                titleModelTitle = null;
            }
        } else {
            titleModelRightImage = 0;
            titleModelRightText = null;
            titleModelTitle = null;
            titleModelRightTextNotNull = false;
            titleModelRightImageVisibility = 0;
        }
        // 0x22 covers a new handler or a full rebind. With a null handler the stubs are left alone
        // and the three locals stay null, so the click listeners are cleared further down.
        if ((dirtyFlags & 0x22L) != 0 && handler != null) {
            // reuse the cached listener stubs, bound to the current handler
            handlerOnActionSecondary = (((mHandlerOnActionSecondary == null) ? (mHandlerOnActionSecondary = new TitleLeftListener()) : mHandlerOnActionSecondary).setValue(handler));
            handlerOnActionTertiary = (((mHandlerOnActionTertiary == null) ? (mHandlerOnActionTertiary = new TitleRightListener()) : mHandlerOnActionTertiary).setValue(handler));
            handlerOnActionPrimary = (((mHandlerOnActionPrimary == null) ? (mHandlerOnActionPrimary = new TitleImageListener()) : mHandlerOnActionPrimary).setValue(handler));
        }
        // the right text is shown only when there is text and no right image
        boolean tvRight1Visible;
        // Flag 0x2000 is set only when rightText is non-null. So rightText "Done" with rightImage
        // 0 shows the text, while rightImage -1 hides both the image and the text.
        if ((dirtyFlags & 0x2000L) != 0) {
            tvRight1Visible = titleModelRightImage == 0;
        } else {
            tvRight1Visible = false;
        }
        int tvRight1Visibility;
        if ((dirtyFlags & 0x29L) != 0) {
            if (!titleModelRightTextNotNull) {
                tvRight1Visible = false;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // 0x200/0x100 likewise record the result only in the local copy.
                if (tvRight1Visible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            tvRight1Visibility = tvRight1Visible ? View.VISIBLE : View.GONE;
        } else {
            tvRight1Visibility = 0;
        }

        // The same tertiary stub serves both the right image and the right text, so either view
        // triggers onActionTertiary.
        if ((dirtyFlags & 0x22L) != 0) {
            this.title.setOnClickListener(handlerOnActionPrimary);
            this.tvRight.setOnClickListener(handlerOnActionTertiary);
            this.tvRight1.setOnClickListener(handlerOnActionTertiary);
            this.tvLeft.setOnClickListener(handlerOnActionSecondary);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Applied only under 0x25, so a title-only change leaves the other views untouched.
            TextViewBindingAdapter.setText(this.titleText, titleModelTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The image source and both right-hand visibilities are updated together, because the
            // text's visibility depends on the right image.
            BindingAdapters.setImageSrc(this.tvRight, titleModelRightImage);
            this.tvRight.setVisibility(titleModelRightImageVisibility);
            this.tvRight1.setVisibility(tvRight1Visibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The right text is written only under 0x21, that is for a new model or a full rebind;
            // no single-property bit covers it.
            TextViewBindingAdapter.setText(this.tvRight1, titleModelRightText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setImageSrc receives the id even when it is 0; in that case the next line hides the
            // view.
            BindingAdapters.setImageSrc(this.tvLeft, titleModelLeftImage);
            this.tvLeft.setVisibility(titleModelLeftImageVisibility);
        }
    }
    // Listener Stub Implementations
    public static class TitleImageListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose onActionPrimary receives clicks on the centre image. It is
         * replaced whenever a rebind covers 0x22 with a non-null handler.
         */
        private com.tortenex.collegeinfo.mvp.utils.ViewActionListener value;
        public TitleImageListener setValue(com.tortenex.collegeinfo.mvp.utils.ViewActionListener value) {
            this.value = value;
            // Returning null for a null handler means no view is given a stub without a handler,
            // so onClick can call value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionPrimary(arg0); 
        }
    }
    public static class TitleRightListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose onActionTertiary receives clicks from both right-hand views.
         */
        private com.tortenex.collegeinfo.mvp.utils.ViewActionListener value;
        public TitleRightListener setValue(com.tortenex.collegeinfo.mvp.utils.ViewActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionTertiary(arg0); 
        }
    }
    public static class TitleLeftListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose onActionSecondary receives clicks on the left image.
         */
        private com.tortenex.collegeinfo.mvp.utils.ViewActionListener value;
        public TitleLeftListener setValue(com.tortenex.collegeinfo.mvp.utils.ViewActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionSecondary(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): titleModel.title
        flag 3 (0x8L): titleModel.rightImage
        flag 4 (0x10L): titleModel.leftImage
        flag 5 (0x20L): null
        flag 6 (0x40L): titleModel.leftImage > 0 is false
        flag 7 (0x80L): titleModel.leftImage > 0 is true
        flag 8 (0x100L): right text visible is false
        flag 9 (0x200L): right text visible is true
        flag 10 (0x400L): titleModel.rightImage > 0 is false
        flag 11 (0x800L): titleModel.rightImage > 0 is true
        flag 12 (0x1000L): titleModel.rightText != null is false
        flag 13 (0x2000L): titleModel.rightText != null is true
        flag mapping end*/
    public static FragCommonTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragCommonTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragCommonTitleBinding)DataBindingUtil.<FragCommonTitleBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.frag_common_title, root, attachToRoot, bindingComponent);
    }
    public static FragCommonTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragCommonTitleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the same tag check as bind.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.frag_common_title, null, false), bindingComponent);
    }
    public static FragCommonTitleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragCommonTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other tag, or no tag, throws.
        if (!"layout/frag_common_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragCommonTitleBinding(bindingComponent, view);
    }
}
