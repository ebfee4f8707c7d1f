/*
 * Callback with one method for a successful login and one for a failed login.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login;

public interface LoginCallback {
    void onSuccess();
    void onFailure();
}
