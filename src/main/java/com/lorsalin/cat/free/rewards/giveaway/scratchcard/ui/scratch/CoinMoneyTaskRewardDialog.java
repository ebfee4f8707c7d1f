/*
 * Full-screen dialog that announces a coin or money task reward and closes when tapped. The reward
 * comes through the constructor. initViewAndData picks an icon and a "+"-prefixed amount by the
 * reward's runtime type, starts a rotation on the base image, and makes the tap text dismiss the
 * dialog. Both size hooks return 1.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.CoinReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.MoneyReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogCoinmoneyTaskRewardBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.effect.ScaleEffectUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

public class CoinMoneyTaskRewardDialog extends BaseDialogFragment<DialogCoinmoneyTaskRewardBinding>
        implements View.OnClickListener {
    private Reward mValue;

    /**
     * Leaves mValue null, so the icon and amount keep their layout defaults; this is the
     * constructor Android uses when it recreates the fragment, which drops the reward.
     */
    public CoinMoneyTaskRewardDialog() {
    }

    public CoinMoneyTaskRewardDialog(Reward value) {
        this.mValue = value;
    }

    @Override
    protected float getHeightPercentSize() {
        return 1;
    }

    @Override
    protected float getPercent() {
        return 1;
    }

    @Override
    protected void initViewAndData() {
        // Applies the shared scale effect to the tap text, which is also the only control that
        // dismisses.
        ScaleEffectUtils.applyDefault(this, mBinding.textTap);

        if (mValue != null) {
            // MoneyReward uses formatFloatValue with the daily-task coin icon and CoinReward uses
            // formatThousands with the gold coin icon; any other Reward type leaves both views
            // unchanged.
            if (mValue instanceof MoneyReward) {
                mBinding.imgReward.setImageResource(R.drawable.ic_daily_task_coin);
                mBinding.textReward.setText("+" + FormatUtils.formatFloatValue(((MoneyReward) mValue).getValue().floatValue()));
            } else if (mValue instanceof CoinReward) {
                mBinding.imgReward.setImageResource(R.drawable.ic_gold_coin);
                mBinding.textReward.setText("+" + FormatUtils.formatThousands(((CoinReward) mValue).getValue().intValue()));
            }
        }

        initRotate();

        mBinding.textTap.setOnClickListener((v) -> dismiss());
    }

    private void initRotate() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_one_time_forever);
        // A linear interpolator keeps the rotation at a constant speed with no easing at the start
        // or end of each cycle.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mBinding.imgBase.startAnimation(rotateAnimation);
    }

    @Override
    protected DialogCoinmoneyTaskRewardBinding getRootViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogCoinmoneyTaskRewardBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
