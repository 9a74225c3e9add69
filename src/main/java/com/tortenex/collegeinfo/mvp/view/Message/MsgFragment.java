/*
 * Shows a two-page ViewPager of received and sent messages, with two title views acting as tabs
 * and a back button. Every page change, from a swipe or from a title click (the title listeners
 * only call setCurrentItem on the pager), reaches onPageSelected, which restyles both titles
 * through updateTabSelection. TabAdapter builds the two child fragments on first request and keeps
 * them in this fragment's fields. The fragment has no presenter, and its loadData does nothing.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentMsgBinding;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

/**
 * 消息Fragment
 */
public class MsgFragment extends BaseFragment {

    /**
     * These constants are pager positions, and TabAdapter.getItem maps them to the child
     * fragments; the title listeners use them too.
     */
    public static final int TAB_RECEIVED = 0;
    public static final int TAB_SENT = 1;

    /**
     * Package-visible so that ShowFirstTabClickListener and ShowSecondTabClickListener can reach
     * binding.viewPager.
     */
    FragmentMsgBinding binding;
    private MsgReceivedFragment receivedFragment;
    private MsgSentFragment sentFragment;

    @Override
    public void initViews(Bundle savedInstanceState) {

        binding = (FragmentMsgBinding) getBinding();

        TabAdapter tabAdapter = new TabAdapter(getChildFragmentManager());

        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setCurrentItem(TAB_RECEIVED);
        // The page listener is added after setCurrentItem, so the first styling is done here by
        // hand rather than through onPageSelected.
        updateTabSelection(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than TAB_RECEIVED is styled as the sent tab; with getCount at
                // 2, that can only be TAB_SENT.
                updateTabSelection(position == TAB_RECEIVED);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.msgReceived.setOnClickListener(ShowFirstTabClickListener.create(this));
        binding.msgSent.setOnClickListener(ShowSecondTabClickListener.create(this));
        binding.goBack.setOnClickListener(LoadClickListener.create(this));
    }

    /**
     * Sets both titles on every call, giving the selected one its rounded drawable and the other a
     * transparent background with the main color; for example, false gives msgSent the right-hand
     * drawable and clears msgReceived.
     */
    private void updateTabSelection(boolean received) {
        if (received) {
            binding.msgReceived.setBackgroundResource(R.drawable.back_msg_frag_title_left_selected);
            binding.msgReceived.setTextColor(getResources().getColor(R.color.msg_title_selected_text));
            binding.msgSent.setBackgroundResource(R.color.transparent);
            binding.msgSent.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            binding.msgSent.setBackgroundResource(R.drawable.back_msg_frag_title_right_selected);
            binding.msgSent.setTextColor(getResources().getColor(R.color.msg_title_selected_text));
            binding.msgReceived.setBackgroundResource(R.color.transparent);
            binding.msgReceived.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void loadData() {

    }

    /**
     * FragmentPagerAdapter calls getItem only when the child fragment manager has no fragment for
     * a position; caching in the outer fields returns the same instance if it is asked again.
     */
    private class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            switch (position) {
                case TAB_SENT:
                    if (sentFragment == null) {
                        sentFragment = new MsgSentFragment();
                    }
                    fragment = sentFragment;
                    break;
                // Covers TAB_RECEIVED as well as any unexpected position, so every position yields
                // a fragment.
                default:
                    if (receivedFragment == null) {
                        receivedFragment = new MsgReceivedFragment();
                    }
                    fragment = receivedFragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Two pages, one for each of TAB_RECEIVED and TAB_SENT.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No titles are needed because the title views in the layout draw the tabs.
            return null;
        }
    }
}
