/*
 * Shows the coins or dollars a scratch card won, over a Lottie burst animation, and may offer to
 * double the amount by watching a rewarded ad. Whether doubling is offered depends on the card
 * type and amount. Either choice ends in clickCloseDialog, which posts ScratchNext carrying the
 * card result and dismisses the dialog. If no doubling was attempted, it also shows a loaded
 * interstitial. The rewarded-ad outcome arrives through the base class hooks, and onDetach posts
 * InsertAdMarker whenever no reward was earned. setCardResult must run before the view is built,
 * or the dialog dismisses itself.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.marker.InsertAdMarker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogCoinMoneyBoomLayoutBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchNext;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.solo.lib.ClickListenerWrapper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CoinMoneyBoomDialog extends BaseRewardAdDialogFragment<DialogCoinMoneyBoomLayoutBinding> {

    private CardResult mCardResult;
    /**
     * Set true once the user asks to double, so closing afterwards never adds an interstitial on
     * top.
     */
    private Disposable mDelay;
    private boolean finishDouble = false;
    private float moneyOrCoinSize;
    private ValueAnimator mHeartAnim;

    public CoinMoneyBoomDialog(CardResult cardResult) {
        setCardResult(cardResult);
    }

    public CoinMoneyBoomDialog() {

    }

    @Override
    protected float getPercent() {
        return 1F;
    }

    @Override
    protected float getHeightPercentSize() {
        return 1F;
    }

    @Override
    protected DialogCoinMoneyBoomLayoutBinding getRootViewBinding(LayoutInflater inflater, ViewGroup containner) {
        return DialogCoinMoneyBoomLayoutBinding.inflate(inflater, containner, false);
    }

    @Override
    protected void initViewAndData() {
        // Counts and logs each time this dialog is built, and preloads ads so the double and
        // interstitial ads are likely ready by the time a button is pressed.
        AppSettings.incrementScratchTimeReward();
        AdCacheManager.getInstance().preloadAll();
        Map<String, Object> logBundle = new HashMap<>();
        logBundle.put("times", AppSettings.getScratchTimeReward(false));
        logBundle.put("date", System.currentTimeMillis());
        StatisticalManager.getInstance().sendAllEvent(getContext(), "scratch_time_reward", logBundle);

        setCancelable(false);
        // The no-argument constructor leaves the result null, for example when the fragment is
        // recreated. The dialog then closes at once.
        if (mCardResult == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Type 0 renders a coin award and type 4 a dollar award. For any other type, only the
        // generic Lottie setup below runs, with no animation chosen here.
        switch (mCardResult.getType()) {
            case 0:
                // Coin awards of 20000 or more get no double offer, and the main button just
                // closes. Smaller awards make the button start the rewarded ad and pulse.
                if (mCardResult.getAwardCoin().getAwradValue() >= 20000) {
                    mBinding.dialogCoinMoneyBoomNext.setVisibility(View.GONE);
                    mBinding.dialogCoinMoneyBtn.setText(R.string.txt_get_next);
                    mBinding.dialogCoinMoneyBtn.setOnClickListener(ClickListenerWrapper.wrap(this::clickCloseDialog));
                } else {
                    mBinding.dialogCoinMoneyBtn.setOnClickListener(ClickListenerWrapper.wrap(this::clickShowAd));
                    startBtnAnim();
                }

                mBinding.dialogCoinMoneySizeTv.setText(FormatUtils.formatThousands((int) mCardResult.getAwardCoin().getAwradValue()));
                Drawable drawable1 = getResources().getDrawable(R.drawable.ic_boom_coin);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                mBinding.dialogCoinMoneySizeTv.setCompoundDrawables(drawable1, null, null, null);

                mBinding.dialogBoomCoinMoneyLottie.setAnimation("boom_coin/boom_coin_anim.json");
                mBinding.dialogBoomCoinMoneyLottie.setImageAssetsFolder("boom_coin/images/");
                // This fade-in runs in both coin branches, so the next button shows after the
                // delay even where it was set GONE above. The config value is in seconds, so 3
                // becomes a 3000 ms delay.
                mBinding.dialogCoinMoneyBoomNext.postDelayed(() -> {
                    mBinding.dialogCoinMoneyBoomNext.setVisibility(View.VISIBLE);
                    mBinding.dialogCoinMoneyBoomNext.setAlpha(0);
                    mBinding.dialogCoinMoneyBoomNext.animate().alpha(1F).setDuration(1000L).start();
                }, LocalConfigStore.getDialogNextTimeCount() * 1000);
                break;
            case 4:
                mBinding.dialogCoinMoneySizeTv.setText(FormatUtils.formatFloatValue(mCardResult.getAwardDollar().getAwradValue()));
                Drawable drawable = getResources().getDrawable(R.drawable.ic_money);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.dialogCoinMoneySizeTv.setCompoundDrawables(drawable, null, null, null);

                mBinding.dialogBoomCoinMoneyLottie.setAnimation("boom_money/boom_money_anim.json");
                mBinding.dialogBoomCoinMoneyLottie.setImageAssetsFolder("boom_money/images/");
                mBinding.dialogCoinMoneyBoomNext.setVisibility(View.GONE);

                // Doubling is skipped when the money-double setting is off, or when twice the
                // amount reaches the money goal. For example, a 0.50 award is checked as 1.00.
                if (!AppSettings.isMoneyDouble() || AppSettings.canReachMoneyGoal(mCardResult.getAwardDollar().getAwradValue() * 2)) {
                    mBinding.dialogCoinMoneyBtn.setText(R.string.txt_get_next);
                    mBinding.dialogCoinMoneyBtn.setOnClickListener(ClickListenerWrapper.wrap(this::clickCloseDialog));
                } else {
                    startBtnAnim();
                    // Unlike the other buttons, this listener is not wrapped by
                    // ClickListenerWrapper.
                    mBinding.dialogCoinMoneyBtn.setOnClickListener(this::clickShowAd);
                    mBinding.dialogCoinMoneyBoomNext.postDelayed(() -> {
                        mBinding.dialogCoinMoneyBoomNext.setVisibility(View.VISIBLE);
                        mBinding.dialogCoinMoneyBoomNext.setAlpha(0);
                        mBinding.dialogCoinMoneyBoomNext.animate().alpha(1F).setDuration(1000L).start();
                    }, LocalConfigStore.getDialogNextTimeCount() * 1000);
                }
                break;
        }
        mBinding.dialogBoomCoinMoneyLottie.playAnimation();
        // When the burst ends, its view fades out over 500 ms so the amount underneath stays
        // visible.
        mBinding.dialogBoomCoinMoneyLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.dialogBoomCoinMoneyLottie.animate().alpha(0).setDuration(500L).start();
            }
        });

        mBinding.dialogCoinMoneyBoomNext.setOnClickListener(ClickListenerWrapper.wrap(this::clickCloseDialog));
    }

    private void clickCloseDialog(View view) {
        // Posted before dismissing, so subscribers get the card result, doubled when the reward
        // path led here.
        EventBus.getDefault().post(new ScratchNext(mCardResult));
        dismissAllowingStateLoss();

        // The interstitial shows only when one is loaded, no doubling was attempted, and the
        // fragment still has an activity to show it from.
        if (AdCacheManager.getInstance().isInterstitialLoaded() && !finishDouble && getActivity() != null) {
            AdCacheManager.getInstance().showInterstitialAd(getActivity(), new AdListener() {
                @Override
                public void onAdLoaded() {
                    StatisticalManager.getInstance().sendAllEvent("knife_ad_inter_loadrequest");
                    super.onAdLoaded();
                }

                @Override
                public void onAdShown() {
                    StatisticalManager.getInstance().sendAllEvent("knife_ad_inter_show");
                    super.onAdShown();
                }
            });
        }
    }

    private void clickShowAd(View view) {
        finishDouble = true;
        // Disabling the button while the loading view shows stops repeated taps from requesting
        // the rewarded ad twice.
        mBinding.dialogAdLoading.show();
        mBinding.dialogCoinMoneyBtn.setEnabled(false);
        showRewardAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pulse animator writes to mBinding on every frame, so it has to stop along with the
        // Lottie before the views go away.
        AnimatorUtils.cancelAnimator(mHeartAnim);
        mBinding.dialogBoomCoinMoneyLottie.cancelAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A close without a reward posts InsertAdMarker and logs the close, whether or not a
        // rewarded ad was attempted.
        if (!isReward()) {
            EventBus.getDefault().post(new InsertAdMarker());
            StatisticalManager.getInstance().sendAllEvent(getContext(), "scratch_card_no_rv_close");
        }
    }

    @Override
    protected void onAdReward(boolean isReward) {
        // isAdded guards against an ad closing after the dialog was detached, when mBinding and
        // getString can no longer be used.
        if (isReward && isAdded()) {
            //翻倍
            mCardResult.setDouble(true);
            if (mCardResult.getType() == 0) {
                mCardResult.getAwardCoin().setAwradValue(mCardResult.getAwardCoin().getAwradValue() * 2);
            } else {
                mCardResult.getAwardDollar().setAwradValue(mCardResult.getAwardDollar().getAwradValue() * 2);
            }
            mBinding.dialogAdLoading.hide();
            mBinding.dialogCoinMoneyBtn.setEnabled(true);
            mBinding.dialogCoinMoneyBtn.setText(getString(R.string.dialog_coun_money_return));
            mBinding.dialogCoinMoneyBtn.setOnClickListener(ClickListenerWrapper.wrap(this::clickCloseDialog));
            mBinding.dialogCoinMoneyBoomNext.setVisibility(View.INVISIBLE);
            clickCloseDialog(null);
        } else if (isAdded()) {
            mBinding.dialogAdLoading.hide();
            mBinding.dialogCoinMoneyBtn.setEnabled(true);
            mBinding.dialogCoinMoneyBtn.setText(getString(R.string.txt_get_it));
            Toast.makeText(getContext(), "Not rewarded!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onLoadError() {
        // Restores the button for another ad attempt and stops the pulse. The click listener is
        // left as the ad request.
        if (isAdded()) {
            mBinding.dialogAdLoading.hide();
            mBinding.dialogCoinMoneyBtn.setEnabled(true);
            mBinding.dialogCoinMoneyBtn.setText(getString(R.string.txt_get_it));
            AnimatorUtils.cancelAnimator(mHeartAnim);
        }
    }

    public void setCardResult(CardResult cardResult) {
        mCardResult = cardResult;
    }

    @Subscribe
    public void event(ScratchNext scratchNext) {

    }

    public void startBtnAnim() {
        // Cancelling first keeps a single animator running when this is called again.
        AnimatorUtils.cancelAnimator(mHeartAnim);
        // The scale goes 1.0 to 1.1 and back to 1 each second. A repeat count of -1 means it
        // repeats until cancelled.
        mHeartAnim = ValueAnimator.ofFloat(1.0f, 1.1f, 1);
        mHeartAnim.setDuration(1000);
        mHeartAnim.setRepeatCount(-1);
        mHeartAnim.setRepeatMode(ValueAnimator.RESTART);
        mHeartAnim.setInterpolator(new LinearInterpolator());
        mHeartAnim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            mBinding.dialogCoinMoneyBtn.setScaleX(value);
            mBinding.dialogCoinMoneyBtn.setScaleY(value);
        });
        mHeartAnim.start();
    }
}
