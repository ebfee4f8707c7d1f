/*
 * A secondary-task panel made of a lucky-draw wheel, whose spins use up stored chances, and a
 * five-column grid of targets. A click on the panel starts the spin. About 3.5 s later a bucket
 * index is taken from the local config (6 if there is none) and the wheel stops at the mapped
 * cell. onFinished then consumes a chance, reads the reward at that index and, 1 s later, shows a
 * coin, money or props dialog that grants the reward when dismissed. A ChanceUpdateEvent refreshes
 * the chance count only while the view is attached, and detaching disposes both pending delayed
 * tasks.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.SecondaryAllConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.KnifeConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecondaryTaskViewBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CoinAnimator;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyCoinMultipeResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyCoinResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyMoneyResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonPropsResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.FloatRewardGuideDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.RewardAnimationController;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.SecondaryTaskPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.adapter.ChanceAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.chance.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.event.ChanceUpdateEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel.LuckyMonkeyPanelView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel.LuckyPanelListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.solo.lib.ClickListenerWrapper;

import io.reactivex.disposables.Disposable;

public class TaskView extends FrameLayout {
    private SecondaryTaskViewBinding binding;

    /**
     * This is an index into LuckyMonkeyPanelView.rewards. The delayed stop callback writes it and
     * onFinished reads it, so it must be set before the wheel finishes.
     */
    private int currentIndex;

    /**
     * The most recently drawn reward. The dismiss lambdas read this field at dismiss time rather
     * than a copy, so a later draw would replace what they grant.
     */
    private Reward reward;

    private CoinAnimator coinRewardHelper;

    public TaskView(@NonNull Context context) {
        this(context, null);
    }

    public TaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers here and unregisters in onDetachedFromWindow, so events reach the view only
        // while it is attached.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing both tasks keeps a pending stopAt or result dialog from firing after the view
        // has left the window.
        DisposableUtils.dispose(timeoutTask);
        DisposableUtils.dispose(scheduledTask);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(TaskView.this);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(ChanceUpdateEvent event){
        refreshChanceInfo();
    }

    private Disposable timeoutTask;
    public TaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SecondaryTaskViewBinding.inflate(LayoutInflater.from(context), this, true);
        coinRewardHelper = new CoinAnimator(getContext(),this);
        adHelper = new RewardAnimationController(getContext(), this);
        binding.panelView.setGameListener(new LuckyPanelListener() {
            @Override
            public void onFinished() {
                // The chance is consumed before the enable check, so finishing the last spin
                // disables the panel: for example, 1 chance drops to 0 and setEnable gets false.
                SecondaryTaskPrefs.consumeChance();
                binding.panelView.setEnable(SecondaryTaskPrefs.getChance() > 0);
                // currentIndex was set by the click's delayed callback. The panel stopped at the
                // mapped index, the cell that shows rewards[currentIndex].
                reward = LuckyMonkeyPanelView.rewards.get(currentIndex);
                // Type 4097 shows the coin dialog, 4098 the money dialog, and 4099 and 4100 both
                // show the props dialog. Any other type shows nothing, but the chance is still
                // consumed.
                if (reward.getType() == 4097) {
                    scheduleAction(() -> showCoinResultDialog());
                } else if (reward.getType() == 4098) {
                    scheduleAction(() -> showMoneyResultDialog());
                } else if (reward.getType() == 4099){
                    scheduleAction(() -> showPropsResultDialog());
                }else if (reward.getType() == 4100) {
                    scheduleAction(() -> showPropsResultDialog());
                }
                refreshChanceInfo();
            }

            @Override
            public void onPanelClick() {
                // The wheel spins at once; where it stops is decided only when the 3500 ms delay
                // ends.
                binding.panelView.startSpin();
                // 延迟后停在配置选出的位置，没有配置时默认 6
                DisposableUtils.dispose(timeoutTask);
                timeoutTask = RequestUtils.delayRequest(new SimpleCallback<String>() {
                    @Override
                    public void accept(String s) {
                        super.accept(s);
                        SecondaryAllConfig config = LocalConfigStore.getSecondaryConfig();
                        currentIndex = 6;
                        if (config != null) {
                            currentIndex = config.pickStep().pickBucket();
                        }
                        // mapLevelIndex turns the picked bucket into the panel cell to stop at,
                        // which is the cell showing rewards[currentIndex].
                        binding.panelView.stopAt(SecondaryTaskPrefs.mapLevelIndex(currentIndex));
                    }
                },3500L);
                // No chance has been consumed at this point (that happens in onFinished), so the
                // refresh shows the same count.
                refreshChanceInfo();
            }
        });
        int c0 = AppSettings.getCoinGapToTarget();
        // The level is updated from the coin gap before the chance count and the target list are
        // read from SecondaryTaskPrefs below.
        SecondaryTaskPrefs.updateLevel(c0);
        binding.secondaryTitle.secondaryCoinTxt.setText(FormatUtils.formatThousands(c0));
        refreshChanceInfo();
        binding.secondaryRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.secondaryRecycler.setAdapter(new ChanceAdapter(R.layout.item_secondary_chance, SecondaryTaskPrefs.getTargets()));

    }

    private void showCoinResultDialog() {
        if(AdFreezeGate.canShowAd()) {
            // getContext() must be an AppCompatActivity, or this cast fails. This dialog can
            // multiply the reward: with value 500 and multiple 2, a double reward grants 1000
            // coins, otherwise 500.
            CommonOnlyCoinMultipeResultDialog dialog = CommonOnlyCoinMultipeResultDialog.create(((AppCompatActivity) getContext()).getSupportFragmentManager(),(int)reward.getValue(),"secondary_task");
            dialog.setOnDisMissListener(dialogp->{
                if(dialog.isDoubleReward()) {
                    coinRewardHelper.giveCoins((int) reward.getValue()*dialog.getMultiple(),"secondary_task",new DoubleCoinEndListener(TaskView.this));
                }else {
                    coinRewardHelper.giveCoins((int) reward.getValue(),"secondary_task",new SingleCoinEndListener(TaskView.this));
                }
            });
            dialog.setShowExitAd(false);
            dialog.show();
        }else {
            CommonOnlyCoinResultDialog dialog = CommonOnlyCoinResultDialog.create(((AppCompatActivity) getContext()).getSupportFragmentManager(),(int)reward.getValue(),"secondary_task");
            dialog.setOnDisMissListener(dialogp->{
                coinRewardHelper.giveCoins((int) reward.getValue(),"secondary_task",new CoinEndListener(TaskView.this));
            });
            dialog.setShowExitAd(false);
            dialog.show();
        }
    }

    private void showMoneyResultDialog() {
        // The money value is passed uncast, unlike the coin path, and is granted through
        // RewardAnimationController once the dialog is dismissed.
        CommonOnlyMoneyResultDialog dialog = CommonOnlyMoneyResultDialog.create(((AppCompatActivity) getContext()).getSupportFragmentManager(),reward.getValue(),"secondary_task");;
        dialog.setOnDisMissListener(dialogp->{
            adHelper.giveReward(reward.getValue(), "secondary_task", new MoneyDismissListener(this));
        });
        dialog.setShowExitAd(false);
        dialog.show();
    }

    private RewardAnimationController adHelper;

    private void showPropsResultDialog() {
        // Type 4100 picks the img_common_reward_zhadan_bg image and any other type picks
        // img_common_reward_knife_bg; count is the value truncated to an int.
        int imgRes = reward.getType() == 4100?R.mipmap.img_common_reward_zhadan_bg:R.mipmap.img_common_reward_knife_bg;
        int count = (int)(reward.getValue());
        FragmentManager fragmentManager = ((AppCompatActivity)getContext()).getSupportFragmentManager();
        CommonPropsResultDialog dialog = CommonPropsResultDialog.create(fragmentManager);
        dialog.setOnDisMissListener(dialogp->{
            if(reward.getType() == 4100){
                // The multiple applies only when isAward is true. With value 3 and multiple 2, 6
                // is added, otherwise 3; the int cast wraps the whole sum.
                LuckyGameStore.setLuckyCount((int)(LuckyGameStore.getLuckyCount()+ reward.getValue()*(dialog.isAward()?dialog.getMultiple():1)));
                FloatRewardGuideDialog.create(fragmentManager,1).show();
            }else {
                // Here the value is cast to int before it is multiplied, and it is added to the
                // KnifeConfig free count.
                KnifeConfig.getInstance().addFreeCount((int)reward.getValue()*(dialog.isAward()?dialog.getMultiple():1));
                FloatRewardGuideDialog.create(fragmentManager,0).show();
            }
        });
        dialog.setCount(count);
        dialog.setImg(imgRes);
        dialog.show();
    }

    private FinishListener finishListener;

    private Disposable scheduledTask;

    /**
     * Runs the action after 1000 ms. Any action still pending is disposed first, so only the
     * latest one runs.
     */
    private void scheduleAction(Runnable action) {
        DisposableUtils.dispose(scheduledTask);
        scheduledTask = RequestUtils.delayRequest(new SimpleCallback<String>() {
            @Override
            public void accept(String s) {
                super.accept(s);
                if (action != null) {
                    action.run();
                }
            }
        }, 1000L);
    }

    /**
     * Updates the chance label, the count and the panel's enabled state. It also re-sets the close
     * button's listener on every call, and that listener reads finishListener at click time.
     */
    private void refreshChanceInfo(){
        int chance = SecondaryTaskPrefs.getChance();
        binding.chanceTxt.setText(ResourceUtils.getString(R.string.secondary_chance3) + ":");
        binding.chanceCount.setText(" " + chance);
        binding.panelView.setEnable(chance > 0);
        binding.titleLayout.ivClose.setOnClickListener(ClickListenerWrapper.wrap(v-> {
            if (finishListener != null) {
                finishListener.onFinish();
            }
        }));
    }

    /**
     * Stores the listener for the close button; if it is null, a tap on close does nothing.
     */
    public void setFishiListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Callback fired when the close button in the title bar is tapped.
     */
    public interface  FinishListener{
        void  onFinish();
    }
}
