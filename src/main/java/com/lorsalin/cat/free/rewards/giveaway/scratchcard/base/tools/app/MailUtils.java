/*
 * Builds ACTION_SENDTO intents on a mailto URI. FeedbackHelper sends with one, and
 * isEmailClientAvailable asks the package manager whether any activity resolves one.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MailUtils {

    /**
     * Package-private, so only classes in this package build the intent.
     */
    static Intent mailIntent(String address) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
    }

    /**
     * Whether some installed app can write a mail.
     */
    public static boolean isEmailClientAvailable(Context context) {
        return context != null
                && mailIntent("").resolveActivity(context.getPackageManager()) != null;
    }
}
