/*
 * Binds one PixelSize object to a purchasable-unit row made of an icon, a count label and a price
 * label. setCoinUnit, or setVariable with id 4, stores the object, observes it in slot 0, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty bits under
 * the lock, reads pixels, value and checked, and pushes the derived text and image into the views.
 * The constructor calls invalidateAll, so the first pass fills every view even if no object was
 * ever set. The static inflate and bind factories build the binding from layout
 * item_my_coin_bought_unit, and bind refuses a view whose root tag names another layout.
 */
package com.tortenex.collegeinfo.databinding;

import android.view.View;

import com.tortenex.collegeinfo.R;

public class CoinBoughtUnitItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null: this layout includes no other layouts, and mapBindings finds all four views
     * by their binding tags rather than by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    /**
     * Only rootLayout is public; these views are reached solely through executeBindings.
     */
    private final android.widget.ImageView icon;
    private final android.widget.TextView countText;
    private final android.widget.TextView priceText;
    // variables
    private com.tortenex.collegeinfo.mvp.utils.PixelSize coinUnit;

    // runtime
    private long dirtyFlags = -1L;

    public CoinBoughtUnitItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument 1 reserves one observable slot, index 0, which holds coinUnit.
        super(bindingComponent, root, 1);
        // Collects the four tagged views into an array; indices 0 to 3 match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears each binding tag once the view is captured, so later tag lookups on these views
        // find nothing left over from mapping.
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view, here with the
        // null-object defaults when setCoinUnit has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh; executeBindings tests mask 0x3, which covers this
                // bit and the coinUnit bit 0x1. Assigning, not OR-ing, replaces the -1 start
                // value.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist here, so any set dirty bit is the whole answer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 4 belongs to this binding; any other id returns false so the caller knows
            // the variable was not taken. A value of the wrong type fails the cast with
            // ClassCastException.
            if (4 == variableId) {
                setCoinUnit((com.tortenex.collegeinfo.mvp.utils.PixelSize) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCoinUnit(com.tortenex.collegeinfo.mvp.utils.PixelSize CoinUnit) {
        // Moves the slot 0 observation onto the new object, so its later change notices come back
        // through onFieldChange with local id 0.
        updateRegistration(0, CoinUnit);
        this.coinUnit = CoinUnit;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding itself that variable 4 changed, apart from the view
        // refresh queued next.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.tortenex.collegeinfo.mvp.utils.PixelSize getCoinUnit() {
        return coinUnit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, the coinUnit object.
                return onCoinUnitChange((com.tortenex.collegeinfo.mvp.utils.PixelSize) object, fieldId);
        }
        return false;
    }
    private boolean onCoinUnitChange(com.tortenex.collegeinfo.mvp.utils.PixelSize CoinUnit, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed and marks bit 0x1. Any other field id
            // falls through to false and marks nothing, so a single-property notice does not
            // refresh the row.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when coinUnit is null: count "0个M币", price "￥0.0" and the
        // unselected drawable.
        int coinUnitPixels = 0;
        boolean coinUnitChecked = false;
        java.lang.String coinUnitValuePriceTextJavaLangObjectNullTextJavaLangStringCoinUnitValue = null;
        float coinUnitValue = 0f;
        java.lang.String coinUnitPixelsCountTextJavaLangObjectNullTextJavaLangStringCoinUnitPixelsM = null;
        int coinUnitCheckedIcDrawableIcMenuCompassIcMenuMyloc = 0;
        com.tortenex.collegeinfo.mvp.utils.PixelSize coinUnit = this.coinUnit;

        if ((dirtyFlags & 0x3L) != 0) {



                if (coinUnit != null) {
                    // read coinUnit.pixels
                    coinUnitPixels = coinUnit.getPixels();
                    // read coinUnit.value
                    coinUnitValue = coinUnit.getValue();
                    // read coinUnit.checked
                    coinUnitChecked = coinUnit.isChecked();
                }


                // Bits 0x8 and 0x4 record which branch of checked was taken; they live only in
                // this local copy and never reach the field.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(coinUnitChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // Float concatenation gives the price text, for example value 12.5f becomes
                    // "￥12.5" and 6f becomes "￥6.0"; pixels 100 gives count text "100个M币".
                    coinUnitValuePriceTextJavaLangObjectNullTextJavaLangStringCoinUnitValue = ("￥"+(coinUnitValue));
                // read (coinUnit.pixels) + ("个M币")
                coinUnitPixelsCountTextJavaLangObjectNullTextJavaLangStringCoinUnitPixelsM = ((coinUnitPixels)) + (("个M币"));
                // read coinUnit.checked ? @mipmap/icon_bought_unit_selected : @drawable/white_solid_gray_corner_3dp_ececec
                coinUnitCheckedIcDrawableIcMenuCompassIcMenuMyloc = ((coinUnitChecked) ? (R.mipmap.icon_bought_unit_selected) : (R.drawable.white_solid_gray_corner_3dp_ececec));
        }
        // Views are written only when bit 0x1 or 0x2 was set, the same test that guarded the reads
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            // Gets a resource id: the selected mipmap when checked, otherwise the grey-cornered
            // drawable.
            com.tortenex.collegeinfo.mvp.utils.BindingAdapters.setImageSrc(this.icon, coinUnitCheckedIcDrawableIcMenuCompassIcMenuMyloc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, coinUnitPixelsCountTextJavaLangObjectNullTextJavaLangStringCoinUnitPixelsM);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, coinUnitValuePriceTextJavaLangObjectNullTextJavaLangStringCoinUnitValue);
        }
    }

    public static com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding in one call.
        return android.databinding.DataBindingUtil.<com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding>inflate(inflater, com.tortenex.collegeinfo.R.layout.item_my_coin_bought_unit, root, attachToRoot, bindingComponent);
    }
    public static com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(com.tortenex.collegeinfo.R.layout.item_my_coin_bought_unit, null, false), bindingComponent);
    }
    public static com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other view, including one with a null tag, throws
        // with the tag it actually had.
        if (!"layout/item_my_coin_bought_unit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding(bindingComponent, view);
    }
}
