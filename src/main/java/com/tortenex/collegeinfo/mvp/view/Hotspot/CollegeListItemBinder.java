/*
 * Binds one college row of CollegeListFragment: the college goes into the row binding, the row
 * gets a click listener for its position, and a horizontal inner list shows the college's tag
 * strings. The inner adapter and layout manager are built anew on every bind.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.ItemCollegeListFragBinding;
import com.tortenex.collegeinfo.databinding.ItemCollegeListItemTagBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final  class CollegeListItemBinder implements BaseRecyclerAdapter.ItemBinder {

    private final  CollegeListFragment fragment;
    private CollegeListItemBinder(CollegeListFragment fragment){this.fragment = fragment;}
    public static BaseRecyclerAdapter.ItemBinder create(CollegeListFragment fragment){
        return new CollegeListItemBinder(fragment);
    }
    @Override
    public void bind(Object target, int position) {
        ItemCollegeListFragBinding binding = (ItemCollegeListFragBinding) target;
        binding.setCollege(fragment.adapter.getItem(position));

        College college = fragment.adapter.getItem(position);
        // Picks the music logo if there is music, else the first tag, else the college logo; for
        // example, no music and tags ["x","y"] gives "x". With no music, getTags() must not be
        // null.
        String backgroundUrl = college.getMusic() != null ? college.getMusic().getLogo()
                : college.getTags().size() > 0 ? college.getTags().get(0) : college.getLogo();
        com.orhanobut.logger.Logger.d(college.getName()+"  "+backgroundUrl);
        binding.rootLayout.setOnClickListener(CollegeItemClickListener.create(fragment,position));
        // A fresh adapter on each bind, so a recycled row shows only this college's tags.
        BaseRecyclerAdapter<String, ItemCollegeListItemTagBinding> tagAdapter = new BaseRecyclerAdapter<>(fragment.getActivity(),R.layout.item_college_list_item_tag);
        tagAdapter.setItems(fragment.adapter.getItem(position).getTags());
        tagAdapter.setBinder(TagItemBinder.create(tagAdapter));
        binding.recyclerView.setLayoutManager( new LinearLayoutManager(fragment.getActivity(),LinearLayoutManager.HORIZONTAL,false));
        binding.recyclerView.setAdapter(tagAdapter);

    }
}
