/*
 * Shows an image code with a text field and hands the user's answer back over the event bus to the
 * page that opened it. The opener passes a user name, a "from" number and the image code as
 * arguments, and the buttons get their listeners only when all three are present. On confirm, the
 * trimmed input is posted as a MessageEvent whose type is the "from" number, so the opener's bus
 * listener must filter on that same number. The fragment then pops itself off the back stack.
 */
package com.tortenex.collegeinfo.mvp.view.login;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.ImageVerifyCodeDialogBinding;
import com.tortenex.collegeinfo.mvp.presenter.login.ImageVerifyCodePresenter;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

public class ImageVerifyCodeDialogFragment extends BaseFragment<ImageVerifyCodePresenter> {

    public static final String KEY_USERNAME = "USERNAME";
    public static final String KEY_FROM = "FROM";
    public static final String KEY_IMAGE_CODE = "IMAGE_CODE";

    private String username;
    private String imageCode;
    /**
     * Used unchanged as the type of the returned MessageEvent; RegisterFragment and
     * ResetPasswordFragment pass 2 and listen for type 2.
     */
    int from;
    ImageVerifyCodeDialogBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_verify_code_dialog;
    }

    @Override
    public ImageVerifyCodePresenter newPresenter() {
        return new ImageVerifyCodePresenter();
    }

    @Override
    public void initView(Bundle state) {
        if (getArguments() != null) {
            username = getArguments().getString(KEY_USERNAME, null);
            // The -1 default marks a missing value so the check below rejects it.
            from = getArguments().getInt(KEY_FROM, -1);
            imageCode = getArguments().getString(KEY_IMAGE_CODE);
        }
        // With any argument missing, initView returns before setting listeners, so neither button
        // does anything.
        if (username == null || from < 0 || imageCode == null) {
            return;
        }
        binding = getBinding();
        binding.verifyCodeImage.setImageURI(imageCode);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.codeInput.getText().toString().trim();
                // Input of only spaces trims to empty and gets the toast instead of being posted.
                if (code.length() == 0) {
                    getToast().show("请输入图片中算式的结果");
                }
                else {
                    Bundle bundle = new Bundle();
                    // Stored under the same key the opener reads back with getString.
                    bundle.putString(KEY_IMAGE_CODE, code);
                    // 把输入结果交回给发起请求的页面
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new MessageEvent(from, bundle));
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing posts no event, so the opener gets no answer and does not repeat its
                // request.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }
    @Override
    public void loadData() {

    }
}
