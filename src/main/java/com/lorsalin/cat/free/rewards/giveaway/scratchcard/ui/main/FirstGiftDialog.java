/*
 * Full-screen dialog showing a fixed first-gift coin amount with the money line hidden. create
 * stores the fragment manager that show() later uses, so the dialog must come from create before
 * show is called. Both the close icon and the OK button dismiss it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogFirstGiftBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.solo.lib.ClickListenerWrapper;

public class FirstGiftDialog extends BaseDialogFragment<DialogFirstGiftBinding> {

    public static FirstGiftDialog create(FragmentManager fm) {
        FirstGiftDialog dialog = new FirstGiftDialog();
        dialog.setFragmentManger(fm);
        return dialog;
    }

    @Override
    public FirstGiftDialog show() {
        // mFragmentManager is set only through setFragmentManger in create, so a dialog built with
        // new and shown this way would pass a null manager.
        show(mFragmentManager);
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_first_gift;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The amount is fixed in code and not read from arguments; FormatUtils adds the thousands
        // grouping.
        mBinding.tvCoin.setText(FormatUtils.formatThousands(100000));
        mBinding.tvMoney.setVisibility(View.GONE);

        mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(v -> dismiss()));
        mBinding.btnOk.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            // The OK button allows state loss, so a click after the activity saved its state does
            // not throw, whereas the close icon uses plain dismiss.
            dismissAllowingStateLoss();
        }));
    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = getDialog().getWindow();

            View decorView = dialogWindow.getDecorView();
            // Removing the decor's default padding lets the MATCH_PARENT size below really reach
            // the screen edges.
            decorView.setPadding(0, 0, 0 , 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            dialogWindow.setAttributes(lp);
            // A ColorDrawable with no color set is transparent, replacing the default dialog frame
            // so only the layout is visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
