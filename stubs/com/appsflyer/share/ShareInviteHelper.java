// Stand-in for AppsFlyer's invite helper (com.appsflyer.share.ShareInviteHelper), not the real
// library: written from this app's calls only; it calls out nowhere.
package com.appsflyer.share;

import android.content.Context;

public class ShareInviteHelper {
    private ShareInviteHelper() {
    }

    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator("af_app_invites");
    }
}
