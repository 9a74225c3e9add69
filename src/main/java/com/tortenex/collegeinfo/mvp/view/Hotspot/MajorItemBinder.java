/*
 * Binds one major row of MajorSearchListFragment, putting the major from the fragment's adapter
 * into the row binding and making the row clickable only when its id is non-zero.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.tortenex.collegeinfo.databinding.InstituteMajorListBinding;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class MajorItemBinder implements BaseRecyclerAdapter.ItemBinder {
    private final MajorSearchListFragment fragment;

    private MajorItemBinder(MajorSearchListFragment fragment){ this.fragment =fragment; }
    public  static BaseRecyclerAdapter.ItemBinder create(MajorSearchListFragment fragment){
        return new MajorItemBinder(fragment);
    }
    @Override
    public void bind(Object target, int position) {
        InstituteMajorListBinding binding = ( InstituteMajorListBinding ) target;
        Major major = fragment.adapter.getItem(position);
        binding.setMajor(major);
        // A zero id gets a null listener, which also clears any listener a recycled row kept from
        // a previously bound major.
        if(major.getId() != 0){
            binding.root.setOnClickListener(MajorClickListener.of(major));
        } else {
            binding.root.setOnClickListener(null);
        }
    }
}
