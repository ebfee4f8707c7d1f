/*
 * Shows eleven reward targets in a two-column grid and a step progress bar, both driven by today's
 * coin count and a per-target status array of 0 (locked), 1 (claimable) or 2 (claimed).
 * initViewsAndData loads the coin count from AppSettings and the status array from
 * DailyCoinsConfig. It then calls checkData before initSeekBar, because the bar reads the states
 * that checkData writes into the items. Tapping a claimable target marks it claimed, saves the
 * array and plays a coin or money reward. When each reward animation ends, checkData and
 * initSeekBar run again, so newly reached thresholds unlock and the bar redraws.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.DailyCoinsConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecondaryTaskPlanbFragmentBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CoinAnimator;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardAnimationController;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.adapter.TargetAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.target.TargetItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.MyStaggeredGridLayoutManager;
import com.solo.lib.ClickListenerWrapper;

import java.util.ArrayList;
import java.util.List;

public class SecondaryPlanBTaskFragment extends BaseFragment<SecondaryTaskPlanbFragmentBinding> implements RewardListener {
    private TargetAdapter mAdapter;

    private CoinAnimator mCoinAnimHelper;
    private RewardAnimationController mMoneyAnimHelper;
    private Handler mHandler = new Handler();
    /**
     * Coins counted toward the targets. It is set from AppSettings.getCoinGapToTarget() at setup
     * and raised only by coin rewards, never by money rewards.
     */
    private int todayCoin = 0;

    /**
     * Coin total shown in textCoinsize; it starts from the same stored value as todayCoin and
     * grows by the same coin rewards.
     */
    private int mStartCoin;
    /**
     * One digit per target, indexed like the adapter data; it is read once in initViewsAndData and
     * written back by saveStatus.
     */
    private int[] status;
    /**
     * Counts taps on imgGold; see that listener in initViewsAndData.
     */
    private int debugUser = 0;


    /**
     * Requires exactly 11 items and returns without changes otherwise. The threshold grows by
     * 25000 up to 200000 and by 50000 after that, giving 100000, 125000, 150000, 175000, 200000,
     * 250000 and so on up to 500000 for items 0 to 10. The threshold advances only when it is
     * reached, so once one is missed no later item unlocks.
     */
    private void checkData(List<TargetItem> data) {
        if (isDetached() || getContext() == null || data.size() != 11) {
            return;
        }
        // Unlock targets whose coin threshold has been reached today
        int coins = 100_000;
        for (int i = 0; i < 11; i++) {
            if (todayCoin >= coins) {
                // Only locked targets are promoted; a claimed target (2) keeps its state. Example:
                // todayCoin 160000 unlocks items 0 to 2 and leaves item 3, which needs 175000.
                if (status[i] == 0) {
                    status[i] = 1;
                }
                if (coins < 200_000) {
                    coins += 25_000;
                } else {
                    coins += 50_000;
                }
            }
            // Every item takes its state from status, including items past the last reached
            // threshold.
            data.get(i).setState(status[i]);
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds 13 step icons: both ends use star_s and slots 1 to 11 mirror the states of items 0 to
     * 10, so this must run after checkData has set those states.
     */
    private void initSeekBar(List<TargetItem> data) {
        List<Integer> levels = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            if (i == 0 || i == 12) {
                levels.add(R.drawable.home_ic_rotator_star_s);
            } else {
                levels.add(R.drawable.home_ic_rotator_star_n);
            }
        }
        // Slot i belongs to item i - 1; a state outside 0 to 2 leaves the default star_n icon in
        // place.
        for (int i = 1; i <= data.size(); i++) {
            switch (data.get(i - 1).getState()) {
                case 0:
                    levels.remove(i);
                    levels.add(i, R.drawable.home_ic_rotator_star_lock);
                    break;
                case 1:
                    levels.remove(i);
                    levels.add(i, R.drawable.home_ic_rotator_star_n);
                    break;
                case 2:
                    levels.remove(i);
                    levels.add(i, R.drawable.home_ic_rotator_star_w);
                    break;
            }
        }
        mBinding.seekBar.setStepsDrawable(levels);
        // The range comes from one of three bands of todayCoin, and progress is set to todayCoin
        // in each. Below 75000 the bar spans 0 to 1210000, from 75000 to 200000 it spans 75000 to
        // 375000, and above 200000 it spans -50000 to 550000.
        if (todayCoin > 0) {
            if (todayCoin < 75000) {
                mBinding.seekBar.setRange(0, 1210000);
                mBinding.seekBar.setProgress(todayCoin);
            } else if (todayCoin <= 200000) {
                mBinding.seekBar.setRange(75000, 375000);
                mBinding.seekBar.setProgress(todayCoin);
            } else {
                mBinding.seekBar.setRange(-50000, 550000);
                mBinding.seekBar.setProgress(todayCoin);
            }
        } else {
            // A zero or negative count shows an empty bar.
            mBinding.seekBar.setProgress(0);
        }
        // Disabled so the bar only shows progress and cannot be dragged.
        mBinding.seekBar.setEnabled(false);
    }


    @Override
    protected int getContentViewID() {
        return R.layout.secondary_task_planb_fragment;
    }

    @Override
    protected void initViewsAndData(View view) {

        mCoinAnimHelper = new CoinAnimator(getContext(), mBinding.contentMain);
        mMoneyAnimHelper = new RewardAnimationController(getContext(), mBinding.contentMain);

        mStartCoin = AppSettings.getCoinGapToTarget();
        mBinding.textCoinsize.setText(FormatUtils.formatThousands(mStartCoin));

        // Closing finishes the host activity; getActivity() is null when the fragment is not
        // attached, so the check skips finishing then.
        mBinding.titleLayout.ivClose.setOnClickListener(ClickListenerWrapper.wrap(view1 -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }));

        status = DailyCoinsConfig.getInstance().getGroupDigits();


        mBinding.recycler.setLayoutManager(new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        List<TargetItem> datas = TargetItem.createAll();
        mAdapter = new TargetAdapter(datas);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored once the fragment is detached, for out-of-range positions, and
                // while either reward animation runs, so one reward finishes before the next
                // starts.
                if (isDetached() || getContext() == null) {
                    return;
                }
                if (position >= mAdapter.getData().size()) {
                    return;
                }
                if (mCoinAnimHelper.isAnimating() || mMoneyAnimHelper.isAnimating()) {
                    return;
                }
                ClickListenerWrapper.recordClick();
                // Only claimable targets pay out. The target is marked 2 and saved before the
                // reward plays, so a later tap on it does nothing. Positions 0 to 4 give coins,
                // with the ratio cut to an int; positions 5 and up give money.
                if (status[position] == 1) {
                    sendEvent(position);
                    onGetTargetSuccess(position);
                    float ratio = mAdapter.getData().get(position).getRatio();
                    if (position < 5) {
                        onRewardCoin((int) ratio, "secondary_activity_planb");
                    } else {
                        onRewardMoney(ratio, "secondary_activity_planb");
                    }
                }
            }
        });

        mBinding.recycler.setAdapter(mAdapter);
        // Must be set before checkData and initSeekBar below, since both read it.
        todayCoin = AppSettings.getCoinGapToTarget();
        checkData(mAdapter.getData());
        initSeekBar(mAdapter.getData());

        // The first ten taps only count up. Each later tap sets every even index of status to 2,
        // saves the array and redraws the list and the bar.
        mBinding.imgGold.setOnClickListener(view1 -> {
            if (debugUser >= 10) {
                Toast.makeText(getContext(), "test====", Toast.LENGTH_SHORT).show();
                int length = status.length;
                for (int i = 0; i < length; i++) {
                    if (i % 2 == 0) {
                        status[i] = 2;
                    }
                }
                saveStatus();
                checkData(mAdapter.getData());
                initSeekBar(mAdapter.getData());
                return;
            }
            debugUser++;
        });

    }

    private void onGetTargetSuccess(int position) {
        status[position] = 2;
        saveStatus();
    }

    /**
     * Stores the array as a string of its digits, so {2, 1, 0} becomes "210". Nothing is saved
     * while the fragment is detached or has no context.
     */
    private void saveStatus() {
        if (isDetached() || getContext() == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int item : status) {
            builder.append(item);
        }
        DailyCoinsConfig.getInstance().saveUserSeed(builder.toString());
    }

    private void sendEvent(int i) {
        // The event name carries the tapped position, for example extra_bonus_daily_reward_3.
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "extra_bonus_daily_reward" + "_" + i);
    }

    /**
     * Plays the money animation with its third argument true, then refreshes the targets and the
     * bar; todayCoin is unchanged.
     */
    public void isDoubleRewardMoney(float reward, String source) {
        mMoneyAnimHelper.playRewardAnimation(reward, source, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                checkData(mAdapter.getData());
                initSeekBar(mAdapter.getData());
            }
        });
    }

    public void isDoubleRewardCoin(int reward, String source) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any callbacks still queued on mHandler so none run after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * The counters change only when the animation ends, so checkData and initSeekBar see the new
     * total and may unlock more targets. For example, 90000 coins plus a 20000 reward reaches
     * 110000 and unlocks item 0.
     */
    @Override
    public void onRewardCoin(int coin, String from) {
        mCoinAnimHelper.giveCoins(coin, from, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                todayCoin += coin;
                mStartCoin += coin;
                mBinding.textCoinsize.setText(FormatUtils.formatThousands(mStartCoin));
                checkData(mAdapter.getData());
                initSeekBar(mAdapter.getData());
            }
        });
    }

    /**
     * Spending and returning coins only drive the animation helper; todayCoin and the label stay
     * as they are.
     */
    @Override
    public void spendCoin(int coin, String source) {
        mCoinAnimHelper.deductCoins(coin, source);
    }

    @Override
    public void returnCoin(int coin) {
        mCoinAnimHelper.addCoins(coin);
    }

    /**
     * Money rewards do not add to todayCoin, so this refresh only redraws the states already held
     * in status.
     */
    @Override
    public void onRewardMoney(float amount, String source) {
        mMoneyAnimHelper.giveReward(amount, source, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                checkData(mAdapter.getData());
                initSeekBar(mAdapter.getData());
            }
        });
    }


}
