/*
 * Shows an invite prompt that can send the user to the invite-cash screen. initViewAndData logs a
 * display event, sets the title from an HTML string resource and wires two buttons. The decline
 * button logs its own event and closes the dialog. The invite button logs an accept event, opens
 * InviteCashActivity and closes the dialog.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.invite;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.InviteCashActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogFirstInviteBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.solo.lib.ClickListenerWrapper;

public class InviteFirstDialog extends BaseDialogFragment<DialogFirstInviteBinding> {


    /**
     * Both size hooks return 1.0 as the share BaseDialogFragment is given for this dialog.
     */
    @Override
    protected float getHeightPercentSize() {
        return 1.0f;
    }

    @Override
    protected float getPercent() {
        return 1.0f;
    }

    @Override
    protected DialogFirstInviteBinding getRootViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so BaseDialogFragment decides where the inflated view goes.
        return DialogFirstInviteBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViewAndData() {

        // Logged each time the view is set up, so a recreated dialog logs the display again.
        StatisticalManager.getInstance().sendAllEvent(getContext(), "scratch_7_invite");
        // fromHtml lets the string resource carry markup that a plain setText would show
        // literally.
        mBinding.textTitle.setText(Html.fromHtml(getString(R.string.d_invite_title)));

        mBinding.textNext.setOnClickListener(view -> {
            ClickListenerWrapper.handleClick();
            StatisticalManager.getInstance().sendAllEvent(getContext(), "click_no_scratch_7_invite");
            dismiss();
        });
        mBinding.textInvite.setOnClickListener(view -> {
            ClickListenerWrapper.handleClick();
            shareClick();
        });
    }

    /**
     * The accept event is logged before leaving, so it is recorded even though the dialog closes
     * right after.
     */
    private void shareClick() {
        StatisticalManager.getInstance().sendAllEvent(getContext(), "click_yes_scratch_7_invite");
        // The activity is started before dismiss while the fragment is still attached to its
        // activity.
        startActivity(new Intent(getActivity(), InviteCashActivity.class));
        dismiss();
    }
}
