/*
 * Purchase sheet for one paid item, showing its name and price and the signed-in user's coin
 * balance. initData stops before binding anything when no item is passed or no user is signed in.
 * The pay button posts BusEvent 10 when the balance is short and otherwise calls PayPresenter.pay,
 * whose success lands in onPurchased. MessageEvent 11 refreshes the balance, and closing the view
 * always posts MessageEvent 7 with whether a purchase succeeded.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentPayDialogBinding;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.PayPresenter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

public class PayDialogFragment extends BaseFragment {

    public static final String WHOLE_NAME_KEY = "WHOLE_NAME";
    public static final String NOT_FREE_KEY = "NOT_FREE";
    public static final String BUY_SUCCESS_KEY = "BUY_SUCCESS";
    FragmentPayDialogBinding binding;

    NotFree notFree;
    private String wholeName;
    /**
     * Set only by onPurchased and reported by onDestroyView.
     */
    private boolean buySuccess = false;

    @Override
    public Object newPresenter() {
        return createPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            notFree = (NotFree) bundle.getSerializable(NOT_FREE_KEY);
            if (notFree == null) return;
            // Without a WHOLE_NAME extra, the item's own name is shown.
            wholeName = bundle.getString(WHOLE_NAME_KEY, notFree.getName());
        }
        if (SessionState.getUser() == null) {
            return;
        }
        binding = (FragmentPayDialogBinding) getBinding();
        binding.setWholeName(wholeName);
        binding.setNotFree(notFree);
        binding.setCoin(SessionState.getUser().getCoin());

        // The label follows the current balance: 5 coins against a price of 8 gives the top-up
        // text, and 8 against 8 gives the buy text.
        if (SessionState.getUser().getCoin() < notFree.getPrice()) {
            binding.payButton.setText("余额不足，前往充值");
        } else {
            binding.payButton.setText("确定购买");
        }
        // Passing false plays the opening rotation, 180 to 0 degrees.
        animateArrow(false);
        binding.payButton.setOnClickListener((View v) -> {
            // Checks the balance again at tap time, so a balance changed since the label was set
            // still sends the user the right way.
            if (SessionState.getUser().getCoin() < notFree.getPrice()) {
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(10, null));
            } else {
                ((PayPresenter) getPresenter()).pay(notFree);
            }
        });
        binding.arrow.setOnClickListener((View v) -> {
            goBack();
        });

        // 收到事件11时刷新余额和按钮文字
        disposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus()
                .toObservable(MessageEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(messageEvent -> {
                    if (messageEvent.getType() == 11) {
                        binding.setNotFree(notFree);
                        binding.setCoin(SessionState.getUser().getCoin());
                        if (SessionState.getUser().getCoin() < notFree.getPrice()) {
                            binding.payButton.setText("余额不足，前往充值");
                        } else {
                            binding.payButton.setText("确定购买");
                        }
                    }
                });
    }

    public void onPurchased(NotFree notFree) {
        // Tells bus subscribers about the bought item and posts MessageEvent 10 before the sheet
        // closes.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(notFree, true));
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new MessageEvent(10, null));
        buySuccess = true;
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // The binding is null when initData stopped early, so no animation runs then.
        if (binding != null) animateArrow(true);
        Bundle data = new Bundle();
        data.putBoolean(BUY_SUCCESS_KEY, buySuccess);
        // Posted on every close, even after an early stop, with false unless onPurchased ran.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new MessageEvent(7, data));
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_dialog;
    }

    @Override
    public void loadData() {

    }


    /**
     * Needs a non-null binding. Opening turns the arrow from 180 to 0 over 300 ms, and closing
     * turns it from 0 to 180 over 200 ms.
     */
    private void animateArrow(boolean shouldRotateUp) {
        float start = 0.0F;
        float end = 180.0F;

        if (!shouldRotateUp) {
            end = 0.0F;
            start = 180.0F;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.arrow, View.ROTATION, start, end);
        animator.setDuration(shouldRotateUp ? 200 : 300);
        animator.start();
    }

    public PayPresenter createPresenter() {
        return new PayPresenter();
    }

    /**
     * Closes the sheet, as the arrow does.
     */
    static void onArrowClick(PayDialogFragment fragment, View view) {
        fragment.goBack();
    }
}
