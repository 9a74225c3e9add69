// Stand-in for lansavio expandablerecycleradapter (com.lansavio.databinding.expandablerecycleradapter): only the members this app calls.
package com.lansavio.databinding.expandablerecycleradapter.viewholder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/** A ViewHolder for a bound row: the row view is the binding's root. */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
