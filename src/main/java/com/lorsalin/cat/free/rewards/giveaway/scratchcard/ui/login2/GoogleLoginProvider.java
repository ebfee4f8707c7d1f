/*
 * Google Sign-In implementation of LoginStrategy. handleActivityCreated starts the sign-in
 * activity, and handleActivityResult turns the returned intent into a task. handleSignInResult
 * then either fills a UserProfile, saves it as the temp user and calls LoginManager2.login, or
 * reports a failure. The client built in the constructor is shared by sign-in and logout.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.model.UserProfile;

public class GoogleLoginProvider implements LoginStrategy {

    private Context context;
    private GoogleSignInClient client;

    public GoogleLoginProvider(Context context) {
        this.context = context;

        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.o)
                .a(this.context.getString(R.string.server_client_id))
                .b()
                .c();
        client = GoogleSignIn.getClient(this.context, builder.build());
    }

    @Override
    public boolean isAvailable() {
        // True when Google has a last signed-in account for this context, whatever the state of
        // LoginManager2's session.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account != null) {
            return true;
        }
        return false;
    }

    @Override
    public void logout() {
        // The session is cleared when the returned task completes, whether it succeeded or failed,
        // since OnCompleteListener runs in both cases.
        client.b().addOnCompleteListener((OnCompleteListener<Void>) completedTask -> {
            LoginManager2.getInstance().clearSession();
        });
    }

    private void handleSignInResult(@NonNull Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed. That path sends a google failure
            // event and calls onLoginFailed.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // A null account ends the method with no login, no failure call and no event.
            if (account != null) {
                UserProfile userProfile = LoginManager2.getInstance().getUserInfo();
                if (userProfile == null) {
                    userProfile = new UserProfile(2);
                } else {
                    userProfile.setLoginType(2);
                }

                String name = account.c();
                String identity = account.getId();
                userProfile.setDisplayName(name);
                userProfile.setThirdId(identity);
                userProfile.setToken(account.g());

                Uri uri = account.getPhotoUrl();
                // Without a photo, the avatar keeps the value from a reused profile, or stays null
                // on a new one.
                if (uri != null) {
                    userProfile.setAvatarUrl(uri.toString());
                }

                // The account id is stored both as thirdId and as tokenForBusiness.
                userProfile.setTokenForBusiness(account.getId());
                AppPrefs.saveTempUser(userProfile);

                LoginManager2.getInstance().login(context, "google");

                // Sent only after login has been called.
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "log_in_google_success");
            }
        } catch (ApiException e) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                    "log_in_google_failed_" + e.toString());
            LoginManager2.getInstance().onLoginFailed(context, "google", e.toString());
        }
    }

    @Override
    public void handleActivityCreated(Activity activity) {
        Intent signInIntent = client.getSignInIntent();
        // Request code 9002 is passed here, but handleActivityResult does not check it, so the
        // caller has to route only this result there.
        activity.startActivityForResult(signInIntent, 9002);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are ignored; success or failure is read from the intent's
        // task alone.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        handleSignInResult(task);
    }
}
