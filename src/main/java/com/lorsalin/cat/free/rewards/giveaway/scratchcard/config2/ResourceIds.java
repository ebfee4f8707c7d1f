package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class ResourceIds {
    /**
     * Each of the three arrays holds eight entries, the same count as the tasks built in
     * DailyCoinsConfig.resetList.
     */
    public static int[] frameResIds = {
            R.string.daily_title_scratch,
            R.string.daily_title_slots,
            R.string.daily_title_claw,
            R.string.daily_title_knife,
            R.string.daily_title_spin,
            R.string.daily_title_eggs,
            R.string.daily_title_video,
            R.string.daily_title_checkin,


    };

    public static int[] cardResIds = {
            R.string.daily_content_scratch,
            R.string.daily_content_slots,
            R.string.daily_content_claw,
            R.string.daily_content_knife,
            R.string.daily_content_spin,
            R.string.daily_content_eggs,
            R.string.daily_content_video,
            R.string.daily_content_checkin,
    };

    public static int[] layoutResIds = {
            R.layout.layout_daily_d,
            R.layout.layout_daily_l,
            R.layout.layout_daily_b,
            R.layout.layout_daily_f,
            R.layout.layout_daily_m,
            R.layout.layout_daily_c,
            R.layout.layout_daily_k,
            R.layout.layout_daily_e,
    };
}
