/*
 * Binds the fragment_company_info layout to a Company object and shows that company's introduce
 * text in a TextView. The constructor maps the layout's views into fields. setCompany stores the
 * object and marks it dirty, and executeBindings later copies the text across. A long bit mask
 * records pending work: bit 1 means the Company changed and bit 2 means everything must be
 * rebound. Each setter or change callback ORs in its bit and then asks for a rebind. The static
 * inflateBinding and bindView factories are the ways in, and bindView rejects any view whose tag
 * does not name this layout.
 */
package com.tortenex.collegeinfo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.http.bean.Company;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public class CompanyInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bit mask. Every read and write happens inside synchronized (this), because
     * setters and change callbacks may run on another thread from executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    public final Banner banner;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final ClassicRefreshView refreshHeader;

    @NonNull
    public final CanRefreshLayout refreshLayout;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    private final TextView introduceText;
    @Nullable
    private Company company;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.can_refresh_layout, 2);
        sViewsWithIds.put(R.id.can_refresh_header, 3);
        sViewsWithIds.put(R.id.can_content_view, 4);
        sViewsWithIds.put(R.id.banner, 5);
    }


    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setCompany fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Starts with all bits set. invalidateAll then overwrites this with 2L, so it never
        // survives to a bind.
        this.dirtyFlags = -1L;
        // The slot count 6 must be one more than the highest index used (5). A smaller count would
        // lose the banner.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.banner = (Banner) bindings[5];
        this.contentScrollView = (NestedScrollView) bindings[4];
        this.refreshHeader = (ClassicRefreshView) bindings[3];
        this.refreshLayout = (CanRefreshLayout) bindings[2];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.introduceText = (TextView) bindings[1];
        this.introduceText.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind, so introduceText is set even if setCompany is never called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it replaces any pending bits with bit 2. Mask 3L
            // in executeBindings still matches 2L, so the text is refreshed.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 13:
                this.setCompany((Company) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setCompany(@Nullable Company Company) {
        // Registers the new object in observable slot 0, so its later change notifications arrive
        // at onFieldChange with localFieldId 0.
        this.updateRegistration(0, Company);
        this.company = Company;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);
        // The rebind is only requested, not run here. The text changes when executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public Company getCompany() {
        return this.company;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fieldValue = false;
        switch (localFieldId) {
            case 0:
                // Case 0 falls into default, so the result of onCompanyChanged is what gets
                // returned.
                fieldValue = this.onCompanyChanged((Company) object, fieldId);
            default:
                return fieldValue;
        }
    }

    private boolean onCompanyChanged(Company Company, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            // Only fieldId 0 marks the company dirty. Any other field id returns false and
            // schedules nothing.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // the bind sets fresh bits and causes another pass, instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String companyIntroduceGetIntroduce = null;
        Company company = this.company;
        // Example: after setCompany the flags are 1, and 1 & 3 = 1, so introduce is read. Right
        // after invalidateAll the flags are 2, and 2 & 3 = 2, which also reads it.
        if ((dirtyFlags & 3L) != 0L && company != null) {
            companyIntroduceGetIntroduce = company.getIntroduce();
        }

        // This is tested apart from the null check, so a null company still pushes a null text and
        // clears the view.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.introduceText, companyIntroduceGetIntroduce);
        }

    }

    @NonNull
    public static CompanyInfoBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyInfoBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CompanyInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_company_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CompanyInfoBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyInfoBinding inflateBinding(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then handed to bindView for the
        // tag check.
        return bindView(inflater.inflate(R.layout.fragment_company_info, null, false), bindingComponent);
    }

    @NonNull
    public static CompanyInfoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyInfoBinding bindView(@NonNull View view, DataBindingComponent bindingComponent) {
        // The root tag must be exactly this layout's tag. Anything else, including null, throws an
        // exception that shows the tag actually found.
        if (!"layout/fragment_company_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CompanyInfoBinding(bindingComponent, view);
        }
    }
}
