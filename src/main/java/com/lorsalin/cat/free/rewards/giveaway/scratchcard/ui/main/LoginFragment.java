/*
 * Shows the login screen with Facebook, Google and guest buttons, and turns a tap into a login
 * attempt through LoginManager2. Each button logs analytics, installs a new matching provider as
 * LoginManager2's strategy, passes it the host activity through handleActivityCreated, shows the
 * progress view and reports the login type. The outcome comes back as a LoginEvent to the EventBus
 * subscriber. That subscriber logs success or failure, moves to LoadingActivity on success and
 * hides the progress view whatever the code.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.login.LoginManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentLoginBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.FacebookLoginProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.GoogleLoginProvider;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.GuestLoginStrategy;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.LoginManager2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class LoginFragment extends BaseFragment<FragmentLoginBinding> {

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initViewsAndData(View v) {

        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_page_show");

        mBinding.btnFacebook.setOnClickListener(this::facebookClick);
        mBinding.btnGoogle.setOnClickListener(this::googleClick);
        mBinding.btnGuest.setOnClickListener(this::guestClick);
    }

    private void facebookClick(View v) {

        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_facebook");

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Only the Facebook path also starts the Facebook SDK's own login flow, asking for
            // just the public_profile read permission and passing this fragment as the caller,
            // before the LoginManager2 strategy is set.
            LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("public_profile"));
            // Each tap builds a fresh provider on the application context and replaces the
            // strategy before the activity is handed over.
            LoginManager2.getInstance().setStrategy(new FacebookLoginProvider(getApplicationContext()));
            LoginManager2.getInstance().handleActivityCreated(activity);
        }
        // Making the progress view clickable lets it absorb taps, so the buttons underneath cannot
        // start a second login while one is pending; onEventSoundMethod undoes both settings.
        mBinding.progress.setVisibility(View.VISIBLE);
        mBinding.progress.setClickable(true);

        sendEvent("facebook");
    }

    private void googleClick(View v) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_google");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LoginManager2.getInstance().setStrategy(new GoogleLoginProvider(getApplicationContext()));
            LoginManager2.getInstance().handleActivityCreated(activity);
        }
        mBinding.progress.setVisibility(View.VISIBLE);
        mBinding.progress.setClickable(true);

        sendEvent("google");
    }

    private void guestClick(View v) {

        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_guest");

        FragmentActivity activity = getActivity();
        if (activity != null) {
            LoginManager2.getInstance().setStrategy(new GuestLoginStrategy(getApplicationContext()));
            LoginManager2.getInstance().handleActivityCreated(activity);
        }
        mBinding.progress.setVisibility(View.VISIBLE);
        mBinding.progress.setClickable(true);

        sendEvent("guest");
    }

    /**
     * Sends the generic log_in event with a single log_in_type parameter; the callers here pass
     * facebook, google or guest, and a null type sends nothing.
     */
    private void sendEvent(String loginType) {
        if (loginType != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("log_in_type", loginType);
            StatisticalManager.getInstance().sendDefaultEvent(MoneyApplication.getAppContext(), "log_in", params);
        }
    }

    /**
     * FLAG_CANCELLED and FLAG_FIRST count as failure and show a toast, STATE_NONE counts as
     * success, and any other code only hides the progress view.
     */
    @Subscribe
    public void onEventSoundMethod(LoginEvent event) {
        int code = event.code;
        if (code == LoginEvent.FLAG_CANCELLED || code == LoginEvent.FLAG_FIRST) {
            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_failed");
            Toast.makeText(getApplicationContext(), R.string.failed, Toast.LENGTH_SHORT).show();
        } else if (code == LoginEvent.STATE_NONE) {

            StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "log_in_success");

            Activity activity = getActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, LoadingActivity.class);
                // With SINGLE_TOP an existing LoadingActivity on top of the task is reused rather
                // than stacked, and the current activity is then finished so back does not return
                // to login.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                activity.finish();
            }
        }
        mBinding.progress.setVisibility(View.INVISIBLE);
        mBinding.progress.setClickable(false);
    }
}
