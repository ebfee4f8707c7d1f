package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

/**
 * Told by a dialog when its confirm action is taken.
 */
public interface DialogActionListener {
    void onConfirm();
}
