/*
 * Binds the fragment_about_us layout. One TextView shows the title and content variables joined by
 * a line break, and an included title bar is exposed as includedTitle. setTitle and setContent
 * store a string, set a dirty bit and request a rebind; executeBindings rebuilds the text when
 * either changed and then flushes the include. Invalidation and pending-binding checks also cover
 * the include, but this binding sets none of the include's own variables, so those have to be set
 * through includedTitle.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentAboutUsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root (slot 0) includes frag_common_title, whose binding fills
        // slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"frag_common_title"},
            new int[] {2},
            new int[] {com.tortenex.collegeinfo.R.layout.frag_common_title});
        // No view is found by id alone; the root and the TextView are both found by their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    public final FragCommonTitleBinding includedTitle;
    private final android.widget.TextView mboundView1;
    // variables
    private String mTitle;
    private String mContent;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAboutUsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, belongs to the included title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.includedTitle = (FragCommonTitleBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside the 0x38 mask, so a full invalidation always rebuilds the
                // text.
                mDirtyFlags = 0x20L;
        }
        // The include keeps separate flags, so it has to be invalidated here as well.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, because it is flushed only from this binding's
        // executeBindings.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 14 and 15 set the two strings, and any id other than these and the two accepted
        // below returns false.
        if (14 == variableId) {
            setTitle((String) variable);
        }
        else if (15 == variableId) {
            setContent((String) variable);
        }
        // variables 7 and 78 are accepted but not bound
        else if (7 != variableId && 78 != variableId) {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(String Summary) {
    }
    public String getSummary() {
        return null;
    }
    public void setFooter(String Footer) {
    }
    public String getFooter() {
        return null;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Flag 0x8 is one of the bits in 0x38, so a new title rebinds only the text view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Flag 0x10 is the content bit within 0x38.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((FragCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(FragCommonTitleBinding IncludedTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0x1 lies outside 0x38, so a change in the include reruns only the
                        // include's bindings, not the text.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mContentTitleLineBreakMContentFromXml = null;
        java.lang.String mTitle_1 = mTitle;
        java.lang.String mContent_1 = mContent;

        // 0x38 means title (0x8), content (0x10) or full invalidation (0x20). Concatenation turns
        // a null string into "null": title "About" with content "v1" gives "About\nv1", while an
        // unset title with content "v1" gives "null\nv1".
        if ((dirtyFlags & 0x38L) != 0) {

                    // read (mTitle) + (\n)
                    mContentTitleLineBreakMContentFromXml = (mTitle_1) + ("\n");

                    // read ((mTitle) + (\n)) + (mContent)
                    mContentTitleLineBreakMContentFromXml = (mContentTitleLineBreakMContentFromXml) + (mContent_1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mContentTitleLineBreakMContentFromXml);
        }
        // The include is flushed after this layout's own text on every pass, whatever bits were
        // set.
        includedTitle.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 3 (0x8L): title
        flag 4 (0x10L): content
        flag 5 (0x20L): null
        flag mapping end*/
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAboutUsBinding)DataBindingUtil.<FragmentAboutUsBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
    }
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.fragment_about_us, null, false), bindingComponent);
    }
    public static FragmentAboutUsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutUsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_about_us can be bound; any other tag, or no tag, throws.
        if (!"layout/fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutUsBinding(bindingComponent, view);
    }

}
