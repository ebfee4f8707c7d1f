/*
 * Runs once it is posted to the floating coin label. It waits 1 s, fades the label to transparent
 * over 1 s, then lets FadeOutListener remove it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.view.ViewGroup;
import android.widget.TextView;

class FadeOutTask implements Runnable {
    final TextView view;
    final ViewGroup group;

    FadeOutTask(CoinAnimator owner, TextView view, ViewGroup group) {
        this.view = view;
        this.group = group;
    }

    @Override
    public void run() {
        view.animate().alpha(0.0F)
                .setStartDelay(1000L).setDuration(1000L)
                .setListener(new FadeOutListener(this)).start();
    }
}
