/*
 * Feedback screen. initViews sets up a title bar with a right-side text action. A right click
 * reads the text field and trims it, and if anything is left it passes the text to the
 * FeedbackPresenter made in createPresenter.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FeedbackBinding;
import com.tortenex.collegeinfo.mvp.presenter.me.FeedbackPresenter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

public class FeedbackFragment extends BaseFragment {

    private FeedbackBinding binding;

    @Override
    public Object createPresenter() {
        return newPresenter();
    }


    @Override
    public void loadData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (FeedbackBinding) getDataBinding();
        TitleBarModel model = new TitleBarModel(getString(R.string.my_feedback));
        binding.commonTitle.setTitleModel(model);
        model.setRightText("提交");
        binding.commonTitle.setHandler(navigationListener);
    }

    @Override
    public void onRightClick(View view) {
        // Trimming first means input of only spaces, such as "   ", becomes empty and is dropped
        // without calling the presenter.
        String content = binding.feedbackContent.getText().toString().trim();
        if (content.length() == 0) {
            return;
        }
        ((FeedbackPresenter) getPresenter()).submitFeedback(content);
    }

    /**
     * Hands the feedback text field to navigationListener; what happens to it is decided in that
     * listener.
     */
    public void initEditText() {
        navigationListener.bindEditText(binding.feedbackContent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    public FeedbackPresenter newPresenter() {
        return new FeedbackPresenter();
    }
}
