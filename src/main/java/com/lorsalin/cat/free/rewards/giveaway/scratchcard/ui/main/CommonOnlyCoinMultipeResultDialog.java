/*
 * Shows a coin reward dialog that offers to multiply the coins by watching a rewarded video.
 * create() stores the fragment manager, base reward and statistics prefix. onViewCreated picks the
 * multiplier from AdFreezeGate, shows it, pulses the action button and reveals the close button
 * after 2 s. On reward, the coin text counts up to reward × multiple and the dialog then closes
 * itself. Closing without tapping double may first show an interstitial, and onDismiss writes back
 * to AdFreezeGate whether double was tapped.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.sdk.event.AdCloseEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.RewardWithAdDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonOnlyCoinMultipeResultDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.solo.lib.ClickListenerWrapper;

import org.greenrobot.eventbus.EventBus;

public class CommonOnlyCoinMultipeResultDialog extends RewardWithAdDialog<CommonOnlyCoinMultipeResultDialogBinding> implements View.OnClickListener {

	/**
	 * Endless pulse on the action button; it is cancelled in onDestroyView and before any restart.
	 */
	private ValueAnimator mHeartAnim;
	/**
	 * Count-up animator, cancelled in reset.
	 */
	private ValueAnimator mValueAnimator;
	protected int mReward;
	/**
	 * Set as soon as double is tapped, even if the ad then fails; onDismiss branches on it.
	 */
	private boolean clickDouble;
	/**
	 * Together with doubleReward, decides whether reset posts AdCloseEvent.
	 */
	private boolean showExitAd = true;
	/**
	 * Once double is tapped, closeDialog no longer shows an interstitial.
	 */
	private boolean finishDouble = false;
	/**
	 * True only after the rewarded callback; callers read it through isDoubleReward.
	 */
	protected boolean doubleReward;
	protected int multiple;
	protected String statistical;

	private void closeDialog() {
		// The interstitial needs to be loaded, the activity present and double untapped. The
		// dialog is dismissed right away in every case.
		if (AdCacheManager.getInstance().isInterstitialLoaded() && getActivity() != null && !finishDouble) {
			AdCacheManager.getInstance().showInterstitialAd(getActivity(), new AdListener() {

				@Override
				public void onAdLoaded() {
					StatisticalManager.getInstance().sendAllEvent("turn_ad_inter_loadrequest");
					super.onAdLoaded();
				}

				@Override
				public void onAdShown() {
					StatisticalManager.getInstance().sendAllEvent("turn_ad_inter_show");
					super.onAdShown();
				}
			});
		}
		dismiss();
	}

	public static CommonOnlyCoinMultipeResultDialog create(FragmentManager fragmentManager, int reward, String statistical) {
		CommonOnlyCoinMultipeResultDialog fragment = new CommonOnlyCoinMultipeResultDialog();
		fragment.setFragmentManger(fragmentManager);
		fragment.setReward(reward);
		fragment.setStatistical(statistical);
		return fragment;
	}

	@Override
	public int setRootView() {
		return R.layout.common_only_coin_multipe_result_dialog;
	}

	/**
	 * The flags are set before anything else, so a tap whose ad fails still counts as tapped in
	 * onDismiss.
	 */
	private void loadAd(int coin) {
		playClickSound();
		clickDouble = true;
		finishDouble = true;
		StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), statistical + "_result_gold_double_click");
		if (getContext() == null) {
			dismiss();
			return;
		}
		// The spinner replaces the button text and the action stays disabled until an ad callback
		// restores it.
		mBinding.btnOk.setVisibility(View.INVISIBLE);
		mBinding.avi.show();
		mBinding.avi.setVisibility(View.VISIBLE);
		mBinding.action.setEnabled(false);

		// This event is sent only when a rewarded ad is already cached, but showRewardedAd below
		// is called either way.
		if (AdCacheManager.getInstance().isRewardedLoaded()) {
			StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), statistical + "_result_gold_double_click_loading");
		}

		AdCacheManager.getInstance().showRewardedAd(getActivity(), new AdListener() {

			@Override
			public void onAdClosed() {
				mBinding.action.setEnabled(true);
				mBinding.avi.setVisibility(View.GONE);
				mBinding.avi.hide();
				mBinding.btnOk.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdLoadFailed() {
				mBinding.action.setEnabled(true);
				mBinding.avi.setVisibility(View.GONE);
				mBinding.avi.hide();
				mBinding.btnOk.setVisibility(View.VISIBLE);
			}

			// Loaded, shown, closed and failed all restore the button. This means the action is
			// enabled again as soon as the ad appears.
			@Override
			public void onAdLoaded() {
				mBinding.action.setEnabled(true);
				mBinding.avi.setVisibility(View.GONE);
				mBinding.avi.hide();
				mBinding.btnOk.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onRewarded() {
				// The reward starts the count-up and resets AdFreezeGate's counters.
				super.onRewarded();
				startAnim(coin);
				AdFreezeGate.resetAdCounters();
				StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), statistical + "_result_gold_double_" + "videosuccess");
			}

			@Override
			public void onAdShown() {
				mBinding.action.setEnabled(true);
				mBinding.avi.setVisibility(View.GONE);
				mBinding.avi.hide();
				mBinding.btnOk.setVisibility(View.VISIBLE);
			}
		});
	}

	private void reset() {
		// Listeners are removed before cancel, because cancel would otherwise run onAnimationEnd
		// and schedule another dismiss.
		if (mValueAnimator != null && mValueAnimator.isStarted()) {
			mValueAnimator.removeAllUpdateListeners();
			mValueAnimator.removeAllListeners();
			mValueAnimator.cancel();
		}

		// AdCloseEvent is posted only when no reward was earned and the exit ad is allowed.
		if (!doubleReward && showExitAd) {
			EventBus.getDefault().post(new AdCloseEvent());
		}
	}

	private void startAnim(int coin) {
		mBinding.btnOk.setText(R.string.string_content_coin_btn);
		// After the reward, the action button only closes the dialog.
		mBinding.action.setOnClickListener(ClickListenerWrapper.wrap(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playClickSound();
				dismissAllowingStateLoss();
			}
		}));
		int start = coin;
		// Example: reward 50 with multiple 3 counts from 50 to 150.
		int end = coin * multiple;
		// The video was watched, so the multiplied coins count even if the dialog closes before
		// the count-up ends.
		doubleReward = true;
		mBinding.btnOk.setCompoundDrawables(null, null, null, null);

		mValueAnimator = ValueAnimator.ofInt(start, end).setDuration(1000);
		mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (int) animation.getAnimatedValue();
				mBinding.tvCoin.setText(FormatUtils.formatThousands(value));
			}
		});
		mValueAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// The dialog closes by itself 1.6 s after the count-up, and any exception from
				// dismissing is ignored.
				mBinding.btnOk.postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							dismissAllowingStateLoss();
						} catch (Exception ignored) {
						}
					}
				}, 1600);
			}
		});
		// With this 500 ms delay, the dialog closes about 3.1 s after the reward: 0.5 s wait, 1 s
		// count-up and a 1.6 s pause.
		mValueAnimator.setStartDelay(500);
		mValueAnimator.start();
	}

	public int getMultiple() {
		return multiple;
	}

	public boolean isDoubleReward() {
		return doubleReward;
	}

	@Override
	public void onClick(View v) {
		// Unlike closeDialog, this closes without trying an interstitial.
		dismissAllowingStateLoss();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The pulse writes to view bindings, so it must stop when the view goes away.
		AnimatorUtils.cancelAnimator(mHeartAnim);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		reset();
		// A tap on double stores 0; otherwise freeze time plus one is stored, so freeze time 2
		// stores 3.
		if (clickDouble) {
			AdFreezeGate.setShowCount(0);
		} else {
			AdFreezeGate.setShowCount(AdFreezeGate.getFreezeTime() + 1);
		}
	}

	@Override
	public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);

		mBinding.tvCoin.setText(FormatUtils.formatThousands(mReward));
		mBinding.action.setOnClickListener(ClickListenerWrapper.wrap(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadAd(mReward);
			}
		}));
		mBinding.imgClose.setVisibility(View.GONE);
		// The close button stays hidden for the first 2 s, so the only way out is the action.
		mBinding.imgClose.postDelayed(new Runnable() {
			@Override
			public void run() {
				mBinding.imgClose.setVisibility(View.VISIBLE);
			}
		}, 2000);
		StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), statistical + "_result_gold_show");
		mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDialog();
			}
		}));
		// A freeze time of 3 or more switches the multiplier to AdFreezeGate's count limit; below
		// that it is 2.
		if (AdFreezeGate.getFreezeTime() >= 3) {
			multiple = AdFreezeGate.getCountLimit();
		} else {
			multiple = 2;
		}
		mBinding.tvContent.setText(getString(R.string.string_content_double_reward, multiple));
		mBinding.tvValue.setText(String.valueOf(multiple));
		mBinding.btnOk.setText(getString(R.string.string_content_double_btn, multiple));

		startBtnAnim();
	}

	@Override
	public void setDialogSize(Dialog dialog) {
		if (dialog == null) {
			return;
		}
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The window is read from getDialog(), not from the parameter, and is made full screen
		// with no padding.
		Window window = getDialog().getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		configWindow(window);
		window.setAttributes(lp);
		// A ColorDrawable with no colour is transparent, so only the layout's own background
		// shows.
		window.setBackgroundDrawable(new ColorDrawable());
	}

	public void setReward(int reward) {
		mReward = reward;
	}

	public void setShowExitAd(boolean showExitAd) {
		this.showExitAd = showExitAd;
	}

	public void setStatistical(String statistical) {
		this.statistical = statistical;
	}

	public void startBtnAnim() {
		// Cancelling first keeps repeated calls from stacking pulses. Each 1 s cycle scales the
		// button 1 → 1.1 → 1 linearly and repeats forever.
		AnimatorUtils.cancelAnimator(mHeartAnim);
		mHeartAnim = ValueAnimator.ofFloat(1f, 1.1f, 1f).setDuration(1000);
		mHeartAnim.setRepeatCount(ValueAnimator.INFINITE);
		mHeartAnim.setRepeatMode(ValueAnimator.RESTART);
		mHeartAnim.setInterpolator(new LinearInterpolator());
		mHeartAnim.addUpdateListener(animation -> {
			float value = (float) animation.getAnimatedValue();
			mBinding.action.setScaleX(value);
			mBinding.action.setScaleY(value);
		});
		mHeartAnim.start();
	}
}
