/*
 * Binds a GeneralMajorDetailItem view model to a row that shows a major's name, and turns a tap on
 * the row into viewModel.openDetail(). The name is reached through a three-step chain, and each
 * step is watched in its own slot: the view model in slot 2, its ObservableField major in slot 1,
 * and the GeneralMajor held in that field in slot 0. A change at any step sets a dirty bit.
 * executeBindings then walks the whole chain again, registering slots 1 and 0 on the objects it
 * finds, so the row follows a major that is swapped in through the field. The click listener is
 * attached only on a full invalidation.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.mvp.classification.GeneralMajorDetailItem;

public class ItemThirdClassMajorBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the root and the name text view are both found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout root;
    @NonNull
    private final android.widget.TextView name;
    // variables
    private GeneralMajorDetailItem viewModel;
    // listeners
    private final View.OnClickListener mCallback4;

    public ItemThirdClassMajorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the GeneralMajor, 1 for the view model's ObservableField,
        // and 2 for the view model.
        super(bindingComponent, root, 3);
        // Two slots: 0 is the root and 1 is the name text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that attaches the click listener. It lies inside mask 0x1f too,
                // so the name is also rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 51 is the binding id of the viewModel variable
            if (51 == variableId) {
                setViewModel((GeneralMajorDetailItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable GeneralMajorDetailItem viewModel) {
        // Slot 2 now watches the new view model; its whole-object change notices come back through
        // onChangeViewModel and set the same 0x4 bit.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public GeneralMajorDetailItem getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration: 0 is the GeneralMajor, 1 is
        // the ObservableField, and 2 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeMajor((GeneralMajor) object, fieldId);
            case 1 :
                // Slot 1 holds the ObservableField object itself, so a set on that field arrives
                // here even while the same view model stays bound.
                return onChangeViewModelMajor((android.databinding.ObservableField<GeneralMajor>) object, fieldId);
            case 2 :
                return onChangeViewModel((GeneralMajorDetailItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMajor(GeneralMajor major, int fieldId) {
        // 0 means any property of the major changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    // Property 53 of the major sets 0x8; every bit is inside mask 0x1f, so each
                    // one leads to the same full walk of the chain.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMajor(android.databinding.ObservableField<GeneralMajor> ViewModelMajor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-value change of the field (id 0) counts; this is what a new
                    // major placed in the field produces.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GeneralMajorDetailItem viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change (id 0) of the view model counts; other property
                    // ids return false.
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.lang.String majorName = null;
        com.tortenex.collegeinfo.mvp.classification.GeneralMajorDetailItem viewModel = this.viewModel;
        com.tortenex.collegeinfo.http.bean.GeneralMajor major = null;
        android.databinding.ObservableField<com.tortenex.collegeinfo.http.bean.GeneralMajor> viewModelMajor = null;

        // Mask 0x1f covers all five bits, so any change walks the chain again. For example, a set
        // on viewModel.major sets 0x2; the walk then registers slot 0 on the new GeneralMajor, and
        // name shows that major's name.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (viewModel != null) {
                // read viewModel.major
                viewModelMajor = viewModel.major;
            }
            // Slot 1 follows the field object the view model holds now; if the view model is null,
            // viewModelMajor is null and the slot is left empty.
            updateRegistration(1, viewModelMajor);


            if (viewModelMajor != null) {
                // read viewModel.major.get()
                major = viewModelMajor.get();
            }
            // Slot 0 follows the value held in the field now, so that major's changes (id 0 or 53)
            // reach onChangeMajor and changes to the old value no longer do.
            updateRegistration(0, major);


            // A null anywhere in the chain (the view model, the field or its value) leaves the
            // name text null.
            if (major != null) {
                // read viewModel.major.get().name
                majorName = major.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full invalidation, because the view model it acts
            // on is read when the click happens.
            this.root.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, majorName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.tortenex.collegeinfo.mvp.classification.GeneralMajorDetailItem viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a tap while none is bound does nothing instead
        // of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked, because this row has only one callback, id 1.
            viewModel.openDetail();
        }
    }

    public static ItemThirdClassMajorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThirdClassMajorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params; the row is returned
        // unattached.
        return (ItemThirdClassMajorBinding) DataBindingUtil.inflate(inflater, R.layout.item_third_class_major, root, attachToRoot, bindingComponent);
    }

    public static ItemThirdClassMajorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThirdClassMajorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_third_class_major, null, false), bindingComponent);
    }

    public static ItemThirdClassMajorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThirdClassMajorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_third_class_major_0, or a RuntimeException is
        // thrown before the binding is built.
        if (!"layout/item_third_class_major_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemThirdClassMajorBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): major
        flag 1 (0x2L): viewModel.major
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): major, property 53
        flag 4 (0x10L): null
    flag mapping end*/
}
