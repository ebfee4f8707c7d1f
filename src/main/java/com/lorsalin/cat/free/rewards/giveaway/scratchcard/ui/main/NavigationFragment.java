/*
 * Builds the main screen: a bottom navigation bar and a ViewPager of tab fragments, where a tab's
 * index drives the pager's current item. NatPreferences.getUserNat decides whether an invite tab
 * and its CashFragment page are added. That gives four tabs when the flag is false and three when
 * it is true, shifting the mine index. Tab selections send tracking events and, with a
 * LoadingActivity host, toggle the activity title and a placeholder view. A CashBean event
 * switches to tab 2 and raises a static flag.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.CashBean;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.CashFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.AdEventTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentNavigationBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.NatPreferences;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.daily.DailyCoinsFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeCoreFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.MainNewFragment;
import com.solo.lib.ClickListenerWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavigationFragment extends BaseFragment<FragmentNavigationBinding> {

    private List<BaseFragment> fragments = new ArrayList<>();
    private MainViewPagerAdapter mViewPagerAdapter;
    /**
     * Set to true when a CashBean event jumps to tab 2; this class only ever sets it to true.
     */
    public static boolean isFromCashTipToInvite;
    /**
     * Kept only when the host is a LoadingActivity; while it is null, tab changes leave the title
     * alone.
     */
    private LoadingActivity mainActivity;

    public static NavigationFragment newInstance() {
        return new NavigationFragment();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_navigation;
    }

    @Override
    protected void initViewsAndData(View v) {
        StatisticalManager.getInstance().sendAllEvent(getContext(), "home_show");

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof LoadingActivity) {
            LoadingActivity activity = (LoadingActivity) fragmentActivity;
            // The host is told the main fragment is attached before the bar and pager are built.
            activity.onMainFragmentAttached();
            mainActivity = activity;
        }

        initNav();
        initVp();
        StatisticsTracker.getInstance().setUserPropertyOnce("user_os", "android");
    }

    /**
     * 初始化底部导航栏
     */
    private void initNav() {
        mBinding.mainBottom.setBarBackgroundColor(android.R.color.transparent);
        mBinding.mainBottom.setMode(3);
        mBinding.mainBottom.setBackgroundResource(R.mipmap.main_bottom_bar_bg);
        mBinding.mainBottom.setBackgroundStyle(0);
        mBinding.mainBottom.setActiveColor(android.R.color.transparent);
        BottomNavigationItem mainItem = new BottomNavigationItem(R.mipmap.nav_home_on, "");
        mainItem.setInactiveIconResource(R.mipmap.nav_home_off);
        mBinding.mainBottom.addItem(mainItem);
        BottomNavigationItem gameItem = new BottomNavigationItem(R.mipmap.nav_game_on, "");
        gameItem.setInactiveIconResource(R.mipmap.nav_game_off);
        mBinding.mainBottom.addItem(gameItem);
        // getUserNat is read here, in initVp and on every tab tap. Bar items and pager pages must
        // be added in the same order under the same flag value, because a tab index goes straight
        // to setCurrentItem.
        if (!NatPreferences.getUserNat(getContext())) {
            BottomNavigationItem inviteItem = new BottomNavigationItem(R.mipmap.nav_invite_on, "");
            inviteItem.setInactiveIconResource(R.mipmap.nav_invite_off);
            mBinding.mainBottom.addItem(inviteItem);
        }
        BottomNavigationItem mineItem = new BottomNavigationItem(R.mipmap.nav_mine_on, "");
        mineItem.setInactiveIconResource(R.mipmap.nav_mine_off);
        mBinding.mainBottom.addItem(mineItem);
        // initialise runs after every addItem, so the bar is laid out with the full item set.
        mBinding.mainBottom.initialise();
        mBinding.mainBottom.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int i) {
                ClickListenerWrapper.notifyClick();
                mBinding.mainVp.setCurrentItem(i);
                // Index 1 is the game tab in both layouts; the mine tab is index 3 with the invite
                // tab and index 2 without it.
                if (i == 1) {
                    AdEventTracker.trackEvent("tab_game_click");
                }
                if (!NatPreferences.getUserNat(getContext())) {
                    if (i == 3) {
                        AdEventTracker.trackEvent("tab_my_click");
                    }
                } else {
                    if (i == 2) {
                        AdEventTracker.trackEvent("tab_my_click");
                    }
                }

                // Only in the four-tab layout: index 2 is the invite page, which hides the
                // activity title and placeholder, and any other tab shows them again.
                if (!NatPreferences.getUserNat(getContext()) && mainActivity != null) {
                    if (i == 2) {
                        StatisticalManager.getInstance().sendAllEvent(getContext(), "click_me_invite");
                        mainActivity.titleShow(false);
                        mBinding.viewTitlePlace.setVisibility(View.GONE);
                    } else {
                        mainActivity.titleShow(true);
                        mBinding.viewTitlePlace.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(int i) {

            }

            @Override
            public void onTabReselected(int i) {

            }
        });
        mBinding.mainBottom.setPadding(0, 0, 0, 0);
    }

    /**
     * 初始化Viewpager
     */
    private void initVp() {
        fragments.add(MainNewFragment.newInstance());
        fragments.add(new DailyCoinsFragment());
        if (!NatPreferences.getUserNat(getContext())) {
            fragments.add(new CashFragment());
        }
        fragments.add(new ExchangeCoreFragment());

        mViewPagerAdapter = new MainViewPagerAdapter(getParentFragmentManager(), fragments);
        // With at most four pages, a limit of 3 on each side keeps every page alive, so switching
        // tabs does not rebuild fragments.
        mBinding.mainVp.setOffscreenPageLimit(3);
        mBinding.mainVp.setAdapter(mViewPagerAdapter);
    }

    /**
     * Runs on the main thread so it can touch views; tab 2 is the invite tab in the four-tab
     * layout but the mine tab in the three-tab layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CashBean cashBean) {
        isFromCashTipToInvite = true;
        mBinding.mainBottom.selectTab(2);
        StatisticalManager.getInstance().sendAllEvent(getContext(), "inviter_no_oprate_show");
    }
}
