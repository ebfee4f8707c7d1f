/*
 * Shows a full-screen error after a failed verification, offering either a retry or, for a blocked
 * account, a feedback message. create puts the message and the block flag in the arguments;
 * onViewCreated reads them, toasts a non-empty message, and wires the action button to the
 * matching handler. The dialog ignores outside touches and consumes every key, so it cannot be
 * cancelled; back posts a finish-all event on EventBus.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app.FeedbackHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogVerifyErrorBinding;

public class VerifyErrorDialog extends BaseDialogFragment<DialogVerifyErrorBinding>
        implements DialogInterface.OnKeyListener {

    /**
     * Returns true for every key, so the dialog never handles back or cancels itself; back only
     * posts the string event on the default EventBus.
     */
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                org.greenrobot.eventbus.EventBus.getDefault().post("EVENT_FINISH_ALL_ACTIVITY");
                break;
        }
        return true;
    }

    /**
     * Set from the "black" argument in onViewCreated; picks whether the action button retries or
     * opens feedback.
     */
    private boolean accountBlack;

    private VerifyErrorDialog.RetryListener verifyRetryListener;

    /**
     * The listener runs before the dismiss; with no listener the tap only closes the dialog.
     */
    private void clickRetry(View view) {
        playClickSound();
        if (verifyRetryListener != null) {
            verifyRetryListener.retry();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Unlike retry, this leaves the dialog open, so the user stays on the error screen after
     * sending feedback.
     */
    private void clickContactUs(View view) {
        playClickSound();
        if (accountBlack) {
            FeedbackHelper.sendFeedback(getActivity(), getString(R.string.string_confirm_this_email));
        }else{
            FeedbackHelper.sendFeedback(getActivity(), "Account question feedback");
        }
    }

    /**
     * This overload always builds the non-blocked, retryable form.
     */
    public static VerifyErrorDialog create(FragmentManager fragmentManager, String content) {
          return create(fragmentManager, false, content);
    }

    public static VerifyErrorDialog create(FragmentManager fragmentManager, boolean accountBlock, String content) {
        VerifyErrorDialog videoDialog =  new VerifyErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", content);
        bundle.putBoolean("black", accountBlock);
        videoDialog.setArguments(bundle);
        videoDialog.setFragmentManger(fragmentManager);
        return videoDialog;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        String mail = "support@app.example";
        // Used whenever the caller passes no message or an empty one.
        String defaultContent = getString(R.string.account_ban_contact, mail);
        String content = defaultContent;
        String data = null;
        accountBlack = false;

        if (bundle != null) {
            data = bundle.getString("data");
            if (!TextUtils.isEmpty(data)) {
                // A non-empty message is both toasted and shown in the dialog body.
                Toast.makeText(MoneyApplication.getAppContext(), data, Toast.LENGTH_SHORT).show();
                content = data;
            }

            accountBlack = bundle.getBoolean("black");
        }
        // Routes keys to onKey, which consumes them all.
        getDialog().setOnKeyListener(this);
        getDialog().setCanceledOnTouchOutside(false);

        // Every failure but a blocked account can be retried.
        if (!accountBlack) {
            mBinding.action.setOnClickListener(this::clickRetry);
            // The retry label is set only here; the blocked case keeps the button text from the
            // layout.
            mBinding.btnOk.setText(R.string.withdraw_retry);
        } else {
            mBinding.action.setOnClickListener(this::clickContactUs);

        }
        mBinding.tvContent.setText(content);
    }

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
            // configWindow runs before setAttributes, so the full-screen size is applied after
            // whatever it changes.
            configWindow(dialogWindow);
            dialogWindow.setAttributes(lp);
            Drawable colorDrawable = new ColorDrawable();
            dialogWindow.setBackgroundDrawable(colorDrawable);
        }
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_verify_error;
    }

    public void setVerifyRetryListener(RetryListener verifyRetryListener) {
        this.verifyRetryListener = verifyRetryListener;
    }

    /**
     * Package-private, so only classes in this package can supply a retry callback.
     */
    interface RetryListener {
        void retry();
    }
}
