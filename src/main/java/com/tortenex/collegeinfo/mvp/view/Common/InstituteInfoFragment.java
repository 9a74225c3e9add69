/*
 * Intro tab of the institute page: it shows the institute's introduction and the comments on its
 * music. initData reads the institute and music from the arguments, binds the text and builds the
 * comment list. loadData asks InstituteInfoPresenter for the music's comments, which arrive
 * through showComments. The input row and the play button both open CommentListActivity for the
 * music.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.InstituteInfoBinding;
import com.tortenex.collegeinfo.databinding.InstituteInfoCommentBinding;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.mvp.presenter.InstituteInfoPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

public class InstituteInfoFragment extends BaseFragment {

    public static final String INTRODUCE_KEY = "introduce";
    public static final String MUSIC_KEY = "music";
    public static final String MAJOR_KEY = "major";
    public static final String INSTITUTE_KEY = "INSTITUTE";
    private InstituteInfoBinding binding;

    Institute institute;
    private String introduce;
    private Music music;

    BaseRecyclerAdapter<Comment, InstituteInfoCommentBinding> commentAdapter;

    @Override
    public Object newPresenter() {
        return createPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            institute = (Institute) bundle.getSerializable(INSTITUTE_KEY);
            music = (Music) bundle.getSerializable(MUSIC_KEY);
        }
        // A null or empty introduction is replaced with fixed placeholder text.
        introduce = TextUtils.isEmpty(institute.getIntroduce()) ? "暂无简介" : institute.getIntroduce();
        binding = (InstituteInfoBinding) getBinding();

        binding.introduce.setText(introduce);
        commentAdapter = new BaseRecyclerAdapter<>(getActivity()
                , R.layout.item_institute_info_comment);
        // A row click posts BusEvent 24 with type 1 and the institute, not the tapped comment, as
        // its data.
        commentAdapter.setBinder((itemBinding, position) -> {
            itemBinding.setComment(commentAdapter.getItem(position));
            itemBinding.root.setOnClickListener((View v) -> {
                Bundle data = new Bundle();
                data.putInt("type", PlayMusicFragment.TYPE_INSTITUTE);
                data.putSerializable("data", institute);
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, data));
            });
        });
        // Nested scrolling is off so the list scrolls with the enclosing page instead of on its
        // own.
        binding.commentRecycler.setNestedScrollingEnabled(false);
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.commentRecycler.setAdapter(commentAdapter);
        // The input row opens the comment screen without the keyboard, and the play button opens
        // it with the keyboard.
        binding.inputLayout.setOnClickListener((View v) -> {
            openComments(false);
        });

        binding.playInstitute.setOnClickListener((View v) -> {
            openComments(true);
        });
    }

    /**
     * Does nothing without music, and passes the music id under MUSIC_KEY, not the Music object.
     */
    void openComments(boolean showKeyboard) {
        if (music != null) {

            Bundle bundle = new Bundle();
            bundle.putSerializable(MUSIC_KEY, music.getId());
            bundle.putBoolean("showKeyboard", showKeyboard);
            cn.droidlover.xdroidmvp.router.Router.newIntent(getActivity()).data(bundle).to(CommentListActivity.class).launch();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_institute_info;
    }

    public InstituteInfoPresenter createPresenter() {
        return new InstituteInfoPresenter();
    }

    /**
     * Passes the music as given, which may be null when no music argument was set.
     */
    @Override
    public void loadData() {
        ((InstituteInfoPresenter) getPresenter()).loadMusicComments(music);
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void showComments(List<Comment> comments) {
        commentAdapter.setItems(comments);
        commentAdapter.notifyDataSetChanged();
    }


}
