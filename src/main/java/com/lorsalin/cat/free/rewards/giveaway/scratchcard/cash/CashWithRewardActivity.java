/*
 * Displays the activity_cash_with_reward layout with no data loading or view setup of its own.
 * initData and initView are empty, so all behavior comes from BaseActivity and the layout.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCashWithRewardBinding;

public class CashWithRewardActivity extends BaseActivity<ActivityCashWithRewardBinding> {
    @Override
    protected int getContentView() {
        return R.layout.activity_cash_with_reward;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

    }
}
