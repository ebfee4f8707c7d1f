package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.flags;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;

public class RewardFlags {

    /**
     * Dollar prizes are on only while the server shield is on, as for the cash screens; off, a
     * near-limit dollar prize turns into coins and scaled prize counts round down.
     */
    public static boolean isDollarEnabled() {
        return AppSettings.hasServerShield();
    }
}
