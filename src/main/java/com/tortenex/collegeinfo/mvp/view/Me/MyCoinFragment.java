/*
 * Coin top-up fragment. initViews shows six fixed amounts in a three-column grid, a two-way
 * payment method toggle and a pay button, and subscribes to bus MessageEvents. Tapping an amount
 * toggles it and clears the others. onPayClick passes the checked value, the method code and the
 * WXAPI instance to CoinPresenter.createOrder. A type 12 MessageEvent forwards its data to
 * CoinPresenter.onPayResult, and postPaySuccess and postPayFailure report the outcome as topic 32
 * bus events.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding;
import com.tortenex.collegeinfo.databinding.FragmentMyCoinBinding;
import com.tortenex.collegeinfo.mvp.presenter.me.CoinPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.PixelSize;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCoinFragment extends BaseFragment {
    /** The app id of the WeChat API here and in wxapi.WXPayEntryActivity, which gets its pay results. */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    FragmentMyCoinBinding binding;
    BaseRecyclerAdapter<PixelSize, CoinBoughtUnitItemBinding> adapter;

    /**
     * Created in initViews from WECHAT_APP_ID and passed into the createOrder call in onPayClick.
     */
    IWXAPI wxApi;
    /**
     * Payment method flag shared by the two layout handlers and onPayClick. It starts true,
     * meaning wechatLayout is chosen, and becomes false after alipayLayout is tapped.
     */
    boolean isChecked = true;

    @Override
    public Object createPresenter() {
        return newPresenter();
    }


    @Override
    public void initViews(Bundle bundle) {
        binding = (FragmentMyCoinBinding) getDataBinding();
        wxApi = WXAPIFactory.createWXAPI(getActivity(), WECHAT_APP_ID);
        binding.commonTitle.setTitleModel(new TitleBarModel("充值M币"));
        binding.commonTitle.setHandler(navigationListener);


        // The amounts keep this order, so each one's adapter position is its index here: 0 for 6.0
        // through 5 for 218.0.
        List<PixelSize> items = new ArrayList<>();
        items.add(new PixelSize(6.0F));
        items.add(new PixelSize(18.0F));
        items.add(new PixelSize(50.0F));
        items.add(new PixelSize(118.0F));
        items.add(new PixelSize(158.0F));
        items.add(new PixelSize(218.0F));

        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_my_coin_bought_unit);
        adapter.setItems(items);
        adapter.setBinder(MyCoinItemClick.create(this));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.setChecked(isChecked);

        binding.wechatLayout.setOnClickListener(MyCoinClickListenerA.create(this));
        binding.alipayLayout.setOnClickListener(MyCoinClickListenerB.create(this));
        binding.payButton.setOnClickListener(MyCoinClickListenerC.create(this));


        // Events arrive on the main thread, so onMessageEvent and the presenter's onPayResult run
        // there.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus()
                .toObservable(MessageEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(MyCoinEventConsumer.create(this));
    }

    static void bindCoinItem(MyCoinFragment fragment, CoinBoughtUnitItemBinding itemBinding, int position) {
        itemBinding.setCoinUnit(fragment.adapter.getItem(position));
        itemBinding.rootLayout.setOnClickListener(MyCoinViewClick.create(fragment, position));
    }

    // Toggles the clicked amount; selecting one clears all the others
    static void onCoinUnitClick(MyCoinFragment fragment, int position, View view) {
        // Example: with position 2 (50.0) checked, tapping position 4 checks 158.0 and unchecks
        // positions 0 to 3 and 5. Tapping 4 again unchecks it and leaves nothing selected.
        PixelSize coin = fragment.adapter.getItem(position);
        if (coin.isChecked()) {
            coin.setChecked(false);
        } else {
            coin.setChecked(true);
            for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
                if (i != position) {
                    fragment.adapter.getItem(i).setChecked(false);
                }
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }

    static void onWechatClick(MyCoinFragment fragment, View view) {
        // The guard skips the rebind when this method is already selected, so tapping the same
        // layout twice changes nothing.
        if (!fragment.isChecked) {
            fragment.isChecked = true;
            fragment.binding.setChecked(fragment.isChecked);
        }
    }

    static void onAlipayClick(MyCoinFragment fragment, View view) {
        if (fragment.isChecked) {
            fragment.isChecked = false;
            fragment.binding.setChecked(fragment.isChecked);
        }
    }

    /**
     * With no checked amount the user only gets a toast. Otherwise the method code passed is 2
     * when isChecked is true and 1 when it is false.
     */
    static void onPayClick(MyCoinFragment fragment, View view) {
        PixelSize coin = fragment.getSelectedCoin();
        if (coin == null) {
            fragment.getToastHelper().show("请选择充值金额");
        } else {
            ((CoinPresenter) fragment.getPresenter()).createOrder(coin.getValue(), fragment.isChecked ? 2 : 1, fragment.wxApi);
        }
    }

    static void onMessageEvent(MyCoinFragment fragment, MessageEvent event) throws Exception {
        // Other event types are ignored; the event's data goes to the presenter unchanged.
        if (event.getType() == 12) {
            ((CoinPresenter) fragment.getPresenter()).onPayResult(event.getData());
        }
    }

    public void setPriceIndex(int priceIndex) {
        binding.setPriceIndex(priceIndex);
    }

    @Override
    public void loadData() {
        ((CoinPresenter) getPresenter()).loadCoin();
    }

    /**
     * Returns the first checked amount in list order, or null when none is checked, which
     * onPayClick treats as no choice.
     */
    final PixelSize getSelectedCoin() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).isChecked()) {
                return adapter.getItem(i);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coin;
    }

    public CoinPresenter newPresenter() {
        return new CoinPresenter();
    }

    /**
     * Both post methods use topic 32 with a "success" boolean; a price string goes with success
     * and a failInfo string goes with failure.
     */
    public void postPaySuccess(String price) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", true);
        bundle.putString("price", price);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(32, bundle));
    }

    public void postPayFailure(String failInfo) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", false);
        bundle.putString("failInfo", failInfo);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(32, bundle));
    }
}
