/*
 * Adds cancel and completion notifications to the success and failure methods of LoginCallback.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login;

public interface LoginFlowCallback extends LoginCallback {
    void onCancel();
    void onComplete();
}
