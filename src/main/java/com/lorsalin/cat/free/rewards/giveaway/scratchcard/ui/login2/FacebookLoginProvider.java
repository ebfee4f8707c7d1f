/*
 * Facebook implementation of LoginStrategy, built on the Facebook SDK's LoginManager and graph
 * API. A successful SDK login starts a graph request whose callback fills a UserProfile, saves it
 * through AppPrefs and hands off to LoginManager2. Errors go to LoginManager2.onLoginFailed, and
 * cancellation is posted on EventBus. callbackManager exists only after handleActivityCreated, and
 * results that arrive before that are dropped.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginEvent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.model.UserProfile;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * Flow: handleActivityCreated registers the callback and opens login. The result must come back
 * through handleActivityResult. On success, requestUserInfo fetches the profile and then calls
 * LoginManager2.login.
 */
public class FacebookLoginProvider implements LoginStrategy {

    private Context context;
    /**
     * Replaced on each handleActivityCreated call and used to route activity results to the
     * callback registered in that call.
     */
    private CallbackManager callbackManager;

    public FacebookLoginProvider(Context context) {
        this.context = context;
        // Initializes the SDK with the given context before any token or login call made by this
        // class.
        FacebookSdk.sdkInitialize(context);
    }

    /**
     * 获取用户信息
     */
    private void requestUserInfo() {

        // The callback runs when the async request completes. Any exception inside it, including a
        // missing field or a null user object, is caught and reported as a failed facebook login.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), (user, restResult) -> {
                try {
                    UserProfile userProfile = LoginManager2.getInstance().getUserInfo();
                    if (userProfile == null) {
                        userProfile = new UserProfile(1);
                    } else {
                        userProfile.setLoginType(1);
                    }

                    String avtarId = user.getString("id");
                    // First and last names are joined without a separator, so "Ann" and "Lee" give
                    // "AnnLee".
                    userProfile.setDisplayName(user.getString("first_name") + user.getString("last_name"));
                    userProfile.setAvatarUrl("https://graph.facebook.com/" + avtarId + "/picture?type=large");
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    // With no current token, token and thirdId keep whatever values the reused
                    // profile already held.
                    if (accessToken != null) {
                        Logger2.logError("TAG", "saveUserSoundMethod: " + accessToken.getUserId());
                        userProfile.setToken(accessToken.getToken());
                        userProfile.setThirdId(accessToken.getUserId());
                    }
                    userProfile.setTokenForBusiness(user.getString("token_for_business"));
                    // The temp user must be saved before login runs.
                    AppPrefs.saveTempUser(userProfile);

                    LoginManager2.getInstance().login(context, "facebook");
                } catch (Exception e) {
                    Logger2.logError("Login", e.toString());
                    LoginManager2.getInstance().onLoginFailed(context, "facebook", e.toString());
                }

            }
        );
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday,token_for_business"); //输入参数
        request.setParameters(parameters);
        request.executeAsync(); //执行异步

    }

    @Override
    public boolean isAvailable() {
        // Depends only on the SDK's current access token, not on LoginManager2's session.
        return AccessToken.getCurrentAccessToken() != null;
    }

    @Override
    public void logout() {
        // Logs out of the SDK first, then clears the app session.
        LoginManager.getInstance().logOut();
        LoginManager2.getInstance().clearSession();
    }

    @Override
    public void handleActivityCreated(Activity activity) {
        // A fresh CallbackManager is created on each call. The callback is registered on the
        // shared SDK LoginManager before logIn, so the result has a listener.
        callbackManager = CallbackManager.Factory.create();

        //注册登录回调
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                //登录成功之后可以获取到access_token，用于用户信息的获取。那如何获取用户信息呢？请看requestUserInfo方法
                requestUserInfo();
                // Sent as soon as the SDK reports success, before the graph request finishes, so
                // it is recorded even if fetching the profile fails afterwards.
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_facebook_success");
                Logger2.logError("Login", "Login Success with Facebook !");
            }

            @Override
            public void onCancel() {
                // Cancellation is only broadcast; LoginManager2 is not told about it.
                EventBus.getDefault().post(new LoginEvent(LoginEvent.FLAG_CANCELLED));
                Logger2.logError("Login", "Login Cancel with Facebook!");
            }

            @Override
            public void onError(FacebookException exception) {
                try {
                    // onLoginFailed is called only when the exception has text. Otherwise only the
                    // failure event is sent and LoginManager2 gets no failure call. Exceptions
                    // thrown while reporting are printed and swallowed.
                    if (exception != null && !TextUtils.isEmpty(exception.toString())) {
                        LoginManager2.getInstance().onLoginFailed(context, "facebook", exception.toString());
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_facebook_failed_" + exception.toString());
                    } else {
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_facebook_failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger2.logError("Login", "Login Error with Facebook!");
            }
        });
        //去调用Facebook官方提供的登录界面
        LoginManager.getInstance().logIn(activity, Collections.emptyList());
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Guards against calls made before handleActivityCreated, when no callback is registered
        // yet.
        if (callbackManager == null) {
            return;
        }
        //在调用回调的时候，需要用callbackManager.onActivityResult
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
