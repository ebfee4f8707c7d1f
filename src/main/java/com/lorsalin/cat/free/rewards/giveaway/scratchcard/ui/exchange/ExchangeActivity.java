/*
 * Hosts one of two exchange fragments, either rewards or cash, below a title bar that shows the
 * stored money and coin balances. start() passes the choice as an int, and initView uses it to
 * pick the fragment or to close the screen when the value is missing. The balances are read again
 * on every resume, so changes made on screens opened from here, such as a completed redemption,
 * appear on return. A global "EVENT_BACK_MAIN" message closes the screen.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityExchangeBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.launcher.CashCrazyHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.solo.lib.ClickListenerWrapper;

import org.greenrobot.eventbus.Subscribe;

public class ExchangeActivity extends BaseActivity<ActivityExchangeBinding> {
    public static final int FROM_REWARDS = 1;
    public static final int FROM_CASH = 2;

    /**
     * Unlike ApplyExchangeActivity.start, this puts a plain int under "EXTRA_BUNDLE" rather than a
     * nested Bundle, and initView reads it back with getInt.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("EXTRA_BUNDLE", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initView() {
        systemBar();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing value reads as 0, which closes the screen because it means no fragment
                // was chosen.
                int type = bundle.getInt("EXTRA_BUNDLE", 0);
                if (type == 0) {
                    finish();
                    return;
                }
                // Only 1 (FROM_REWARDS) selects the rewards fragment; 2 and any other non-zero
                // value show the cash fragment.
                loadRootFragment(R.id.fl_container, type == 1 ? new ExchangeRewardsFragment() : new ExchangeCashFragment());
            }
        }
        mBinding.ivShareCode.setOnClickListener(ClickListenerWrapper.wrap(this::clickShareCode));
        mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
        mBinding.titleLayout.ivGoldTips.setVisibility(View.GONE);
        mBinding.titleLayout.ivClose.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            finish();
        }));
    }

    @Override
    protected void initData() {

    }

    @Subscribe
    @Override
    public void onMessageEvent(String event) {
        // Close when asked to return to the main screen
        switch (event) {
            case "EVENT_BACK_MAIN":
                finish();
                return;
            default:
                super.onMessageEvent(event);
        }
    }

    /**
     * Refreshing here rather than once in initView picks up balance changes made while this screen
     * was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        mBinding.titleLayout.tvMoney.setText(FormatUtils.formatFloatValue(AppSettings.getMoneyValue()));
        mBinding.titleLayout.tvCoin.setText(FormatUtils.formatThousands(AppSettings.getCoinValue()));
    }

    private void clickShareCode(View v) {
        CashCrazyHelper.openCashCrazy(this);
    }
}
