/*
 * Full-screen dialog that shows the login reward taken from LoginAdHelper.createAdConfig and
 * reports the login through LoginAdHelper.reportFbLogin when its view is created. The config is
 * kept so callers can read it through getResult. Both the action button and the close image just
 * dismiss the dialog.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.widget;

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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FbRewardDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginAdHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

public class FbLoginRewardDialog extends BaseDialogFragment<FbRewardDialogBinding> {

    public static FbLoginRewardDialog create(FragmentManager mFragmentManager){
        FbLoginRewardDialog sweepStakesConfirmDialog=new FbLoginRewardDialog();
        sweepStakesConfirmDialog.setFragmentManger(mFragmentManager);
        return sweepStakesConfirmDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.fb_reward_dialog;
    }

    /**
     * Set only in onViewCreated, so getResult returns null before the view exists.
     */
    private LoginAdHelper.AdConfig mResult;

    public LoginAdHelper.AdConfig getResult() {
        return mResult;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh config is created each time the view is built, and its value is what the dialog
        // displays.
        mResult = LoginAdHelper.createAdConfig();

        // Type 4097 is shown as a whole number with thousands grouping and the ic_fb_coin drawable
        // above it. Other types use formatFloat and keep the layout's drawable.
        if(mResult.getType() == 4097){
            mBinding.tvCoin.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_fb_coin,0,0);
            mBinding.tvCoin.setText(FormatUtils.formatThousands((int) mResult.getValue()));
        }else{
            mBinding.tvCoin.setText(FormatUtils.formatFloat(mResult.getValue()));
        }

        mBinding.action.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
        // The report is sent on every view creation, including when the view is recreated.
        LoginAdHelper.reportFbLogin();
    }

    @Override
    public void setDialogSize(@Nullable Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();

            // The window fills the screen. configWindow adjusts it before setAttributes applies
            // the size, and the empty ColorDrawable leaves the background transparent.
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;

            configWindow(window);

            window.setAttributes(attr);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public FbLoginRewardDialog show() {
        // Uses the manager stored by create.
        show(mFragmentManager);
        return this;
    }

}
