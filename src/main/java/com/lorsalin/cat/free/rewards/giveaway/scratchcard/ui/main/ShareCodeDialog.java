/*
 * Shows the reward for a batch of verified share codes and asks the server to mark them claimed.
 * create stores the list in the fragment arguments, onCreate reads it back, and onViewCreated
 * works out a money and coin total from the current balances and fills the views. Tapping the
 * action button runs clickConfirm, which sends the code ids to the server and, only on a 200
 * response, passes the totals to the RewardListener before dismissing. The lock flag is set while
 * that request runs, and onDismiss disposes the request so its callbacks stop once the dialog
 * closes.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui.RewardWithAdDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogShareCodeBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.ShareCodeData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ShareCodeDialog extends RewardWithAdDialog<DialogShareCodeBinding> {

    private ArrayList<ShareCodeData> shareCodeData;
    private int rewardCoin;
    private float rewardMoney;

    private Disposable mSubscribe;
    private RewardListener shareCodeListener;

    /**
     * True only while the confirm request is running; the key listener swallows the back key only
     * in that window.
     */
    private boolean lock;

    /**
     * Disables the action button and shows the progress view so the codes cannot be sent twice
     * while the request runs.
     */
    private void clickConfirm(View view) {
        playClickSound();
        lock = true;
        mBinding.avi.show();
        mBinding.avi.setVisibility(View.VISIBLE);
        mBinding.action.setEnabled(false);
        mBinding.btnOk.setVisibility(View.INVISIBLE);

        // Ids are copied in list order into the array form that putRewardComplete takes.
        Integer[] integers = new Integer[shareCodeData.size()];
        for (int i = 0; i < shareCodeData.size(); i++) {
            integers[i] = shareCodeData.get(i).getId();
        }
        // A null response or any code other than 200 becomes false, so the subscriber only sees a
        // boolean; the call runs on the io scheduler and the result comes back on the main thread
        // because it touches views.
        mSubscribe = ApiClient.getService().putRewardComplete(integers)
                .map(response -> response != null && response.getCode() == 200)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                    // The listener is called only on success; a failed response restores the
                    // button, and the dialog is dismissed in both cases.
                    if(response.booleanValue()){
                        if (shareCodeListener != null) {
                            shareCodeListener.onReward(rewardCoin, rewardMoney);
                        }
                    } else {
                        mBinding.action.setEnabled(true);
                    }
                    dismissAllowingStateLoss();
                    lock = false;
                }, e-> {
                    mBinding.action.setEnabled(true);
                    mBinding.avi.setVisibility(View.GONE);
                    mBinding.avi.hide();
                    mBinding.btnOk.setVisibility(View.VISIBLE);
                    dismissAllowingStateLoss();
                    lock = false;
                });

    }

    /**
     * The list is serialized under "data", the key onCreate reads back.
     */
    public static ShareCodeDialog create(FragmentManager fragmentManager, ArrayList<ShareCodeData> data) {
        ShareCodeDialog videoDialog = new ShareCodeDialog();
        videoDialog.setFragmentManger(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        videoDialog.setArguments(bundle);
        return videoDialog;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments the list stays null, and onViewCreated then closes the dialog.
            shareCodeData = (ArrayList<ShareCodeData>) bundle.getSerializable("data");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null when confirm was never tapped.
        if (mSubscribe != null) {
            mSubscribe.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning true consumes the event, so only the first back press (repeat count 0) is
        // eaten, and only while lock is set; every other key takes default handling.
        getDialog().setOnKeyListener((dialogInterface, i, keyEvent) ->
                    lock && i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0
        );
        // An empty or missing list closes the dialog before any listener is attached, so confirm
        // can never send an empty id array.
        if (shareCodeData == null || shareCodeData.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }
        float moneyBase = AppSettings.getMoneyValue();
        int coinBase = AppSettings.getCoinValue();
        rewardCoin = 0;
        rewardMoney = 0;
        float dollarRewardMultiple = AppSettings.getDollarRewardMultiple();
        // Money is added per code until the balance reaches six times the multiple;
        // after that, coins are added according to the coin balance tier.
        for (int i = 0; i < shareCodeData.size(); i++) {
            // The check uses the balance before this code's share, so the total may pass six times
            // the multiple; e.g. multiple 1, balance 5.0, three codes with the first at IveeOrder
            // 1: 0.5, then 5.5<6 adds 0.2, then 5.7<6 adds 0.2, for 0.9. Since rewardMoney only
            // grows, once a code falls through to coins every later code does too.
            if ((moneyBase + rewardMoney) < dollarRewardMultiple * 6) {
                // Only the first code in the list can earn the larger 0.5 share.
                if (i == 0 && shareCodeData.get(0).getIveeOrder() == 1) {
                    rewardMoney = (float) (rewardMoney + dollarRewardMultiple * 0.5);
                } else {
                    rewardMoney = (float) (rewardMoney + dollarRewardMultiple * 0.2);
                }
            } else if ((coinBase+rewardCoin) < 1000000) {
                rewardCoin += 200000;
            } else if ((coinBase+rewardCoin) < 3000000) {
                rewardCoin += 100000;
            } else if ((coinBase+rewardCoin) < 5000000) {
                rewardCoin += 80000;
            } else if ((coinBase+rewardCoin) < 8000000) {
                rewardCoin += 80000;
            } else if ((coinBase + rewardCoin) < 9000000) {
                rewardCoin += 20000;
            } else if ((coinBase + rewardCoin) < 10000000) {
                rewardCoin += 100;
            } else if ((coinBase + rewardCoin) < 12000000) {
                rewardCoin += 100000;
            } else {
                rewardCoin += 20000;
            }
        }
        // Zero money means no code took the money branch; the coin line then shows alone with the
        // large icon above it, otherwise the small icon sits at its start next to the money line.
        if (rewardMoney == 0) {
            mBinding.tvMoney.setVisibility(View.GONE);
            mBinding.tvCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.gold_coin, 0, 0);
        } else {
            mBinding.tvMoney.setVisibility(View.VISIBLE);
            mBinding.tvCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.gold_coin_small, 0, 0, 0);
        }
        // Zero coins means every code went to money.
        if (rewardCoin == 0) {
            mBinding.tvCoin.setVisibility(View.GONE);
        }

        // The number of codes is formatted into the message.
        mBinding.tvContent.setText(getString(R.string.share_code_verify_done_format, shareCodeData.size()));
        mBinding.tvMoney.setText(FormatUtils.formatFloat(rewardMoney));
        mBinding.tvCoin.setText(FormatUtils.formatThousands(rewardCoin));
        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.action.setOnClickListener(this::clickConfirm);
        // Sent each time the view is built for a non-empty list.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_success_show");
    }

    public void setShareCodeListener(RewardListener shareCodeListener) {
        this.shareCodeListener = shareCodeListener;
    }

    /**
     * Stretches the window to fill the screen with no decor padding; a ColorDrawable built with no
     * color is transparent, so only the layout is drawn.
     */
    @Override
    public void setDialogSize(Dialog dia) {
        if (dia != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            Window dialogWindow = getDialog().getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            Drawable colorDrawable = new ColorDrawable();
            dialogWindow.setBackgroundDrawable(colorDrawable);
        }
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_share_code;
    }

    /**
     * Receives the coin and money totals from onViewCreated, only after the server accepts the
     * claim.
     */
    public interface RewardListener {
        void onReward(int rewardCoin, float rewardUsdt);
    }
}
