/*
 * Shows the user's rounded amount, a three-tab pager and two action buttons, and logs statistics
 * events along the way. initView reads the amount, ctId and notification amount that initData
 * copies from the launching intent, so those fields must be filled before it runs. Whether the
 * amount reaches ten times AppSettings.getDollarRewardMultiple() decides two things: the label of
 * the get-more button and whether that button opens ApplyCrazyActivity or a share sheet. A
 * positive notification amount adds a dialog on entry and makes finish reopen LoadingActivity. The
 * lightning animation starts only when that dialog is dismissed and is stopped on get-more clicks
 * and on destroy.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SupportFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashCrazyBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.fragment.AssistFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.fragment.WinningSkillsFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.fragment.WithdrawalFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RandomUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ShareUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solo.lib.ClickListenerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CashCrazyActivity extends BaseActivity<ActivityCashCrazyBinding> {
    /**
     * Extra keys. The amount travels under the literal "EXTRA_BUNDLE" key instead, so both start
     * overloads, getIntent and initData must use the same strings.
     */
    private static final String CT_ID = "CT_ID";
    private static final String CASH_TS_MONEY = "CASH_TS_MONEY";
    /**
     * Rounded to two decimals in initData; used both for display and for the cash-out threshold
     * check.
     */
    private float money;
    /**
     * Passed on unchanged to AssistFragment, WithdrawalFragment, CashCrazyProgressDialog and
     * ApplyCrazyActivity.
     */
    private int ctId;
    /**
     * Titles are matched to pages by index, so this needs at least as many entries as
     * initViewPager adds fragments (three).
     */
    private int[] titles = new int[]{R.string.crazy_str_tab_assist, R.string.crazy_str_tab_winning, R.string.crazy_str_tab_withdrawal,};
    /**
     * A positive value logs the notification click, shows CashCrazyNewTsDialog and makes finish
     * reopen LoadingActivity. Zero, the default when the extra is absent, skips all three.
     */
    private float cashTsMoney;

    /**
     * This overload puts no CASH_TS_MONEY extra, so the screen opens without the notification
     * dialog or the LoadingActivity redirect.
     */
    public static void start(Context context, float money, int ctId) {
        Intent starter = new Intent(context, CashCrazyActivity.class);
        // A context that is not an Activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("EXTRA_BUNDLE", money);
        starter.putExtra(CT_ID, ctId);
        context.startActivity(starter);
    }

    public static void start(Context context, float money, int ctId, float cashTsMoney) {
        Intent starter = new Intent(context, CashCrazyActivity.class);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("EXTRA_BUNDLE", money);
        starter.putExtra(CT_ID, ctId);
        starter.putExtra(CASH_TS_MONEY, cashTsMoney);
        context.startActivity(starter);
    }

    /**
     * Same extras and flag as the four-argument start, but returns the intent for the caller to
     * launch instead of starting it.
     */
    public static Intent getIntent(Context context, float money, int ctId, float cashTsMoney) {
        Intent starter = new Intent(context, CashCrazyActivity.class);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("EXTRA_BUNDLE", money);
        starter.putExtra(CT_ID, ctId);
        starter.putExtra(CASH_TS_MONEY, cashTsMoney);
        return starter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cash_crazy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        // If anything here throws, the fields keep their defaults of 0.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                money = intent.getFloatExtra("EXTRA_BUNDLE", 0f);
                money = FormatUtils.roundTwoDecimals(money);
                ctId = intent.getIntExtra(CT_ID, 0);
                cashTsMoney = intent.getFloatExtra(CASH_TS_MONEY, 0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        systemBar();

        // Goes through the overridden finish, so the LoadingActivity redirect also applies to the
        // close button.
        mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(view -> this.finish()));
        checkSent();
        initViewPager();

        mBinding.tvMoney.setText(ResourceUtils.getFormattedString(R.string.s_dollar, money));
        mBinding.tvCash.setOnClickListener(ClickListenerWrapper.wrap(this::clickCash));
        mBinding.tvGetMore.setOnClickListener(ClickListenerWrapper.wrap(this::clickGetMore));
        // Example: with a multiple of 5 the threshold is 50, so an amount of 52.30 relabels the
        // button and makes clickGetMore open ApplyCrazyActivity.
        if (money >= AppSettings.getDollarRewardMultiple() * 10f) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_listpage_cashout_show");
            mBinding.tvGetMore.setText(R.string.crazy_str_cash);
        }
        if (cashTsMoney > 0f) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_notification_click");
            BaseDialogFragment dialogFragment = CashCrazyNewTsDialog.create(getSupportFragmentManager(), cashTsMoney);
            // This listener is the only caller of initGuide, so the animation plays only after
            // this dialog closes.
            dialogFragment.setOnDisMissListener(dialog -> initGuide());
            dialogFragment.show();
        }
        sendTAG();
    }

    private void initGuide() {
        mBinding.lightning.startAnim(2, 1000L, null);
    }

    private void checkSent() {
        // Keep the same random sent count for the whole day, pick a new one otherwise
        int sentNumber;
        // A stored zero means no count has been saved yet.
        if (AppSettings.getCrazySentNumber() == 0) {
            sentNumber = RandomUtils.randomInt(1000, 5000);
            AppSettings.setCrazySentNumber(sentNumber);
        } else {
            if (DateUtils.isSameDay(AppSettings.getCrazySentTime(), TimeManager.getInstance().getCurrentTime())) {
                sentNumber = AppSettings.getCrazySentNumber();
            } else {
                sentNumber = RandomUtils.randomInt(1000, 5000);
                AppSettings.setCrazySentNumber(sentNumber);
            }
        }
        mBinding.tvTopContent.setText(ResourceUtils.getFormattedString(R.string.str_crazy_top_content, sentNumber));
        // Shows the same threshold that initView and clickGetMore compare the amount against.
        mBinding.tvBottomContent.setText(ResourceUtils.getFormattedString(R.string.crazy_str_bottom_content, AppSettings.getDollarRewardMultiple() * 10f));
    }

    /**
     * Pages are added in the order assist, winning skills, withdrawal, which must match the order
     * of titles.
     */
    private void initViewPager() {
        ArrayList<SupportFragment> fragments = new ArrayList<>();

        AssistFragment assistFragment = new AssistFragment();
        assistFragment.setMoney(money);
        assistFragment.setCtId(ctId);
        fragments.add(assistFragment);

        fragments.add(new WinningSkillsFragment());

        WithdrawalFragment withdrawalFragment = new WithdrawalFragment();
        withdrawalFragment.setCtId(ctId);
        fragments.add(withdrawalFragment);
        CrazyPagerAdapter mPageAdapter = new CrazyPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(mPageAdapter);
        mBinding.tab.setViewPager(mBinding.viewPager);
        // Page switching comes from the setViewPager binding; this listener only reports the tap
        // to ClickListenerWrapper.
        mBinding.tab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                ClickListenerWrapper.onTabClick();
            }
        });

        // Casts each tab to TextView, so the tab layout must build its tabs as TextViews.
        for (int i = 0; i < fragments.size(); i++) {
            TextView tvTab = (TextView) mBinding.tab.getTabAt(i);
            tvTab.setText(titles[i]);
        }
    }

    private void clickGetMore(View view) {
        // Stops the lightning animation before either action runs.
        resetAnim();
        if (money >= AppSettings.getDollarRewardMultiple() * 10f) {
            ApplyCrazyActivity.start(this, 0, 0L, 0L, ctId);
        } else {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_listpage_invite_click");
            shareClick();
        }
    }

    private void clickCash(View view) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_cashout_button_click");
        // The dialog gets the same amount and id that this screen shows.
        CashCrazyProgressDialog.create(getSupportFragmentManager(), money, ctId).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the lightning animation so it does not keep running after the screen is gone.
        resetAnim();
    }

    @Override
    public void finish() {
        // Opened from a notification: go back to the loading screen
        if (cashTsMoney > 0f) {
            Intent starter = new Intent(this, LoadingActivity.class);
            starter.putExtra("start_type", 1);
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing LoadingActivity
            // and delivers this intent to that instance instead of creating a new one.
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(starter);
        }
        super.finish();
    }

    private void resetAnim() {
        mBinding.lightning.stopAnim();
    }

    private void sendTAG() {
        Map<String, Object> map = new HashMap<>();
        // The amount is reported under the "money_add_" key of the "share" event.
        map.put("money_add_", (money));
        StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "share", map);
    }

    @Override
    @Subscribe
    public void onMessageEvent(String key) {
        // Any other key is ignored. The success key closes the screen through finish, so the
        // notification redirect still applies.
        switch (key) {
            case "EVENT_CRAZY_APPLY_SEND_SUCCESS":
                finish();
                break;
        }
    }

    private void shareClick() {
        String gpLink = "https://play.google.com/store/apps/details?id=com.lorsalin.cat.free.rewards.giveaway.scratchcard";
        // The default store link is replaced by the saved share link when AppSettings reports the
        // server shield flag.
        if (AppSettings.hasServerShield()) {
            gpLink = AppPrefs.getShareLink();
        }
        ShareUtils.share(this, getString(R.string.crazy_app_call_to_friends), getString(R.string.crazy_app_call_to_friends_detail, gpLink));
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_click");
    }

    /**
     * Serves the fragment instances built in initViewPager instead of creating pages on demand.
     */
    private class CrazyPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<SupportFragment> mFragments;

        public CrazyPagerAdapter(FragmentManager fragmentManager, ArrayList<SupportFragment> fragments) {
            super(fragmentManager);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }
    }
}
