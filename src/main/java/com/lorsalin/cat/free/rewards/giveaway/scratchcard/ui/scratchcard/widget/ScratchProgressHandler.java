package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.NetworkUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.dialog.CoinMoneyBoomDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.ScratchCardManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.ScratchUtil;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchNext;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchResetEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchResumeEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.EventUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the reveal progress of a scratch card.
 * This listener is triggered while a scratch card is being revealed.
 */
class ScratchProgressHandler implements ScratchImageView.RevealListener {
    final ScratchCardView scratchCardView;
    final CardResult cardResult;

    /**
     * Constructs a new ScratchProgressHandler.
     *
     * @param scratchCardView Reference to the parent ScratchCardView
     * @param cardResult      The card result being scratched
     */
    ScratchProgressHandler(ScratchCardView scratchCardView, CardResult cardResult) {
        this.scratchCardView = scratchCardView;
        this.cardResult = cardResult;
    }

    @Override
    public void onRevealed(ScratchImageView image) {
        // No action needed
    }

    /**
     * Called when the scratch reveal progress updates.
     * Triggers callbacks when sufficient progress is made and initiates the card reveal sequence.
     *
     * @param image    The scratch image view
     * @param progress The current progress as a value between 0 and 1
     */
    @Override
    public void onRevealProgress(ScratchImageView image, float progress) {
        // If progress is low but positive, notify the listener that the card is not yet revealed
        if (progress > 0 && progress < 0.5 && scratchCardView.listener != null) {
            // Can fire repeatedly while progress stays between 0 and 0.5. A progress of exactly
            // 0.5 matches neither branch.
            scratchCardView.listener.onScratchStateChanged(false);
        }

        // If more than half revealed and not already completed
        if (progress > 0.5 && !scratchCardView.revealDone) {
            // Past 0.5, everything in this block runs once per card, guarded by revealDone.
            if (scratchCardView.listener != null) {
                scratchCardView.listener.onScratchStateChanged(true);
            }

            // Set before the side effects so later progress callbacks cannot apply the bonus
            // twice.
            scratchCardView.revealDone = true;
            scratchCardView.scratchImage.animate().alpha(0).start();

            // Track analytics for scratch completion
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_click");
            EventUtils.recordPlay("Scratch");

            // Post the resume event
            EventBus.getDefault().post(new ScratchResumeEvent());

            // Apply rewards and update state
            ScratchCardManager.getInstance().applyCoinBonus(cardResult);
            // The bonus is applied here, before the delay and the network check, so it is applied
            // even when the offline dialog follows.
            ScratchCardManager.getInstance().resetSlotType(cardResult);

            // Schedule delayed response
            scratchCardView.revealTask = RequestUtils.delayRequest(new SimpleCallback<String>() {
                @Override
                public void accept(String result) {
                    // Runs 1000 ms after the reveal. The usage counters below rise only then, not
                    // at the reveal itself.
                    super.accept(result);
                    // Update completion counters
                    AppSettings.setScratchUsed(AppSettings.getScratchUsed() + 1);
                    AppSettings.setScratchFlyUsed(AppSettings.getScratchFlyUsed() + 1);

                    // Check if network is available for additional dialogs
                    if (NetworkUtils.isNetworkAvailable(scratchCardView.getContext())) {
                        // Cards without a displayable award post ScratchNext instead of showing
                        // the reward dialog.
                        if (!ScratchUtil.hasDisplayAward(cardResult)) {
                            EventBus.getDefault().post(new ScratchNext(cardResult));
                            return;
                        }
                        // Show the reward dialog
                        new CoinMoneyBoomDialog(cardResult).show(((AppCompatActivity) scratchCardView.getContext()).getSupportFragmentManager());
                    } else {
                        // Show network error dialog
                        CommonNetworkDialog dialog = CommonNetworkDialog.create(((AppCompatActivity) scratchCardView.getContext()).getSupportFragmentManager());
                        // Dismissing the offline dialog posts ScratchResetEvent. Both dialogs need
                        // the view's context to be an AppCompatActivity.
                        dialog.setOnDisMissListener(dialogInterface -> {
                            EventBus.getDefault().post(new ScratchResetEvent());
                        });
                        dialog.show();
                        // Track network error event
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_network_show");
                    }
                }
            }, 1000);
        }
    }

}
