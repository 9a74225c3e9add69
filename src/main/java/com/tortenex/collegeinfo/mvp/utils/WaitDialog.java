/*
 * Shows a dialog with a loading animation and a message. Each constructor calls init, which
 * inflates dialog_wait, finds the indicator and message views, removes the title and turns off
 * cancel on outside touch. show puts the setMessage text, or an empty default, into the message
 * view and starts the indicator before showing. hide stops the indicator before hiding.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;
import com.tortenex.collegeinfo.R;

/**
 * 进度框组件
 */
public class WaitDialog extends Dialog {
    private Context context = null;
    private String message = null;
    private String defaultMessage = null;
    private AVLoadingIndicatorView loadingView = null;
    private TextView messageView = null;

    public WaitDialog(Context context) {
        super(context);
        init(context);
    }

    public WaitDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected WaitDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Empty default, so the message view shows blank text when setMessage was never called.
        this.defaultMessage = "";
        this.initViews();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void show() {
        // The message is read only here, so calling setMessage while the dialog is showing takes
        // effect at the next show.
        this.messageView.setText(this.message != null ? this.message : this.defaultMessage);
        this.loadingView.show();
        super.show();
    }

    /**
     * Only hide stops the indicator; dismiss is not overridden, so dismissing the dialog directly
     * skips loadingView.hide.
     */
    @Override
    public void hide() {
        this.loadingView.hide();
        super.hide();
    }

    private void initViews() {
        /* 加载视图 */
        View dialogView = View.inflate(this.context, R.layout.dialog_wait, null);
        this.loadingView = (AVLoadingIndicatorView) dialogView.findViewById(R.id.avi);
        this.messageView = (TextView) dialogView.findViewById(R.id.tv_wait_msg);
        /* 设置属性 */
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Comes after requestWindowFeature and before setContentView, because the no-title feature
        // must be requested before any content is set.
        this.setCanceledOnTouchOutside(false);
        /* 设置显示内容 */
        this.setContentView(dialogView);
    }

}
