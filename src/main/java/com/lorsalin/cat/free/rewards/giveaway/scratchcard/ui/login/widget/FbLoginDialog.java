/*
 * Full-screen dialog offering a login with a reward preview. While it exists, it listens on the
 * default EventBus for LoginEvent, registering in onCreate and unregistering in onDestroy. Tapping
 * the button starts the SDK login and LoginManager2's provider, shows a spinner and sets isLogin.
 * While isLogin is set, the close button and back key are ignored. A later LoginEvent clears the
 * flag, restores the button, and either dismisses the dialog or shows a failure toast depending on
 * its code.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.widget;

import android.app.Dialog;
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

import com.facebook.login.LoginManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FbLoginDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginAdHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.FacebookLoginProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.LoginManager2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FacebookUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FbLoginDialog extends BaseDialogFragment<FbLoginDialogBinding> {



    /**
     * The manager is stored on the instance so that show() can be called without arguments.
     */
    public static FbLoginDialog create(FragmentManager mFragmentManager){
        FbLoginDialog sweepStakesConfirmDialog=new FbLoginDialog();
        sweepStakesConfirmDialog.setFragmentManger(mFragmentManager);
        return sweepStakesConfirmDialog;
    }

    @Override
    public int setRootView() {
        return R.layout.fb_login_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * True from the button tap until the next LoginEvent arrives. It gates both the close button
     * and the back key.
     */
    private boolean isLogin;

    @Subscribe
    public void onEventSoundMethod(LoginEvent event) {
        int code = event.code;
        // FLAG_CANCELLED and FLAG_FIRST show the failure toast. STATE_NONE dismisses the dialog.
        // Any other code only resets the button.
        if (code != LoginEvent.FLAG_CANCELLED && code != LoginEvent.FLAG_FIRST) {
            if (code == LoginEvent.STATE_NONE) {
                dismiss();
            }
        } else {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.coin_login_failed, Toast.LENGTH_SHORT).show();
        }
        // Whatever the code, the login is treated as over, which unlocks close and back again.
        isLogin = false;
        mBinding.avi.hide();
        mBinding.btnTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginAdHelper.AdConfig result = LoginAdHelper.createAdConfig();
        // Type 4097 shows the value as a whole number with thousands grouping, truncated by the
        // int cast (1234.9 shows as 1234). Any other type goes through formatFloat with the cash
        // drawable.
        if (result.getType() == 4097){
            mBinding.fbRewardTxt.setText(""+FormatUtils.formatThousands((int) result.getValue()));
            mBinding.fbRewardTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fb_login_coin,0,0,0);
        }else{
            mBinding.fbRewardTxt.setText(FormatUtils.formatFloat(result.getValue()));
            mBinding.fbRewardTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fb_login_cash,0,0,0);
        }
        mBinding.btnFacebook.setOnClickListener(v -> {
            // When the app check fails, no login starts and isLogin stays false.
            if (FacebookUtils.isFacebookInstalled()) {
                isLogin = true;
                mBinding.btnTxt.setVisibility(View.INVISIBLE);
                mBinding.avi.show();
                mBinding.avi.setVisibility(View.VISIBLE);
                // Any existing session is logged out before the SDK login with public_profile is
                // requested. Then the provider is set and given the activity.
                LoginManager2.getInstance().logout();
                LoginManager.getInstance().logInWithReadPermissions(getActivity(), Collections.singletonList("public_profile"));
                LoginManager2.getInstance().setStrategy(new FacebookLoginProvider(MoneyApplication.getAppContext()));
                LoginManager2.getInstance().handleActivityCreated(getActivity());
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"login_dialog_click");
            } else {
                FacebookUtils.openFacebook();
            }
        });
        mBinding.closeImg.setOnClickListener(v -> {
            // Taps are ignored while a login is in progress.
            if (isLogin){
                return;
            }
            dismiss();
        });
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Only the key-up of back is consumed while logging in. The key-down still passes
            // through, and every other key is left to the dialog.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (isLogin){
                    return true;
                }
            }
            return false;
        });

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"login_dialog_show");
    }


    @Override
    public void setDialogSize(@Nullable Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();

            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;

            // configWindow runs after the size is set on attr and before setAttributes applies it.
            configWindow(window);

            window.setAttributes(attr);
            // A ColorDrawable with no colour is transparent, so only the layout's own background
            // shows across the full-screen window.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public FbLoginDialog show() {
        // Relies on the manager stored by create.
        show(mFragmentManager);
        return this;
    }

}
