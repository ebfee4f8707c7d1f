/*
 * Reports whether a given service class is running by scanning ActivityManager's running-service
 * list.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** 服务工具类 */
public class ServiceUtils {

  /**
   * 验证服务运行状态
   */
  public static boolean isServiceRunning(Context context, Class<?> clazz) {
    final ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager == null) {
      return false;
    }
    List<ActivityManager.RunningServiceInfo> services =
        activityManager.getRunningServices(Integer.MAX_VALUE);
    if (services == null || services.isEmpty()) {
      return false;
    }
    android.os.Process.myPid();
    for (int i = 0; i < services.size(); i++) {
      ActivityManager.RunningServiceInfo runningServiceInfo = services.get(i);
      // Both class name and the fixed package name must match, so a same-named class from another
      // package is not counted.
      if (runningServiceInfo.service.getClassName().equals(clazz.getName())
          && "com.lorsalin.cat.free.rewards.giveaway.scratchcard".equals(runningServiceInfo.service.getPackageName())) {
        return true;
      }
    }
    return false;
  }
}
