/*
 * Event carrying an integer code; FacebookLoginProvider posts it on EventBus with FLAG_CANCELLED
 * when login is cancelled.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login;

public class LoginEvent {
    public int code;
    public static int STATE_NONE = 0;
    public static int FLAG_FIRST = 1;
    public static int FLAG_CANCELLED = 2;

    public LoginEvent(int code) {
        this.code = code;
    }
}
