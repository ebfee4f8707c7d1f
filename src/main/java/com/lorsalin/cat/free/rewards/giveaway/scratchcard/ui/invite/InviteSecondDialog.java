/*
 * Shows an invite prompt tied to a CardResult. Type 4 and type 0 select different analytics event
 * names for the display, decline and accept events, and other types log none of them. The card is
 * stored in the arguments Bundle so that a dialog rebuilt through the no-argument constructor gets
 * it back in onCreate. On setup it plays a one-loop SVGA ribbon animation, sets an HTML title and
 * wires the decline and invite buttons.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.invite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.InviteCashActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogSecondInviteBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SvgaUtils;
import com.solo.lib.ClickListenerWrapper;

public class InviteSecondDialog extends BaseDialogFragment<DialogSecondInviteBinding> {

    /**
     * Set by the constructor and read again from the arguments in onCreate; the click handlers
     * depend on it being non-null.
     */
    private CardResult cardResult;

    /** The system recreates the dialog through this, and onCreate takes the card back. */
    public InviteSecondDialog() {
    }

    /**
     * The display event is logged here at construction, not when the dialog is shown, so building
     * the dialog without showing it still counts.
     */
    public InviteSecondDialog(CardResult cardResult) {
        this.cardResult = cardResult;
        // Not attached yet, so getContext() is still null here.
        if (cardResult.getType() == 4) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_out_invite");
        } else if (this.cardResult.getType() == 0) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "scratch_2w_invite");
        }
        // The card is put into the arguments so the system can restore it; the key must match the
        // one read in onCreate.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardResult", cardResult);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments covers both a new dialog and a restored one; CardResult must
        // be Serializable for this to work.
        cardResult = (CardResult) getArguments().getSerializable("cardResult");
    }


    @Override
    protected float getHeightPercentSize() {
        return 1.0f;
    }

    @Override
    protected float getPercent() {
        return 1.0f;
    }

    @Override
    protected DialogSecondInviteBinding getRootViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSecondInviteBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViewAndData() {
        // The animation starts before the title and the listeners are set.
        startBallAnim();

        mBinding.textTitle.setText(Html.fromHtml(getString(R.string.invite_title)));

        mBinding.textNext.setOnClickListener(view -> {
            ClickListenerWrapper.handleClick();
            // Picks the decline event by card type; other types dismiss without logging.
            if (cardResult.getType() == 4) {
                StatisticalManager.getInstance().sendAllEvent(getContext(), "click_no_cash_out_invite");
            } else if (cardResult.getType() == 0) {
                StatisticalManager.getInstance().sendAllEvent(getContext(), "click_no_scratch_2w_invite");
            }
            dismiss();
        });
        mBinding.textInvite.setOnClickListener(view -> {
            ClickListenerWrapper.handleClick();
            shareClick();
        });
    }

    private void shareClick() {
        // Picks the accept event by card type; every type still opens InviteCashActivity
        // afterwards.
        if (cardResult.getType() == 4) {
            StatisticalManager.getInstance().sendAllEvent(getContext(), "click_yes_cash_out_invite");
        } else if (cardResult.getType() == 0) {
            StatisticalManager.getInstance().sendAllEvent(getContext(), "click_yes_scratch_2w_invite");
        }
        // Started before dismiss so the fragment is still attached when it launches the activity.
        startActivity(new Intent(getActivity(), InviteCashActivity.class));
        dismiss();
    }

    private void startBallAnim() {
        // One loop makes the ribbon animation play a single time rather than repeat.
        mBinding.ivAnim.setLoops(1);
        SvgaUtils.loadSvga("img_popup_collect_pieces_coloured_ribbon.svga", mBinding.ivAnim);
    }
}
