/*
 * Starts a mail app on a message to FEEDBACK_EMAIL. The one-argument overload supplies
 * DEFAULT_SUBJECT, and the two-argument one builds the intent through MailUtils.mailIntent, adds
 * the address and subject as extras, and starts it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;


/**
 * Opens the mail app on a message to the support address.
 */
public class FeedbackHelper {

    public static final String FEEDBACK_EMAIL = "support@app.example";

    private static final String DEFAULT_SUBJECT = "Feedback";

    public static void sendFeedback(Context context) {
        sendFeedback(context, DEFAULT_SUBJECT);
    }

    public static void sendFeedback(Context context, String subject) {
        if (context == null) {
            return;
        }
        Intent intent = MailUtils.mailIntent(FEEDBACK_EMAIL);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{FEEDBACK_EMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity;
        // when the context is an Activity, the flag is left off.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the intent, the address is shown in a long toast instead of the
            // exception escaping.
            Toast.makeText(context, FEEDBACK_EMAIL, Toast.LENGTH_LONG).show();
        }
    }
}
