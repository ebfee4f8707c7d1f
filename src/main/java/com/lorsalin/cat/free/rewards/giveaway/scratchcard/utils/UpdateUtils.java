/*
 * Asks the server for the "upgrade" config of app "luckycat" and compares its versions with the
 * built-in current version, 28. A force version above 28 shows a mandatory UpdateDialog and stores
 * the download path in downloadUrl. Otherwise, a latest version above 28 shows an optional dialog.
 * Otherwise, if showToast is set, a "latest version" toast appears. Both dialog cases store the
 * check's start time with AppSettings.setLastShowUpdateTime.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.api.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UpdateModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UpdateResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.subscriber.CleanupSubscriber;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.helper.UpdateDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UpdateUtils {
    /**
     * Set only in the forced-update branch; otherwise it keeps "" or an earlier value.
     */
    public static String downloadUrl = "";


    public static void checkUpdate(AppCompatActivity activity,boolean showToast) {
        long lastShowUpdateTime = AppSettings.getLastShowUpdateTime();

        // Taken before the request is made, so the stored time is when the check started, not when
        // the dialog appeared.
        long currentTime = System.currentTimeMillis();

        Map<String, Object> params = new HashMap<>();
        params.put("app_name", "luckycat");
        params.put("config_key", "upgrade");

        // 调用服务器接口获取配置信息
        ApiClient.getInstance().getApiService().getUpdateConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CleanupSubscriber<UpdateResponse>() {

                    @Override
                    public void onFailure() {
                        // Failures stay silent unless showToast is true.
                        if (showToast) {
                            Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(UpdateResponse result) {
                        UpdateModel updateInfo = result.getModel();
                        Logger2.logError("UpdateUtils", result.toString());
                        int serverVersion = updateInfo.getLatestVersion();
                        int forceVersion = updateInfo.getForceVersion();
                        Logger2.logError("UpdateUtils", "currentVersion：" + 28 + " serverVersion：" + serverVersion);

                        // The forced check comes first. Force 30 with latest 31 gives a mandatory
                        // dialog, force 20 with latest 31 gives an optional one, and both at 28 or
                        // below show nothing unless showToast is set.
                        if (forceVersion > 28) {
                            Logger2.logError("UpdateUtils", "强制升级");
                            downloadUrl = updateInfo.getPath();
                            UpdateDialog.show(activity, true, updateInfo);
                            AppSettings.setLastShowUpdateTime(currentTime);

                        } else if (serverVersion > 28) {
                            Logger2.logError("UpdateUtils", "非强制升级");

                            UpdateDialog.show(activity, false, updateInfo);
                            AppSettings.setLastShowUpdateTime(currentTime);
                        } else if (showToast) {
                            Logger2.logError("UpdateUtils", "Latest");
                            Toast.makeText(activity, R.string.latest_version, Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

}
