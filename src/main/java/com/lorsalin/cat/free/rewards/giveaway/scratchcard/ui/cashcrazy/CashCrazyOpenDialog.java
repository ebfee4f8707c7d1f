/*
 * Full-screen dialog that offers to open a gift. Tapping open asks CashOpenPresenter to send the
 * request, and the presenter reports back through the DetailView callbacks. mPresenter is created
 * in onCreate and attached in onViewCreated, so clickOpen can only run after the view exists. A
 * response with code 200 launches CashCrazyFirstActivity and dismisses; any other code restores
 * the button and toasts the server message.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.CommonNetworkDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogCashCrazyOpenBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashOpenResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.presenter.CashOpenPresenter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.contract.DetailView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RandomUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.solo.lib.ClickListenerWrapper;

public class CashCrazyOpenDialog extends BaseDialogFragment<DialogCashCrazyOpenBinding> implements DetailView {

    /**
     * Created in onCreate and attached to this view in onViewCreated; every DetailView callback
     * below is driven by it.
     */
    protected CashOpenPresenter mPresenter;

    public static CashCrazyOpenDialog create(FragmentManager fm){
        CashCrazyOpenDialog dialog = new CashCrazyOpenDialog();
        dialog.setFragmentManger(fm);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_cash_crazy_open;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CashOpenPresenter();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Consume the back key release so the dialog stays open
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
                return true;
            }
            return false;
        });

        // The tip shows a random number from randomInt(0,1000), not a value from the server.
        mBinding.tvLeft.setText(ResourceUtils.getFormattedString(R.string.cash_open_tip,RandomUtils.randomInt(0,1000)));
        mBinding.tvOpen.setOnClickListener(ClickListenerWrapper.wrap(this::clickOpen));
        mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(v -> dismissAllowingStateLoss()));

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_giftpage_show");

        // Attached last, after the key listener and click listeners are in place.
        mPresenter.attachView(this,null);
    }

    private void clickOpen(View view) {
        // Plays the click sound and logs the event before the request; the spinner appears only
        // when the presenter calls loadRequestStarted.
        playClickSound();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_giftpage_open");
        mPresenter.requestCashOpen();
    }

    @Override
    public void setData(CashOpenResponse response) {
        // On 200 the full response goes to the activity and the dialog closes without resetting
        // loading, because its views go away.
        if(response.getCode() == 200){
            CashCrazyFirstActivity.start(getActivity(),response);
            dismissAllowingStateLoss();
        }else{
            loading(false);
            Toast.makeText(MoneyApplication.getAppContext(),response.getMessage(),Toast.LENGTH_SHORT).show();
        }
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
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void loadRequestStarted() {
        loading(true);
    }

    @Override
    public void loadRequestCompleted() {
        loading(false);
    }

    @Override
    public void showLoadingError() {
        loading(false);
    }

    @Override
    public void showErrorNetwork() {
        // This callback leaves the loading state unchanged and opens a separate network dialog
        // through getFragmentManager.
        CommonNetworkDialog.create(getFragmentManager()).show();
    }

    /**
     * INVISIBLE rather than GONE keeps the open button's space, so the layout does not shift while
     * the spinner shows, and the button is disabled so it cannot be pressed twice.
     */
    private void loading(boolean loading){
        if(loading){
            mBinding.avi.show();
            mBinding.avi.setVisibility(View.VISIBLE);
            mBinding.tvOpen.setEnabled(false);
            mBinding.tvOpen.setVisibility(View.INVISIBLE);
        }else{
            mBinding.avi.hide();
            mBinding.avi.setVisibility(View.INVISIBLE);
            mBinding.tvOpen.setEnabled(true);
            mBinding.tvOpen.setVisibility(View.VISIBLE);
        }
    }


}
