/*
 * Binds a GeneralMajorItem view model to a row that shows the name of the item's major, and turns
 * a tap on the row into viewModel.toggle(). Two objects are watched: the view model in slot 1, set
 * through setViewModel, and the major it returns in slot 0. The major's slot is registered again
 * on every binding pass, so the row follows whichever major the view model holds at that moment.
 * Changes to either object, and the first invalidateAll, OR bits into mDirtyFlags. executeBindings
 * clears them under the lock, attaches the click listener only on a full invalidation, and
 * rewrites the name on any change.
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
import com.tortenex.collegeinfo.mvp.classification.GeneralMajorItem;

public class ItemSecondClassMajorBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has an id but no expression, so it is found through this table and lands in
        // slot 2.
        sViewsWithIds.put(R.id.arrow, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout root;
    @NonNull
    private final android.widget.TextView name;
    // variables
    private GeneralMajorItem viewModel;
    // listeners
    private final View.OnClickListener mCallback3;

    public ItemSecondClassMajorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the major and 1 for the view model.
        super(bindingComponent, root, 2);
        // Three slots: 0 is the root, 1 is the name text view, and 2 is the arrow found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[2];
        this.root = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that installs the click listener. It also lies inside
                // mask 0xf, so a full invalidation both attaches the listener and refreshes the
                // name.
                mDirtyFlags = 0x8L;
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
                setViewModel((GeneralMajorItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable GeneralMajorItem viewModel) {
        // Slot 1 now watches the new view model; a whole-object change it reports returns through
        // onChangeViewModel and sets the same 0x2 bit.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public GeneralMajorItem getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the major and 1 is the
        // view model.
        switch (localFieldId) {
            case 0 :
                return onChangeMajor((GeneralMajor) object, fieldId);
            case 1 :
                return onChangeViewModel((GeneralMajorItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMajor(GeneralMajor major, int fieldId) {
        // 0 means any property of the major changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change of the major sets 0x1; like every other bit, it falls
                    // inside mask 0xf, so the name is read again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    // Property 53 of the major sets 0x4, which is also inside mask 0xf and so
                    // rewrites the name.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GeneralMajorItem viewModel, int fieldId) {
        // Only a whole-object change (id 0) of the view model counts; its other property ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.tortenex.collegeinfo.mvp.classification.GeneralMajorItem viewModel = this.viewModel;
        // major starts as null, so when the view model is null, the call below leaves slot 0
        // empty.
        com.tortenex.collegeinfo.http.bean.GeneralMajor major = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.major
                    major = viewModel.getMajor();
                }
                // Registering slot 0 again on each pass moves the watch to the major the view
                // model returns now, and drops any major it held before.
                updateRegistration(0, major);


                // A null view model or a null major leaves name with null text.
                if (major != null) {
                    // read viewModel.major.name
                    majorName = major.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation, not on each variable change,
            // because the view model it acts on is read when the click happens.
            this.root.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, majorName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.tortenex.collegeinfo.mvp.classification.GeneralMajorItem viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a tap after setViewModel(null) does nothing
        // instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked, because this row has only one callback, id 1.
            viewModel.toggle();
        }
    }

    public static ItemSecondClassMajorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSecondClassMajorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params; the row is returned
        // unattached.
        return (ItemSecondClassMajorBinding) DataBindingUtil.inflate(inflater, R.layout.item_second_class_major, root, attachToRoot, bindingComponent);
    }

    public static ItemSecondClassMajorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSecondClassMajorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_second_class_major, null, false), bindingComponent);
    }

    public static ItemSecondClassMajorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSecondClassMajorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_second_class_major_0, or a RuntimeException is
        // thrown before the binding is built.
        if (!"layout/item_second_class_major_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSecondClassMajorBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): major
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): major, property 53
        flag 3 (0x8L): null
    flag mapping end*/
}
