/*
 * Picks an ad type and value from the stored money and coin balances, and records a Facebook login
 * both locally and on the server.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CommonStatus;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginAdHelper {

    public static AdConfig createAdConfig() {
        float iM = AppSettings.getMoneyValue();
        int coin = AppSettings.getCoinValue();

        // The money check comes first, so a low money balance yields type 4098 whatever the coin
        // count. Otherwise coins decide: 9,000,000 coins gives 20000, while 9,000,001 gives 5000.
        if (iM <= CashUtils.scaleByMultiple(5)) {
            return new AdConfig(4098, CashUtils.scaleByMultiple(0.5f));
        }
        if (coin <= 9000000) {
            return new AdConfig(4097, 20000.0f);
        }
        return new AdConfig(4097, 5000.0f);
    }

    public static void reportFbLogin() {
        Map<String, Object> params = new HashMap<>();
        params.put("fb_login", 1);

        // The local flag is set to 1 and saved before the request goes out. Both subscribe
        // callbacks are empty, so a failed request leaves the local flag at 1 with no retry and no
        // report.
        CommonStatus commonStatus = AppSettings.getCommonStatus();
        commonStatus.setFbLogin(1);
        AppSettings.saveCommonStatus(commonStatus);

        ApiClient.getService()
                .putCommonStatus(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(e -> {
                }, e -> {
                });
    }

    public static class AdConfig {
        private int type;
        private float value;

        public AdConfig(int type, float value) {
            this.type = type;
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public float getValue() {
            return value;
        }
    }
}
