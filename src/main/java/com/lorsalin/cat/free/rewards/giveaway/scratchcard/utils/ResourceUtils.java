/*
 * Resource lookups through MoneyApplication's application context, plus dp-to-pixel conversion
 * using a cached screen density.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import android.content.Context;
import android.content.res.Resources;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;

public class ResourceUtils {

  /**
   * 0 means not yet read; getDensity fills it on first use and never refreshes it.
   */
  private static float density = 0.0f;

  public static float getDensity() {
    if (density <= 0) {
      density = getResources().getDisplayMetrics().density;
    }
    return density;
  }

  public static String[] getStringArray(int arrId) {
    return getResources().getStringArray(arrId);
  }

  public static String getString(final int resId) {
    return MoneyApplication.getAppContext().getString(resId);
  }

  public static Resources getResources() {
    return MoneyApplication.getAppContext().getResources();
  }

  public static float toPixels(float dp) {
    // E.g. 16 dp at density 2.75 gives 44.0 pixels; the result is not rounded.
    return dp * getDensity();
  }

  public static String getFormattedString(int resId, Object... args) {
    return getResources().getString(resId, args);
  }

  /**
   * 根据资源名称获取资源 id。
   *
   * @param context 你的 ApplicationContext 或其他 Context
   * @param resourceName 字符串资源名称
   * @return 字符串资源的 ID，如果找不到则返回 0
   */
  public static int getStringId(Context context, String resourceName) {
    // getIdentifier returns 0 for an unknown name, so callers must check before using the id.
    return context
        .getResources()
        .getIdentifier(resourceName, "string", context.getPackageName());
  }
  public static String getResourceName(int resId){
    // Gives the full package:type/entry form; an unknown id throws Resources.NotFoundException.
    return ResourceUtils.getResources().getResourceName(resId);
  }
}
