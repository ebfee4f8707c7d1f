package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public class ShareUtils {

    /**
     * Opens the system share sheet with a plain-text message; title is the subject and the
     * chooser's title. Nothing happens for a null activity or when no app can share.
     */
    public static void share(Activity activity, String title, String text) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException e) {
            Logger2.logError("ShareUtils", e.toString());
        }
    }
}
