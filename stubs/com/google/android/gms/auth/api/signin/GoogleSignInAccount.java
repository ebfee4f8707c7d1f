// Stand-in for Google sign-in's account (com.google.android.gms.auth.api.signin.GoogleSignInAccount),
// not the real library: written from this app's calls, which use the obfuscated names c() (display
// name) and g() (id token); it calls out nowhere.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String id, String displayName, String idToken) {
        this.id = id;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    /** The test user has no photo. */
    public Uri getPhotoUrl() {
        return null;
    }

    /** The display name; null unless the profile was asked for. */
    public String c() {
        return displayName;
    }

    /** The id token; null unless one was asked for. */
    public String g() {
        return idToken;
    }
}
