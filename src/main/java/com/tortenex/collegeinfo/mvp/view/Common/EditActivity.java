/*
 * Edits one profile field chosen by the "type" intent extra; TYPE_NICKNAME is the only type
 * handled. initData reads the type and calls finish() when it is missing or negative. It then sets
 * the title from the type and wires the back action and done button. saveEdit sends the trimmed
 * input to the presenter, and onEditSuccess returns RESULT_OK and closes.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.EditActivityBinding;
import com.tortenex.collegeinfo.mvp.presenter.EditPresenter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.ViewActionListener;
import com.tortenex.collegeinfo.mvp.view.Base.BaseActivity;

/**
 * 基本信息修改
 */
public class EditActivity extends BaseActivity<EditPresenter> {
    private EditActivityBinding binding;
    public static final int TYPE_NICKNAME = 0;

    /**
     * -1 means unset; any type other than TYPE_NICKNAME gives an empty title and a done button
     * that does nothing.
     */
    private int editType = -1;//不同Type来实现不同的修改

    public static final String EXTRA_TYPE = "type";

    @Override
    public EditPresenter newPresenter() {
        return new EditPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        Bundle bundles = getIntent().getExtras();
        if (bundles != null) {
            editType = bundles.getInt(EXTRA_TYPE, -1);
        }
        // finish() does not return from initData, so the view is still bound for a negative type.
        if (editType < 0) {
            finish();
        }

        binding = (EditActivityBinding) getBinding();
        binding.titleInclude.setTitleModel(new TitleBarModel(getTitleText()));
        binding.titleInclude.setHandler(new ViewActionListener() {
            @Override
            public void onActionPrimary(View view) {//返回
                finish();
            }

            // The secondary and tertiary title-bar actions are left empty.
            @Override
            public void onActionSecondary(View view) {
            }

            @Override
            public void onActionTertiary(View view) {
            }
        });

        binding.doneButton.setOnClickListener(v -> saveEdit());
    }

    /**
     * 类型不同，标题不同
     */
    private String getTitleText() {
        // Unknown types fall through and keep the empty title.
        String title = "";
        switch (editType) {
            case TYPE_NICKNAME:
                title = "修改昵称";
                break;
        }
        return title;
    }

    /**
     * 根据类型修改数据
     */
    final void saveEdit() {
        String text = binding.inputEditText.getText().toString().trim();
        // Input that is empty after trimming is ignored with no feedback, as is any type other
        // than TYPE_NICKNAME.
        if (!TextUtils.isEmpty(text)) {
            switch (editType) {
                case TYPE_NICKNAME:
                    getP().updateNickname(text);
                    break;
            }
        }
    }

    public void onEditSuccess() {
        // RESULT_OK tells the launching screen that the change went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_activity;
    }
}
