/*
 * Shows a full-screen dialog that offers two ways out of the scratch lock: watching a reward ad or
 * confirming the skip. create() builds the instance and stores its fragment manager, and show()
 * later hands mFragmentManager to the base class, so an instance should come from create() before
 * show() is called. onViewCreated wires the two clickable areas to onClick. onClick reports the
 * outcome on the EventBus: a ScratchTimeoutEvent after the ad's first callback, or a
 * ScratchPauseEvent after a confirmed skip.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ScratchSkipDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchPauseEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event.ScratchTimeoutEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles display and processing of the scratch skip option.
 * It allows users to either watch an ad to proceed or confirm the skip action completely.
 */
public class ScratchSkipDialog extends BaseDialogFragment<ScratchSkipDialogBinding> implements View.OnClickListener {
    /**
     * Factory method to create an instance of this dialog.
     */
    public static ScratchSkipDialog create(FragmentManager fragmentManager) {
        ScratchSkipDialog instance = new ScratchSkipDialog();
        // Keeps the manager on the instance, so callers such as ScratchLockView can hold the
        // dialog and show it again without passing a manager.
        instance.setFragmentManger(fragmentManager);
        return instance;
    }

    /**
     * Handles click events for the dialog's interactive elements.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Shows the spinner and hides the label while the ad loads, so the button gives visible
        // feedback until a callback restores it or the dialog closes.
        if (id == R.id.btn_img) {
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.avi.show();
            mBinding.btnTxt.setVisibility(View.GONE);

            final Runnable failCallback = () -> {
                mBinding.avi.hide();
                mBinding.avi.setVisibility(View.GONE);
                mBinding.btnTxt.setVisibility(View.VISIBLE);
            };

            // The first callback closes the dialog before posting the timeout event. The third
            // callback only closes it. The second and fourth callbacks restore the button, so the
            // user can try again.
            AdUtils.showRewardAd(() -> {
                        dismiss();
                        EventBus.getDefault().post(new ScratchTimeoutEvent());
                    },
                    () -> {
                        mBinding.avi.hide();
                        mBinding.avi.setVisibility(View.GONE);
                        mBinding.btnTxt.setVisibility(View.VISIBLE);
                    }, () -> dismiss(), failCallback, (AppCompatActivity) getContext());
        } else if (id == R.id.skip_bg) {
            // The pause event is posted before dismissing, so listeners learn of the skip even as
            // the dialog goes away.
            EventBus.getDefault().post(new ScratchPauseEvent());
            dismiss();
        }
    }

    /**
     * Sets click listeners for interactive elements after view creation.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.skipBg.setOnClickListener(this);
        mBinding.btnImg.setOnClickListener(this);
    }

    /**
     * Configures the dialog's dimensions and appearance.
     */
    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Window window = getDialog().getWindow();
            // Zero decor padding together with MATCH_PARENT in both directions lets the layout
            // fill the whole screen edge to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            configWindow(window);
            window.setAttributes(layoutParams);
            // A ColorDrawable made with no color is transparent, so only the layout's own
            // background is drawn.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Shows this dialog with the provided fragment manager.
     */
    @Override
    public ScratchSkipDialog show() {
        // Returns this, so a call to create() can be chained with show().
        super.show(mFragmentManager);
        return this;
    }

    /**
     * Returns the resource ID of the dialog's root view.
     */
    @Override
    public int setRootView() {
        return R.layout.scratch_skip_dialog;
    }
}
