/*
 * Full-screen result dialog that shows an amount supplied at creation and closes from either of
 * two controls. create stores the float in the arguments Bundle under MONEY, and onViewCreated
 * reads it back and formats it into winCoinTxt. If there are no arguments, the text is left as the
 * layout sets it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CashCrazyTsDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.solo.lib.ClickListenerWrapper;

public class CashCrazyNewTsDialog extends BaseDialogFragment<CashCrazyTsDialogBinding> implements View.OnClickListener {

    private static final String MONEY = "money";
    public static CashCrazyNewTsDialog create(FragmentManager fm, float money){
        CashCrazyNewTsDialog dialog = new CashCrazyNewTsDialog();
        dialog.setFragmentManger(fm);
        Bundle bundle = new Bundle();
        bundle.putFloat(MONEY,money);
        // The amount travels through the arguments Bundle, so it is still available when the
        // fragment is recreated from saved state.
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.cash_crazy_ts_dialog;
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // A missing key falls back to 0, which is then shown as a zero amount.
            float money = bundle.getFloat(MONEY,0);
            mBinding.winCoinTxt.setText(ResourceUtils.getFormattedString(R.string.Rs_x,money));
        }

        // Both the close icon and the main button only dismiss, each through ClickListenerWrapper.
        mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(v -> dismissAllowingStateLoss()));
        mBinding.winBtnImg.setOnClickListener(ClickListenerWrapper.wrap(v -> dismissAllowingStateLoss()));
    }



    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog == null) {
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();

        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        //背景全透明
        configWindow(window);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }


}
