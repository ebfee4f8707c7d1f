// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignIn), not the real
// library: written from this app's calls only; it calls out nowhere. Signing in signs in one local
// test user; the account lives in memory for the life of the process.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class GoogleSignIn {
    /** The local test user every sign-in signs in. */
    private static final String TEST_USER_ID = "100000000000000000001";
    private static final String TEST_USER_NAME = "Test User";

    static volatile GoogleSignInOptions pendingOptions;
    static volatile GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new GoogleSignInClient(app, options);
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /**
     * Signs in the test user with the options of the last sign-in Intent asked for (the default
     * ones if none was): the name comes with the profile scope, an id token with a server client
     * id.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        GoogleSignInOptions options = pendingOptions != null ? pendingOptions : GoogleSignInOptions.o;
        String name = options.scopes.contains("profile") ? TEST_USER_NAME : null;
        String idToken = options.serverClientId != null
                ? options.serverClientId + "." + TEST_USER_ID + "." + UUID.randomUUID() : null;
        GoogleSignInAccount account = new GoogleSignInAccount(TEST_USER_ID, name, idToken);
        lastSignedInAccount = account;
        return Task.forResult(account);
    }
}
