/*
 * Full-screen dialog that shows an offer reward amount and claims it through an OfferController.
 * create must set the amount and controller before the view is built, because onViewCreated
 * already queries the controller. Pressing the action button closes the dialog if the reward is
 * already marked successful, and otherwise runs spendReward, which shows progress, disables the
 * button and asks the controller to grant the reward. While that request is running, dismiss()
 * does nothing; the success callback clears that state and closes the dialog. The close icon
 * appears only after two seconds.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.RewardWithAdDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.OfferRewardDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

public class OfferRewardDialog extends RewardWithAdDialog<OfferRewardDialogBinding>
        implements View.OnClickListener {

    /**
     * Shown through formatThousands and passed unchanged to grantReward.
     */
    protected int mReward;

    private OfferController offerController;

    /**
     * Set when the controller already reports a reward or when a grant succeeds; it decides
     * whether the action button closes the dialog or claims the reward.
     */
    private boolean rewardSuccess;

    /**
     * True from the start of a grant until its success callback; dismiss() checks it.
     */
    private boolean running;


    private void clickReward(View view) {
        playClickSound();



        // With OfferControllerImpl, isRewarded returns true, so this branch always closes the
        // dialog.
        if (rewardSuccess) {
            dismissAllowingStateLoss();
        } else {
            spendReward();
        }
    }

    public static OfferRewardDialog create(FragmentManager fragmentManager, int reward, OfferController offerController) {
        OfferRewardDialog dialog = new OfferRewardDialog();
        dialog.setFragmentManger(fragmentManager);
        dialog.setReward(reward, offerController);

        return dialog;
    }

    private void spendReward() {
        // Set before the grant call because a controller can call onSuccess synchronously, as
        // OfferControllerImpl does; setting it afterwards would leave it stuck at true.
        running = true;
        mBinding.btnOk.setVisibility(View.INVISIBLE);
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.action.setEnabled(false);

        offerController.grantReward(mReward, new OfferController.RewardCallback() {
            @Override
            public void onSuccess() {
                // The action button stays disabled here, since the dialog closes right after.
                rewardSuccess = true;
                running = false;
                mBinding.avi.setVisibility(View.GONE);
                mBinding.avi.hide();
                mBinding.btnOk.setVisibility(View.VISIBLE);
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Only dismiss() is guarded, so the close icon cannot close the dialog mid-grant; the
        // dismissAllowingStateLoss calls in this class do not go through this override.
        if (running) {
            return;
        }
        super.dismiss();
    }

    public boolean isRewardSuccess() {
        return rewardSuccess;
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The flag is only ever raised here, never reset, so a reward granted earlier stays
        // recorded.
        if (offerController.isRewarded()) {
            rewardSuccess = true;
        }

        mBinding.tvCoin.setText(FormatUtils.formatThousands(mReward));
        mBinding.action.setOnClickListener(v -> clickReward(v));

        mBinding.imgClose.setVisibility(View.GONE);
        // Hiding the close icon for 2000 ms makes the user see the offer before they can leave.
        mBinding.imgClose.postDelayed(() -> {
            mBinding.imgClose.setVisibility(View.VISIBLE);
        }, 2000);

        mBinding.imgClose.setOnClickListener(v -> dismiss());

    }


    @Override
    public int setRootView() {
        return R.layout.offer_reward_dialog;
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = getActivity().getWindowManager();
            wm.getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            configWindow(window);

            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable());

        }
    }

    /**
     * Must be called before the view is created, since onViewCreated calls
     * offerController.isRewarded.
     */
    public void setReward(int reward, OfferController offerController) {
        this.mReward = reward;
        this.offerController = offerController;
    }
}
