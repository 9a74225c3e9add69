/*
 * Shows a bottom-anchored comment box in a PopupWindow over an Activity and reports what the user
 * typed to a SubmitListener. The constructor hands off to init, which measures the screen,
 * inflates popup_input through data binding and attaches the listeners, in that order. show and
 * showWithText expand the popup, show or reshow it, fill in the text or hint, and apply the length
 * limit. The send button passes the text to onSend and clears the field. A back key followed by
 * dismissal within 200 ms passes the text to onCancel.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.PopupInputBinding;

/**
 * 评论输入popup
 */
public class CommentInputPopup {
    /**
     * 弹出窗口高度
     */
    private int popupHeight;

    /**
     * 243dp in pixels; when the popup's height equals this value, display and the touch listener
     * grow it to popupHeight.
     */
    private int collapsedHeight;
    private PopupWindow popupWindow;
    private InputMethodManager inputMethodManager;

    private SubmitListener submitListener;

    /**
     * Applied only in showWithText, so a later setMaxLength call takes effect at the next show.
     */
    private int maxLength = 300;
    private PopupInputBinding binding;

    /**
     * Set by the key listener and read in onDismiss to tell a back-key dismissal from any other.
     */
    private boolean backPressed = false;
    private long backPressTime = 0L;
    private int screenWidth;
    private Activity activity;
    private static final int POPUP_HEIGHT_DP = 243;
    private static final int TOP_MARGIN_DP = 48;


    /**
     * 构造方法
     */
    public CommentInputPopup(Activity activity, SubmitListener submitListener, int disPlayHeight) {

        // Returning early here leaves popupWindow null, so showWithText and hideKeyboard do
        // nothing afterwards; a display height of zero or less is rejected the same way.
        if (activity == null || submitListener == null || disPlayHeight <= 0)
            return;
        this.popupHeight = disPlayHeight;
        init(activity, null, submitListener);
    }

    /**
     * 初始化配置弹出窗口
     */
    private void init(Activity activity, EditText inputField, SubmitListener submitListener) {
        this.activity = activity;
        this.submitListener = submitListener;
        inputMethodManager = (InputMethodManager) this.activity.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // measure needs the activity set above and fills in screenWidth for createPopup, and
        // bindListeners needs the binding that createPopup creates.
        measure();
        createPopup();
        bindListeners();
    }

    /**
     * 展示评论输入框
     */
    public void show(boolean isVideo) {
        showWithText(isVideo, null);
    }

    /**
     * 展示评论
     */
    public void showWithText(boolean isVideo, String text) {
        if (popupWindow != null) {
            display(isVideo);
            if (text != null) {
                binding.inputComment.setText(text);
                binding.inputComment.setSelection(text.length());
            } else {
                binding.inputComment.setHint(R.string.input_comment_hint);
            }

            // The filter is set again on every show, so after setMaxLength(100) the next show
            // limits input to 100 characters.
            binding.inputComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        if (popupWindow != null) {
            inputMethodManager.hideSoftInputFromWindow(getInputField()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    private void measure() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        collapsedHeight = cn.droidlover.xdroidmvp.kit.Kits.Dimens.dpToPxInt(activity, POPUP_HEIGHT_DP);
    }

    /**
     * 初始化弹出框
     */
    @SuppressLint("InflateParams")
    private void createPopup() {
        View layout = LayoutInflater.from(activity)
                .inflate(R.layout.popup_input, null);
        binding = DataBindingUtil.bind(layout);

        // The popup spans the full screen width and takes the height passed to the constructor.
        popupWindow = new PopupWindow(layout, screenWidth, popupHeight);

        // ADJUST_RESIZE lets the popup resize for the soft keyboard, and focusable lets the
        // EditText and the back key receive input.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only a back press within 200 ms counts as a cancel: back at 1000 ms and dismiss
                // at 1150 ms gives 150, so onCancel fires, but dismiss at 1250 ms gives 250 and it
                // does not. backPressed is never cleared, so only the time check separates later
                // dismissals.
                if (backPressed && System.currentTimeMillis() - backPressTime < 200) {
                    submitListener.onCancel(binding.inputComment.getText());
                }
            }
        });

        binding.rootLayout.setFocusable(true);
        binding.rootLayout.setFocusableInTouchMode(true);
        binding.rootLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    backPressTime = System.currentTimeMillis();
                    backPressed = true;
                }
                // Returning false leaves the back key unconsumed, so the popup still handles it
                // itself.
                return false;
            }
        });
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        binding.inputComment.requestFocus();
        binding.sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (submitListener != null) {
                    submitListener.onSend(binding.inputComment.getText());
                }
                // The field is cleared after every send, even when no listener is set.
                binding.inputComment.setText(null);
            }
        });

        binding.inputComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A first touch on a collapsed popup expands it, and returning true consumes that
                // down event instead of placing the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && popupWindow.getHeight() == collapsedHeight) {
                    display(false);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 弹出软键盘
     */
    private void display(boolean isVideo) {
        if (popupWindow.getHeight() == collapsedHeight) {
            popupWindow.setHeight(popupHeight);
        }
        // If the popup is already showing, it is dismissed with its text kept and shown again
        // below, and the keyboard is requested 200 ms later. Otherwise the keyboard is toggled
        // only when isVideo is true.
        if (popupWindow.isShowing()) {
            // re-show the keyboard shortly after the popup is shown again
            dismissKeepText();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    inputMethodManager.showSoftInput(getInputField(),
                            InputMethodManager.SHOW_IMPLICIT);
                }
            }, 200L);
        } else if (isVideo) {
            // otherwise toggle the soft keyboard
            inputMethodManager.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The popup is anchored to its own root layout, and any exception from showing it is
        // caught and ignored.
        try {
            popupWindow.showAtLocation(binding.rootLayout,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } catch (Exception e) {
        }
    }

    /**
     * 对弹出框进行暂存
     */
    private void dismissKeepText() {
        // The caret position and text are saved before dismiss and put back afterwards, so
        // reshowing keeps the draft and the cursor.
        int index = binding.inputComment.getSelectionStart();
        Editable text = binding.inputComment.getText();
        popupWindow.dismiss();
        binding.inputComment.setText(text);
        binding.inputComment.setSelection(index);
    }

    /**
     * 获取输入框
     */
    private EditText getInputField() {
        return binding.inputComment;
    }

    public interface SubmitListener {

        void onSend(Editable editText);

        void onCancel(Editable editText);
    }

}
