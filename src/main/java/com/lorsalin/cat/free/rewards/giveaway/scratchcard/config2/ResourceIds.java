package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class ResourceIds {
    /**
     * Each of the three arrays holds eight entries, the same count as the tasks built in
     * DailyCoinsConfig.resetList.
     */
    public static int[] frameResIds = {
            2131820741,
            2131820745,
            2131820721,
            2131820729,
            2131820998,
            2131820722,
            2131820749,
            2131820727,


    };

    public static int[] cardResIds = {
            2131820716,
            2131820718,
            2131820710,
            2131820713,
            2131820719,
            2131820711,
            2131820720,
            2131820712,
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
