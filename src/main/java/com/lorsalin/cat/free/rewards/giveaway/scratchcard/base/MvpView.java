package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import android.content.Context;

/**
 * A screen a presenter reports to. Its context is the one the presenter's checks use.
 */
public interface MvpView {
    Context getViewContext();
}
