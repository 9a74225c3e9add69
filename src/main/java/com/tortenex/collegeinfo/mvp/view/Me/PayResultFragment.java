/*
 * Displays the outcome of a payment using only the fragment's arguments: the success flag, price
 * string and failure text are copied into the data binding, and the title bar text is chosen by
 * the success flag. It has no presenter and its loadData does nothing.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.os.Bundle;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentPayResultBinding;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

public class PayResultFragment extends BaseFragment {

    private FragmentPayResultBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_result;
    }

    @Override
    public void loadData() {

    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
        // getArguments must be non-null here or this throws; a missing "success" key reads as
        // false and missing strings as null.
        boolean isSuccessed=getArguments().getBoolean("success");
        String price=getArguments().getString("price");
        String temp=getArguments().getString("failInfo");

        binding=(FragmentPayResultBinding) getBinding();
        binding.setSuccess(isSuccessed);
        binding.setPrice(price);
        binding.setFailInfo(temp);

        binding.titleBar.setTitleModel(new TitleBarModel(isSuccessed?"支付成功":"支付失败"));
        binding.titleBar.setHandler(navigationListener);
    }
}
