/*
 * Callback that StatisticalManager notifies before dispatch; type is the requested target bitmask.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical;

import androidx.annotation.Nullable;

import java.util.Map;

public interface StatisticalLogger {

    void logEvent(int type, @Nullable String name, @Nullable Map<String, Object> params);

}
