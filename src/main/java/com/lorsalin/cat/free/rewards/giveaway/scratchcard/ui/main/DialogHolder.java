/*
 * Holds a login callback that subclasses and classes in this package can reach.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.LoginCallback;

public class DialogHolder {
    protected LoginCallback dialogHost;
}
