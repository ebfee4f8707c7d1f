/*
 * Hosts one fragment chosen by the caller and plays coin and cash reward animations over it. The
 * static starter puts the fragment class and an optional argument bundle into the intent. initView
 * reads them back, creates the fragment by reflection and loads it into the content container,
 * then builds the two animation controllers over the root layout. The RewardListener methods pass
 * rewards and spending on to those controllers. Event-bus strings hide or show the close button
 * while a game runs, and onResume refreshes both displayed balances.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityCommonRewardBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;
import com.solo.lib.ClickListenerWrapper;

import org.greenrobot.eventbus.Subscribe;

public class CommonRewardActivity extends BaseActivity<ActivityCommonRewardBinding>
        implements RewardListener {

    // 金币动画控制器
    private CoinAnimator mCoinAnimHelper;

    // 现金奖励动画控制器
    private RewardAnimationController mMoneyAnimHelper;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_reward;
    }

    @Override
    protected void initView() {
        // parseFragment runs before the controllers are built, and any failure in it is only
        // logged, so the screen still opens with an empty content container.
        parseFragment(getIntent());

        // 初始化金币动画控制器
        // 参数：Activity实例 + 根布局
        mCoinAnimHelper = new CoinAnimator(this, mBinding.contentMain);

        // 初始化现金动画控制器
        mMoneyAnimHelper = new RewardAnimationController(this, mBinding.contentMain);

        // 顶部栏视图处理
        mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
        mBinding.titleLayout.ivClose.setEnabled(true);
        // Only the close button stays clickable; the cash and rewards areas of the title bar are
        // disabled, so tapping them does nothing on this screen.
        mBinding.titleLayout.clCash.setEnabled(false);
        mBinding.titleLayout.clRewards.setEnabled(false);

        mBinding.titleLayout.ivClose.setOnClickListener(
                ClickListenerWrapper.wrap(this::clickClose));
    }

    @Override
    protected void initData() {

    }

    @Subscribe
    @Override
    public void onMessageEvent(String msg) {
        // Any string other than the two game events goes to the base handler, so the base class's
        // own events still work here.
        switch (msg) {
            case "EVENT_GAME_RUNNING":
                //游戏中，隐藏小close按钮
                mBinding.titleLayout.ivClose.setVisibility(View.INVISIBLE);
                break;
            case "EVENT_GAME_END":
                mBinding.titleLayout.ivClose.setVisibility(View.VISIBLE);
                break;
            default:
                super.onMessageEvent(msg);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新金币和现金显示
        mCoinAnimHelper.refreshCoinText();
        mMoneyAnimHelper.refreshBalance();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        systemBar();
    }

    private void clickClose(View view) {
        onBackPressed();
    }

    private void parseFragment(Intent intent) {
        try {
            // A missing extra gives null here, and newInstance then throws, as it also does when
            // the class lacks an accessible no-arg constructor; the catch below logs both cases.
            Class<BaseFragment> baseFragmentClass = (Class<BaseFragment>) intent.getSerializableExtra("FRAGMENT_OPEN");
            BaseFragment baseFragment = baseFragmentClass.newInstance();
            Bundle arguments = intent.getParcelableExtra("FRAGMENT_BUNDLE");
            // Arguments are attached only when the bundle extra was sent, so a fragment started
            // without one has no arguments bundle.
            if (null != arguments) {
                baseFragment.setArguments(arguments);
            }

            loadRootFragment(R.id.content, baseFragment);
        } catch (Exception e) {
            Logger2.logError(TAG, e.toString());
        }
    }

    @Override
    public void onRewardCoin(int amount, @Nullable String pos) {
        // The position string is passed through unchanged; the coin controller handles both text
        // and animation.
        mCoinAnimHelper.giveCoins(amount, pos, null);
    }

    @Override
    public void onRewardMoney(float amount, @Nullable String pos) {
        mMoneyAnimHelper.giveReward(amount, pos, null);
    }

    @Override
    public void returnCoin(int amount) {
        mCoinAnimHelper.addCoins(amount);
    }

    // 接口方法实现：消耗金币
    @Override
    public void spendCoin(int amount, @Nullable String pos) {
        mCoinAnimHelper.deductCoins(amount, pos);
    }

    /**
     * Unlike onRewardCoin, this calls flyCoins directly with its flag set to true.
     */
    public void isDoubleRewardCoin(int coin, @Nullable String pos) {
        mCoinAnimHelper.flyCoins(coin, pos, true, null);
    }

    /**
     * Mirrors isDoubleRewardCoin for cash, calling playRewardAnimation with the flag set to true.
     */
    public void isDoubleRewardMoney(float money, @Nullable String pos) {
        mMoneyAnimHelper.playRewardAnimation(money, pos, true, null);
    }

    /**
     * 另一个重载方法（带额外Bundle参数）
     */
    public static void startCommonRewardActivity(@NonNull Context context, @NonNull Class<? extends BaseFragment> clz, @Nullable Bundle arguments) {
        Intent intent = new Intent(context, CommonRewardActivity.class);
        intent.putExtra("FRAGMENT_OPEN", clz);
        if (null != arguments) {
            intent.putExtra("FRAGMENT_BUNDLE", arguments);
        }
        // A non-Activity context has no task to start into, so NEW_TASK is required; CLEAR_TASK
        // also clears that task, making this activity its root.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Convenience overload for fragments that need no arguments.
     */
    public static void startCommonRewardActivity(@NonNull Context context, @NonNull Class<? extends BaseFragment> clz) {
        startCommonRewardActivity(context, clz, null);
    }

}
