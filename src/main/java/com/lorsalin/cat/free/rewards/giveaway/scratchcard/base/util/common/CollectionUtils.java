package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.BaseResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RandomUtils;

import java.util.Collection;

/**
 * Null and emptiness checks, the server's success code, the click throttle and the near-miss
 * chance of a losing scratch card.
 */
public class CollectionUtils {

    private static final int FAST_CLICK_INTERVAL = 400;

    /**
     * Percent chance that a losing card shows a second copy of its target symbol.
     */
    private static final int PROMOTE_TARGET_CHANCE = 50;

    private static long lastClickTime;

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isSuccess(BaseResponse response) {
        return response != null && response.getCode() == 200;
    }

    public static boolean shouldPromoteTarget() {
        return RandomUtils.chance(PROMOTE_TARGET_CHANCE);
    }

    /**
     * True when this click comes within 400 ms of the last accepted one and should be dropped.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
