/*
 * Shows one Adv passed in the arguments under ADV_KEY, with its name in the title bar and the Adv
 * bound to the layout. loadData binds the Adv at once when it already has introduction text, and
 * otherwise asks AdvDetailPresenter to load the detail by that Adv. showAdv is the public entry
 * that binds any Adv to the layout.
 */
package com.tortenex.collegeinfo.mvp.view.adv;

import android.os.Bundle;
import android.text.TextUtils;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentAdvDetailBinding;
import com.tortenex.collegeinfo.http.bean.Adv;
import com.tortenex.collegeinfo.mvp.adv.AdvDetailPresenter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

/**
 * Adv 详情
 */
public class AdvDetailFragment extends BaseFragment{

    private FragmentAdvDetailBinding binding;
    private Adv adv;
    public static final String ADV_KEY = "ADV";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adv_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // ADV_KEY is the same key AdvItemClickListener uses when it packs the tapped row's Adv.
        adv = (Adv) bundle.getSerializable(ADV_KEY);
        if (adv == null) {
            performBack();
        }
        binding = (FragmentAdvDetailBinding) getBinding();
        binding.includedTitle.setTitleModel(new TitleBarModel(adv.getName()));
        binding.includedTitle.setHandler(navigationListener);
    }

    @Override
    public void loadData() {
        // A non-empty introduction is treated as a fully loaded Adv, so no request is made and the
        // passed object is shown as is.
        if (!TextUtils.isEmpty(adv.getIntroduce())) {
            showAdv(adv);
            return;
        }
        AdvDetailPresenter advDetailPresenter = (AdvDetailPresenter) getPresenter();
        advDetailPresenter.loadAdvDetail(adv);
    }

    @Override
    public AdvDetailPresenter newPresenter() {
        return new AdvDetailPresenter();
    }

    public void showAdv(Adv adv) {
        binding.setAdv(adv);
    }
}
