/*
 * Computes screen density, RTL layout direction and the height of the system navigation bar or
 * bottom screen inset. Density and layout direction use the application context, while the other
 * methods use the Context passed in. getBottomInset measures the difference between the display's
 * usable and real heights when it can, and otherwise falls back to getNavigationBarHeight, which
 * first asks hasNavigationBar. Density is computed once and then cached in a static field.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;

import java.lang.reflect.Method;

/**
 * Commonly used display calculations
 *
 */
public class DisplayUtils {

 private static final String tag = "b";

 /**
  * -1 means not yet computed; getDensity recomputes whenever the value is not positive.
  */
 private static float density = -1;

 /**
  * True if this device supports RTL layouts (API >= 17).
  */
 public static final boolean supportsRtl = Build.VERSION.SDK_INT >= 17;

 /**
  * True if this device supports Lollipop APIs (API >= 21).
  */
 public static final boolean supportsLollipop = Build.VERSION.SDK_INT >= 21;

 public static float getDensity() {
  if (density > 0) {
   return density;
  }

  Context context = MoneyApplication.getAppContext();
  Resources r = context.getResources();
  DisplayMetrics metrics = r.getDisplayMetrics();
  // The dpi is divided by the 160 dpi baseline, so 480 dpi gives 3.0.
  density = metrics.densityDpi / 160f;
  return density;
 }

 public static boolean isRtlLayout() {
  Context context = MoneyApplication.getAppContext();
  Resources resources = context.getResources();
  if (supportsRtl) {
   return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  } else {
   return false;
  }
 }

 public static boolean hasNavigationBar(Context context) {
  // Starts as true, so if reflection fails or the resource is absent, only the permanent menu key
  // check decides the result.
  boolean hasNavBar = true;
  if (Build.VERSION.SDK_INT >= 19) {
   try {
    Class c = Class.forName("android.os.SystemProperties");
    Method m = c.getDeclaredMethod("get", String.class);
    m.setAccessible(true);
    // Reads a hidden system property through reflection; any failure is swallowed by the empty
    // catch.
    String navBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
    Resources resources = context.getResources();
    int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
    if (id != 0) {
     hasNavBar = resources.getBoolean(id);
     // "1" means the device has hardware keys instead of a navigation bar
     if ("1".equals(navBarOverride)) {
      return false;
     }
    }
   } catch (Throwable e) {
   }
  }
  // A permanent menu key forces false on every API level, overriding the resource value.
  boolean hasKey = ViewConfiguration.get(context).hasPermanentMenuKey();
  if (hasKey) {
   return false;
  }
  return hasNavBar;
 }

 public static int getNavigationBarHeight(Context context) {
  if (context == null) {
   return 0;
  }

  Resources resources = context.getResources();

  if (!hasNavigationBar(context)) {
   Log.i(tag, "no navbar");
   return 0;
  } else {

   // Tries the portrait dimension first, then the landscape one, and returns 0 when neither
   // exists.
   int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
   if (resourceId > 0) {
    return resources.getDimensionPixelSize(resourceId);
   } else {
    resourceId = resources.getIdentifier("navigation_bar_height_landscape", "dimen", "android");
    if (resourceId > 0) {
     return resources.getDimensionPixelSize(resourceId);
    } else {
     return 0;
    }
   }
  }
 }

 public static int getBottomInset(Context context) {
  if (context == null) {
   return 0;
  }

  if (Build.VERSION.SDK_INT >= 17 && context instanceof Activity) {
   Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
   DisplayMetrics realMetrics = new DisplayMetrics();
   display.getMetrics(realMetrics);
   // Holds a height despite its name: getMetrics gives the usable height excluding system
   // decorations. It must be read before getRealMetrics overwrites the same object. For example,
   // 2340 real minus 2220 usable returns 120.
   int scaledWidth = realMetrics.heightPixels;
   display.getRealMetrics(realMetrics);
   int realWidth = realMetrics.heightPixels;
   if (realWidth > scaledWidth) {
    return realWidth - scaledWidth;
   } else {
    return 0;
   }
  } else {
   // Used for non-Activity contexts and before API 17.
   return getNavigationBarHeight(context);
  }
 }
}
