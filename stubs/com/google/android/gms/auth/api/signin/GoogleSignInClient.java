// Stand-in for Google sign-in's client (com.google.android.gms.auth.api.signin.GoogleSignInClient),
// not the real library: written from this app's calls, which use the obfuscated name b() for
// sign-out; it calls out nowhere.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * No sign-in screen stands behind this Intent; it only names the request. Whatever result the
     * activity then gets, GoogleSignIn.getSignedInAccountFromIntent signs in the test user with
     * these options.
     */
    public Intent getSignInIntent() {
        GoogleSignIn.pendingOptions = options;
        return new Intent(context.getPackageName() + ".STAND_IN_GOOGLE_SIGN_IN");
    }

    /** Signs out. */
    public Task<Void> b() {
        GoogleSignIn.lastSignedInAccount = null;
        return Task.forResult(null);
    }
}
