/*
 * About screen with no presenter and no data loading. In initViews it fills its data binding with
 * the title bar, two fixed text strings and the installed app's version name.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentAboutUsBinding;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

public class AboutUsFragment extends BaseFragment {

    private FragmentAboutUsBinding binding;


    @Override
    public void loadData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding= (FragmentAboutUsBinding) getDataBinding();
        binding.includedTitle.setTitleModel(new TitleBarModel(getString(R.string.my_about_us)));
        binding.includedTitle.setHandler(navigationListener);

        binding.setTitle("示例工作室");
        binding.setContent("www.collegeapp.example/xm");

        // Starts as an empty string, so the summary still gets a value if the package lookup
        // throws.
        String versionName = "";
        try {
            // Flag 0 asks PackageManager for the basic PackageInfo only, which already carries
            // versionName.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setSummary(versionName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public Object createPresenter() {
        return null;
    }
}
