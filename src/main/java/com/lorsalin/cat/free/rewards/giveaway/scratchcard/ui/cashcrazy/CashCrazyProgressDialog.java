/*
 * Shows a full-screen dialog comparing a cash balance with a payout threshold of ten times
 * AppSettings.getDollarRewardMultiple(). create stores the amount and an id in the fragment
 * arguments. onViewCreated reads them back, fills the texts and schedules an animated progress bar
 * whose label slides with it. The action button opens ApplyCrazyActivity once the threshold is
 * reached and shares an invite link otherwise. The dismissed flag and resetAnim stop the delayed
 * animation from starting or touching views after the dialog closes.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CrazyProgressDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ShareUtils;
import com.solo.lib.ClickListenerWrapper;

public class CashCrazyProgressDialog extends BaseDialogFragment<CrazyProgressDialogBinding>
    implements View.OnClickListener {
  private static final String MONEY = "money";
  private static final String CT_ID = "CT_ID";
  private float money;
  private int ctId;
  private ValueAnimator animator;
  private boolean dismissed;

  /**
   * Values go through the arguments Bundle rather than fields so a recreated fragment still has
   * them; the manager is handed to the base class.
   */
  public static CashCrazyProgressDialog create(FragmentManager fm, float money, int ctId) {
    CashCrazyProgressDialog instance = new CashCrazyProgressDialog();
    instance.setFragmentManger(fm);
    Bundle bundle = new Bundle();
    bundle.putFloat(MONEY, money);
    bundle.putInt(CT_ID, ctId);
    instance.setArguments(bundle);
    return instance;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Update listeners are removed before cancelling so no further frame writes to the binding;
   * nulling the field makes a repeat call do nothing.
   */
  private void resetAnim() {
    if (animator != null) {
      animator.removeAllUpdateListeners();
      animator.cancel();
      animator = null;
    }
  }

  /**
   * Animates from 0 to progress and moves the label with the bar: its start margin is 32dp at
   * zero, else 12dp plus that percentage of the container width, using integer division; for
   * example progress 25 in a 400px container gives 12dp plus 100px.
   */
  private void updateProgress(int progress) {
    animator = ValueAnimator.ofFloat(0, progress);
    animator.addUpdateListener(animation -> {
      int value = (int) (float) animation.getAnimatedValue();
      mBinding.progress.setProgress(value);
      ViewGroup.MarginLayoutParams p =
          (ConstraintLayout.LayoutParams) mBinding.tvProgressContent.getLayoutParams();
      p.setMarginStart(DeviceUtils.dpToPx(value > 0 ? 12 : 32)
          + mBinding.flProgress.getWidth() * value / 100);
      mBinding.tvProgressContent.setLayoutParams(p);
    });
    // With the 200ms post in onViewCreated, the bar starts moving about 700ms after the view is
    // created.
    animator.setStartDelay(500);
    animator.start();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // The flag is set before cancelling, so neither a pending post nor a running animator reaches
    // the views afterward.
    dismissed = true;
    resetAnim();
  }

  @Override
  public void onClick(View v) {
    dismissAllowingStateLoss();
  }

  @Override
  public void setDialogSize(Dialog dialog) {
    // Makes the window match the parent in both directions with no decor padding and a transparent
    // ColorDrawable background, so the layout draws the whole screen.
    if (dialog != null) {
      DisplayMetrics dm = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
      Window window = getDialog().getWindow();
      View decorView = window.getDecorView();
      decorView.setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams windowParams = window.getAttributes();
      windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      configWindow(window);
      window.setAttributes(windowParams);
      window.setBackgroundDrawable(new ColorDrawable());
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    // With a multiple of 2 the target is 20, shown below as "$20.0" because the float is
    // concatenated directly.
    float target = AppSettings.getDollarRewardMultiple() * 10f;
    if (bundle != null) {
      money = bundle.getFloat(MONEY);
      ctId = bundle.getInt(CT_ID);
      // Money 5 against target 20 gives surplus 15 for the text and progress (int)(100*5/20) = 25;
      // a balance above the target yields a value above 100.
      float surplus = target - money;
      int progress = (int) (100 * money / target);
      // The dismissed check keeps a dialog closed within the delay from ever starting the
      // animator.
      mBinding.tvProgressContent.postDelayed(() -> {
        if (!dismissed) {
          updateProgress(progress);
        }
      }, 200);
      mBinding.tvProgressContent.setText(
          ResourceUtils.getFormattedString(R.string.app_cash_crazy_progress_content, surplus));
    }
    if (money >= target) {
      mBinding.tvInvite.setText(R.string.app_cash_apply);
    }
    mBinding.crazyBanner.reload();
    String moneyStr = "$" + target;
    mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(v -> {
      dismissAllowingStateLoss();
    }));
    mBinding.tvMoney.setText(moneyStr);
    mBinding.tvInvite.setOnClickListener(ClickListenerWrapper.wrap(v -> {
      StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
          "share_window_cashout_click");
      // The threshold is read again from AppSettings at click time rather than reusing target.
      if (money >= AppSettings.getDollarRewardMultiple() * 10f) {
        ApplyCrazyActivity.start(MoneyApplication.getAppContext(), 0, 0, 0, ctId);
        dismissAllowingStateLoss();
      } else {
        // Uses the stored share link when hasServerShield() is true, otherwise a built-in
        // fallback, then logs a second click event.
        String link = AppSettings.hasServerShield() ? AppPrefs.getShareLink()
            : "https://play.google.com/store/apps/details?id=com.lorsalin.cat.free.rewards.giveaway.scratchcard";
        ShareUtils.share(getActivity(), getString(R.string.app_share_email_title),
            getString(R.string.app_share_email_text_1, link));
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_click");
      }
    }));
    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_cashout");
  }

  @Override
  public int setRootView() {
    return R.layout.crazy_progress_dialog;
  }
}
