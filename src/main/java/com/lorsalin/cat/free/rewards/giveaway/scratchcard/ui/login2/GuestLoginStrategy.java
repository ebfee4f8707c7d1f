/*
 * Turns the device into a guest account. When an activity is created, it reuses the manager's
 * cached profile or creates one, marks it as login type 0, and fills both of its IDs from the
 * Android ID. It then saves the profile as the temp user and starts a server login tagged "guest".
 * Logout falls back to the manager's full session clearing. Activity results are ignored, and
 * availability is always reported.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.model.UserProfile;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;

public class GuestLoginStrategy implements LoginStrategy {

    /**
     * Context handed to the login call, which uses it for the request, the failure toast and the
     * tracker setup.
     */
    private Context context;

    public GuestLoginStrategy(Context context) {
        this.context = context;
    }

    @Override
    public void handleActivityCreated(Activity activity) {
        // 检查UserProfile是否存在
        UserProfile userProfile = LoginManager2.getInstance().getUserInfo();

        if (userProfile == null) {
            // 如果UserProfile不存在, 新建并设置为游客类型
            userProfile = new UserProfile(0);
        } else {
            // 如果UserProfile存在, 设置为游客类型
            userProfile.setLoginType(0);
        }

        userProfile.setThirdId(DeviceUtils.getAndroidId(activity));
        userProfile.setTokenForBusiness(DeviceUtils.getAndroidId(MoneyApplication.getAppContext()));
        AppPrefs.saveTempUser(userProfile);
        // This must follow saveTempUser, because the login flow reads the temp user back from
        // AppPrefs and returns silently if none is stored.
        LoginManager2.getInstance().login(context, "guest");
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void logout() {
        LoginManager2.getInstance().clearSession();
    }
}
