/*
 * Screen whose only content is a CashFragment, placed in the content container during initView;
 * getContentView supplies the layout and initData does nothing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityInviteCashBinding;

public class InviteCashActivity extends BaseActivity<ActivityInviteCashBinding> {


    @Override
    protected int getContentView() {
        return R.layout.activity_invite_cash;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        CashFragment cashFragment = new CashFragment();
        // Empties the container first so no views from the inflated layout stay beside the
        // fragment.
        mBinding.content.removeAllViews();
        loadRootFragment(R.id.content, cashFragment);
    }


}
