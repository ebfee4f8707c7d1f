/*
 * Full-screen dialog that shows an amount, logs "share_othergift_open" each time its view is
 * created, and dismisses on either the close or submit button. The amount comes from create and is
 * written to the saved state, so it survives recreation.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CrazyInviteDialogSendCodeSuccessBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

public class CashCrazyInitResultDialog extends BaseDialogFragment<CrazyInviteDialogSendCodeSuccessBinding> {
    private static final String KEY_MONEY = "money";
    private float money;

    /**
     * Returns the dialog without showing it; the caller must call show.
     */
    public static CashCrazyInitResultDialog create(FragmentManager manager, float money) {
        CashCrazyInitResultDialog fragment = new CashCrazyInitResultDialog();
        fragment.setMoney(money);
        fragment.setFragmentManger(manager);
        return fragment;
    }

    @Override
    public int setRootView() {
        return R.layout.crazy_invite_dialog_send_code_success;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An instance recreated after process death never receives setMoney, so the amount is read
        // back from the saved state, falling back to the current field.
        if (savedInstanceState != null) {
            money = savedInstanceState.getFloat(KEY_MONEY, money);
        }
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state has been
        // saved.
        mBinding.imgClose.setOnClickListener(view1 -> this.dismissAllowingStateLoss());
        mBinding.tvSubmit.setOnClickListener(view1 -> this.dismissAllowingStateLoss());
        mBinding.tvMoney.setText(ResourceUtils.getFormattedString(R.string.s_dollar, money));
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_othergift_open");
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            final Window sWindow = getDialog().getWindow();
            View decorView = sWindow.getDecorView();
            // Clearing the decor padding, together with MATCH_PARENT in both directions and the
            // empty background, lets the content fill the whole screen.
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = sWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(sWindow);

            // The attributes are applied after configWindow, so the full-screen width and height
            // set above are what reach the window.
            sWindow.setAttributes(layoutParams);
            sWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat(KEY_MONEY, money);
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
