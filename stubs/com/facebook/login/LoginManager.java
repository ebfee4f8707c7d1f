// Stand-in for the Facebook SDK's login (com.facebook.login.LoginManager), not the real library:
// written from this app's calls only; it calls out nowhere. A login shows no screen: it signs in
// one local test user with a fresh token. The result goes, on the main Looper, to the callback
// registered by then, or through CallbackManager.onActivityResult under the login request code,
// whichever comes first; a login started twice before delivery still succeeds once.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class LoginManager {
    /** The local test user every login signs in. */
    private static final String TEST_USER_ID = "100000000000001";

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;
    private LoginResult pendingResult;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        if (callbackManager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) callbackManager).registerCallback(
                    CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                    new CallbackManagerImpl.Callback() {
                        @Override
                        public boolean onActivityResult(int resultCode, Intent data) {
                            return deliver();
                        }
                    });
        }
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        start(permissions);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        start(permissions);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        start(permissions);
    }

    public void logOut() {
        pendingResult = null;
        AccessToken.setCurrentAccessToken(null);
    }

    private void start(Collection<String> permissions) {
        Set<String> granted = new LinkedHashSet<>();
        if (permissions != null) {
            granted.addAll(permissions);
        }
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), TEST_USER_ID);
        pendingResult = new LoginResult(token, granted);
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    /** Hands the pending login to the callback once; false when there is none or no callback yet. */
    private boolean deliver() {
        LoginResult result = pendingResult;
        FacebookCallback<LoginResult> target = callback;
        if (result == null || target == null) {
            return false;
        }
        pendingResult = null;
        AccessToken.setCurrentAccessToken(result.accessToken);
        target.onSuccess(result);
        return true;
    }
}
