/*
 * Full-screen confirmation dialog that shows a coin cost passed in through its arguments and, when
 * the redeem button is pressed, closes and calls back the caller. create stores the fragment
 * manager and the cost, onViewCreated formats the cost with thousands grouping into both the coin
 * label and the deduction message, and show opens the dialog with the stored manager.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.dialog;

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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogRewardsEnterBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

public class RewardsEnterDialog extends BaseDialogFragment<DialogRewardsEnterBinding> {

    private static final String COINS = "coins";
    private OnClickListener onClickListener;

    public static RewardsEnterDialog create(FragmentManager manager, int coinsValue) {
        RewardsEnterDialog dialog = new RewardsEnterDialog();
        dialog.setFragmentManger(manager);
        Bundle bundle = new Bundle();
        bundle.putInt(COINS, coinsValue);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_rewards_enter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDialogParams();
        Bundle bundle = getArguments();
        if (bundle != null) {
            int coins = bundle.getInt(COINS);
            // The same formatted string feeds both texts, so the coin label and the message always
            // show the same figure.
            String content = FormatUtils.formatThousands(coins);
            mBinding.tvCoin.setText(content);
            mBinding.tvContent.setText(ResourceUtils.getFormattedString(R.string.redeem_deduct_this_many, content));
        }

        mBinding.btnRedeem.setOnClickListener(v -> {
            playClickSound();
            // Dismissed before the listener runs, so the listener sees the dialog already closing;
            // the state-loss variant avoids the exception a plain dismiss throws once the host's
            // state is saved.
            dismissAllowingStateLoss();
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
        mBinding.imgClose.setOnClickListener(v -> {
            playClickSound();
            dismissAllowingStateLoss();
        });
    }


    /**
     * Same window setup as the rewards dialog: full width and height, no decor padding and a
     * transparent background, skipped while no dialog exists.
     */
    protected void setDialogParams() {
        if (getDialog() == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RewardsEnterDialog show() {
        // Uses the manager stored by create, so create is the way to obtain an instance that can
        // be shown.
        show(mFragmentManager);
        return this;
    }

    public interface OnClickListener {
        void onClick();
    }

}
