/*
 * Bridges Firebase Remote Config to the app's local stores. The single instance configures
 * Firebase and registers the XML defaults. It then copies the currently active values into
 * LocalConfigStore, AppSettings and the config2 singletons through applyConfig(false). fetchConfig
 * later fetches and activates new values; on success it records the update time and copies them
 * again with applyConfig(true).
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.GoldenEggConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.PersonalConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TigerConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TurntableConfig;

public class RemoteConfigManager {
    /**
     * Created lazily by getInstance, so the constructor's applyConfig(false) runs on the first
     * getInstance call.
     */
    private static RemoteConfigManager instance;
    private FirebaseRemoteConfig remoteConfig;

    /**
     * The order matters here: defaults must be registered before applyConfig reads. Otherwise keys
     * not yet fetched would read as an empty string or 0 instead of the XML default.
     */
    private RemoteConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // 设置配置
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .setMinimumFetchIntervalInSeconds(3600)
                .build();

        // With a 3600-second minimum interval, Firebase serves fetches made within an hour of the
        // last successful fetch from its cache instead of the network.
        remoteConfig.setConfigSettings(configSettings);

        // 设置默认值（XML 资源）
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        // 立即加载当前缓存的配置
        applyConfig(false);
    }

    /**
     * Uses double-checked locking on the class object. The first caller pays for the constructor,
     * including one full applyConfig(false) pass.
     */
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    // 公开方法：应用当前配置
    public void applyConfig(boolean ifNew) {
        // These keys must match the parameter names in Firebase and in remote_config_defaults
        // exactly. A string missing from both the active values and the defaults reads as an empty
        // string, and a long reads as 0; the setters below receive those values.
        String scratch_card_coin_config = remoteConfig.getString("scratch_card_coin_config_new");
        String scratch_card_dollar_config = remoteConfig.getString("scratch_card_dollar_config_v3");

        String turntable_config = remoteConfig.getString("turntable_config_v2");

        String personal_center_card = remoteConfig.getString("personal_center_card");

        String tiger_config = remoteConfig.getString("tiger_config_v2");// 老虎机配置
        long hidden_survey = remoteConfig.getLong("hidden_survey");
        String scratch_card_config = remoteConfig.getString("scratch_card_config");
        String lucky_coin_dollar_new = remoteConfig.getString("lucky_coin_dollar_new");// 金币刮美元配置
        String lucky_coin_new = remoteConfig.getString("lucky_coin_new");// luckyCoin
        String lucky_dollar_new = remoteConfig.getString("lucky_dollar_new");// luckyDollar
        String notification = remoteConfig.getString("notification");// 推送
        long reduce = remoteConfig.getLong("reduce");
        long doublebutton_freeze = remoteConfig.getLong("doublebutton_freeze");
        long doublebutton_multiple = remoteConfig.getLong("doublebutton_multiple");
        String personal_center_card_new = remoteConfig.getString("personal_center_card_new");// 个人中心
        long dollar_freeze_count = remoteConfig.getLong("dollar_freeze_count");

        long home_function = remoteConfig.getLong("home_function");
        // Narrowed to int here and widened back to long for setDollarCollect, so a remote value
        // outside the int range loses its high bits.
        int dollar_collect = (int) remoteConfig.getLong("dollar_collect");
        String secondary_config = remoteConfig.getString("secondary_config");

        String golden_config = remoteConfig.getString("golden_config_v2");// goldenEgg配置

        long news = remoteConfig.getLong("news_switch");// 新闻开关

        long new_reward_test = remoteConfig.getLong("new_reward_test");//新奖励样式测试
        String money_limit = remoteConfig.getString("money_limit");
        long star_guide = remoteConfig.getLong("star_guide");//五星好评弹窗开关
        long treatment_scratch_first_time = remoteConfig.getLong("treatment_scratch_first_time");
        long treatment_scratch_second_time = remoteConfig.getLong("treatment_scratch_second_time");
        long money_double = remoteConfig.getLong("money_double");
        long new_user_scratch_big_money_reward = remoteConfig.getLong("new_user_scratch_big_money_reward");
        long dialog_next_next_time = remoteConfig.getLong("dialog_nexttime_time");
        long scratch_card_dollar_reward = remoteConfig.getLong("scratch_card_dollar_rewoard");

        // Each long passed to an int setter is narrowed the same way. An absent parameter arrives
        // as 0.
        int moneyDouble = (int) money_double;
        AppSettings.setMoneyDouble(moneyDouble);
        // The notification is saved even when empty, which clears the stored JSON. The JSON
        // setters on the following lines skip empty strings and keep their earlier value.
        LocalConfigStore.setNotification(notification);
        LocalConfigStore.setLuckyDollarConfig(lucky_dollar_new);
        LocalConfigStore.setLuckyCoinConfig(lucky_coin_new);
        LocalConfigStore.setNewUserScratchBigMoneyReward((int) new_user_scratch_big_money_reward);
        LocalConfigStore.setDialogNextTimeTime((int) dialog_next_next_time);
        LocalConfigStore.setLuckyCoinDollarConfig(lucky_coin_dollar_new);
        LocalConfigStore.setScratchCardConfig(scratch_card_config);
        LocalConfigStore.setCardCoinConfig(scratch_card_coin_config);
        LocalConfigStore.setCardDollarConfig(scratch_card_dollar_config);

        TurntableConfig.getInstance().saveConfig(turntable_config);

        // ifNew reaches saveAddressIfNew unchanged: false for the constructor's pass and true for
        // the pass after a successful fetch.
        PersonalConfig.getInstance().setAddress(personal_center_card_new);
        PersonalConfig.getInstance().saveAddressIfNew(personal_center_card, ifNew);

        TigerConfig.getInstance().saveConfig(tiger_config);

        AppSettings.setHiddenSurveyTime(hidden_survey);
        AppSettings.setReduce(reduce);
        AppSettings.setDoubleCoinFreezeTime((int) doublebutton_freeze);
        AppSettings.setMultipleCoinConfig((int) doublebutton_multiple);
        LocalConfigStore.setDollarFreezeCount((int) dollar_freeze_count);
        AppSettings.setHomeFunction((int) home_function);
        AppSettings.setDollarCollect((long) dollar_collect);

        LocalConfigStore.setSecondaryConfig(secondary_config);

        GoldenEggConfig.getInstance().setFreeConfig(golden_config);

        // Only a remote value of exactly 1 turns news on; 0, an absent parameter or any other
        // number stores false.
        LocalConfigStore.setNewsSwitch(news == 1);

        AppSettings.setNewRewardTest((int) new_reward_test);

        LocalConfigStore.setMoneyLimit(money_limit);

        // star_guide follows the same rule: only 1 passes true to setRateEnable.
        AppSettings.setRateEnable(star_guide == 1);

        AppSettings.setTreatmentScratchFirstTime((int) treatment_scratch_first_time);
        AppSettings.setTreatmentScratchSecondTime((int) treatment_scratch_second_time);
        AppSettings.setScratchCardDollarReward((int) scratch_card_dollar_reward);
    }

    // 拉取并激活远程配置，完成后执行回调
    public void fetchConfig(Runnable callback) {
        // The update stamp and applyConfig(true) run only when task.isSuccessful() holds. The callback runs
        // in every case, so it does not signal whether new values were applied.
        remoteConfig.fetchAndActivate().addOnCompleteListener((OnCompleteListener<Boolean>) task -> {
            // fetchAndActivate succeeds both when newer values were activated and when nothing
            // changed, so applyConfig(true) can run again with values it already applied. The
            // listener is added without an executor, so it runs on the main thread.
            if (task.isSuccessful()) {
                // isUpdateNeeded compares this stamp with the current day. The stamp is written
                // before applyConfig runs.
                LocalConfigStore.setUpdateTime(System.currentTimeMillis());
                applyConfig(true);
            }
            if (callback != null) {
                callback.run();
            }
        });
    }

}
