/*
 * Full-screen dialog that shows a reward amount passed in through its arguments, together with the
 * gap between that amount and the coin value from AppSettings, and forwards the earn button to a
 * caller-supplied listener. create stores the fragment manager and the amount, onViewCreated sizes
 * the window and fills the texts, and show opens the dialog with the stored manager, so instances
 * should come from create. The close icon just dismisses.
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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogRewardsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class RewardsDialog extends BaseDialogFragment<DialogRewardsBinding> {
    private static final String REWARDS = "rewards";
    private OnClickListener onClickListener;

    public static RewardsDialog create(FragmentManager manager, int rewards) {
        RewardsDialog rewardsDialog = new RewardsDialog();
        rewardsDialog.setFragmentManger(manager);
        Bundle bundle = new Bundle();
        bundle.putInt(REWARDS, rewards);
        rewardsDialog.setArguments(bundle);
        return rewardsDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_rewards;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDialogParams();
        Bundle bundle = getArguments();
        // Groups thousands with no decimals, so 12345 shows as 12,345; the floor rounding mode
        // changes nothing for the int values formatted here.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        if (bundle != null) {
            int rewards = bundle.getInt(REWARDS);
            mBinding.tvRewards.setText(decimalFormat.format(rewards));
            int value = AppSettings.getCoinValue();
            // The second text is rewards minus the coin value: 5000 rewards and 1200 coins show
            // 3,800, and if the coin value is larger the result is negative and carries a minus
            // sign.
            mBinding.tvNeedRewards.setText(ResourceUtils.getFormattedString(R.string.rewards_00, decimalFormat.format(rewards - value)));
        }

        mBinding.imgClose.setOnClickListener(v -> dismiss());
        mBinding.btnEarn.setOnClickListener(v -> {
            if (onClickListener != null) {
                // The earn button does not dismiss the dialog; closing it is left to the listener.
                onClickListener.onClick();
            }
        });
    }


    /**
     * Stretches the window to match the parent in both directions, removes the decor padding and
     * sets a transparent ColorDrawable so the layout's own background shows; it does nothing while
     * no dialog exists.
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
    public RewardsDialog show() {
        show(mFragmentManager);
        return this;
    }

    public interface OnClickListener {
        void onClick();
    }
}
