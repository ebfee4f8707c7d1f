/*
 * Decides from stored preferences whether an ad may be shown now. It applies a daily show cap and
 * a minimum gap since the last show. A stored count of zero skips both checks. On a new calendar
 * day the stored count is reset to 0 as a side effect.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.support;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config.AdPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.DateUtils;

public class AdShowPolicy {
    // Returns true while ad display is limited by the daily count or the freeze interval.
    public static boolean isAdLimited(boolean needFreeze) {
        int adCurrentShowCount = AdPrefs.getAdCurrentShowCount();
        long lastShowTime = AdPrefs.getAdLastShowTime();
        if (adCurrentShowCount == 0) {
            AdLogger.debug("未显示过广告不进行判断处理");
            return false;
        }
        if (!DateUtils.isSameDay(lastShowTime, System.currentTimeMillis())) {
            AdPrefs.setAdCurrentShowCount(0);
            AdLogger.debug("超过一天使用时间，广告展示次数清零");
            return false;
        }
        int showCountLimit = AdPrefs.getAdCountLimit();

        // A count equal to the limit means the daily cap has been reached.
        boolean isOverLimit = adCurrentShowCount >= showCountLimit;

        long currentTime = System.currentTimeMillis();
        long showInterval = currentTime - lastShowTime;
        // needFreeze picks the high freeze value; otherwise the other configured value is used.
        int adFreezeTime = needFreeze ? AdPrefs.getAdFreezeTimeHigh() : AdPrefs.getAdFreezeTimeNew();
        // The freeze is stored in seconds and compared in milliseconds: with a 30 s freeze and a
        // show 20 s ago, 20000 < 30000, so the ad is limited.
        boolean isInFreeze = showInterval < adFreezeTime * 1000;
        if (isInFreeze) {
            AdLogger.debug("未满足广告冻结时间限制");
        }
        if (isOverLimit) {
            AdLogger.debug("超过当天插屏广告显示次数上限");
        }
        return isOverLimit || isInFreeze;
    }
}
