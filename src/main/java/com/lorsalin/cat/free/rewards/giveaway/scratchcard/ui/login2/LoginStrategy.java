/*
 * Contract that LoginManager2 uses to forward logout, availability checks and activity events to a
 * provider.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2;

import android.app.Activity;
import android.content.Intent;

public interface LoginStrategy {

    void logout();
    void handleActivityCreated(Activity activity);
    boolean isAvailable();
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
