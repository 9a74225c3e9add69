/*
 * Builder-style dialog with a title, a message and up to two buttons, all inflated from one layout
 * when the dialog is constructed. The constructors choose how the message area is sized. The
 * setters fill the views and return the dialog for chaining. onCreate widens the window to a
 * fraction of the screen width. The context must be an Activity, because onCreate reads the
 * display size through it.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;

public class MessageDialog extends Dialog implements DialogInterface {
    private Context context;
    /**
     * Message sizing mode. wrapHeight wins over maxHeight, and with neither set the layout's own
     * message height is kept.
     */
    private boolean wrapHeight = false;
    /**
     * Maximum message height in dp; 0 or less means no fixed height.
     */
    private int maxHeight = 0;
    private View contentView;

    private TextView titleView;

    private TextView messageView;

    private Button confirmButton;

    private Button cancelButton;

    public MessageDialog(Context context) {

        super(context);
        // initViews runs with the field defaults here, so neither sizing branch applies.
        initViews(context);
        this.context = context;
    }

    public MessageDialog(Context context, int theme) {

        super(context, theme);
        initViews(context);
        this.context = context;
    }

    public MessageDialog(Context context, int theme, int maxHeight) {

        super(context, theme);
        this.context = context;
        // Set before initViews so the height is applied when the views are built.
        this.maxHeight = maxHeight;
        initViews(context);
    }

    public MessageDialog(Context context, int theme, boolean wrapHeight) {

        super(context, theme);
        this.wrapHeight = wrapHeight;
        this.context = context;
        initViews(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Activity cast on the next line throws if the dialog was built with a non-Activity
        // context.
        DisplayMetrics metrics = new DisplayMetrics();
        (((Activity) context)).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog takes 86% of the screen width. For example, 1080 px wide gives (int) 928.8,
        // which is 928 px.
        params.width = (int) (0.86f * metrics.widthPixels);
        getWindow().setAttributes(params);
    }

    private void initViews(Context context) {

        contentView = View.inflate(context, R.layout.app_main_dialog, null);
        titleView = (TextView) contentView.findViewById(R.id.title);
        messageView = (TextView) contentView.findViewById(R.id.message);
        cancelButton = (Button) contentView.findViewById(R.id.cancel_btn);
        confirmButton = (Button) contentView.findViewById(R.id.confirm_btn);

        // WRAP_CONTENT lets the message grow with its text instead of keeping the layout's height.
        if (wrapHeight) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            messageView.setLayoutParams(layoutParams);
        } else if (maxHeight > 0) {
            // the height is given in dp and converted to pixels
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cn.droidlover.xdroidmvp.kit.Kits.Dimens.dpToPxInt(context, maxHeight));
            messageView.setLayoutParams(layoutParams);
            // With a fixed height the text can run longer than the box, so scrolling is enabled
            // inside it.
            messageView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
            messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        // The views are attached in the constructor, so every setter can be called before show.
        setContentView(contentView);
    }

    public MessageDialog setTitleText(int titleId) {

        titleView.setText(titleId);
        return this;
    }

    public MessageDialog setTitle(String title) {

        titleView.setText(title);
        return this;
    }

    public MessageDialog setMessage(int messageId) {

        messageView.setVisibility(View.VISIBLE);
        messageView.setText(messageId);
        return this;
    }

    /**
     * The number is passed as the format argument of the string resource.
     */
    public MessageDialog setFormattedMessage(int messageId, int number) {

        messageView.setVisibility(View.VISIBLE);
        Resources res = context.getResources();
        messageView.setText(res.getString(messageId, number));
        return this;
    }

    public MessageDialog setMessage(Spanned message) {

        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        return this;
    }

    public MessageDialog setMessage(String message) {

        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        return this;
    }

    /**
     * Makes the cancel button visible and hands its clicks to the listener. The dialog stays open
     * after a click unless that listener closes it.
     */
    public MessageDialog setCancelButton(int textId, View.OnClickListener listener) {

        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(textId);
        cancelButton.setOnClickListener(listener);
        return this;
    }

    public MessageDialog setCancelButtonDismiss(int textId) {

        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(textId);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // cancel runs any cancel listener and then dismisses the dialog.
                cancel();
            }
        });
        return this;
    }

    /**
     * As with setCancelButton, a click leaves the dialog open unless the listener closes it.
     */
    public MessageDialog setConfirmButton(int textId, View.OnClickListener listener) {

        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(textId);
        confirmButton.setOnClickListener(listener);
        return this;
    }

    public MessageDialog setTouchOutsideCancelable(boolean cancelable) {

        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public MessageDialog setBackCancelable(boolean cancelable) {

        setCancelable(cancelable);
        return this;
    }

    @Override
    public void show() {

        super.show();
    }
}
