// Stand-in for the Facebook SDK's entry point (com.facebook.FacebookSdk), not the real library:
// written from this app's calls only; it calls out nowhere. The stand-in login keeps no settings,
// so there is nothing to set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
