/*
 * Classifies an Activity, either the given one or CT108SDKManager's top context, by comparing its
 * fully qualified class name with fixed class names for the hall, login, splash, start, H5 and
 * game runtime screens. It also reads feature flags and the host version string from the app's
 * manifest meta-data. Several constants name alternative classes for the same screen, so each
 * check accepts its own set of names. isInAggregationGame combines the meta-data flag, the game
 * app ID and the major-version check. The variants without an argument cast the top context to
 * Activity, so that context must be an Activity.
 */
package com.ct108.sdk.channelutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ct108.plugin.TcyPluginWrapper;
import com.ct108.sdk.CT108SDKManager;

public class GameAggregationUtils {

    private static final String HOME_ACTIVITY = "com.uc108.mobile.gameaggregation.ui.GameAggregationHomeActivity";
    private static final String LOGIN_ACTIVITY = "com.uc108.mobile.gameaggregation.ui.GameAggregationLoginActivity";
    private static final String H5_GAME_ACTIVITY = "com.ct108.h5game.H5GameActivity";
    private static final String HOME_ACTIVITY_640 = "com.tcy365.m.hallhomemodule.ui.HallHomeActivity";
    private static final String LOGIN_ACTIVITY_640 = "com.tcy365.m.hallhomemodule.ui.GameAggregationLoginActivity";
    private static final String HOME_ACTIVITY_650 = "com.tcy365.m.hallhomemodule.ui.HomeActivity";
    private static final String SPLASH_ACTIVITY = "com.tcy365.m.hallhomemodule.ui.SplashActivity";
    private static final String START_ACTIVITY = "com.ct108.plugin.StartActivity";

    /**
     * Requires a non-null activity, since getClass on null throws; matches any of the three home
     * class names.
     */
    public static boolean isHomeActivity(Activity activity){
        String activityName = activity.getClass().getName();
        if (HOME_ACTIVITY.equals(activityName) || HOME_ACTIVITY_640.equals(activityName) || HOME_ACTIVITY_650.equals(activityName)){
            return true;
        }else{
            return false;
        }
    }
    
    public static boolean isMainActivity(Activity activity) {
        String activityName = activity.getClass().getName();
        // Only the HOME_ACTIVITY_650 class counts, so every main activity is also a home activity
        // but not the reverse.
        if (HOME_ACTIVITY_650.equals(activityName)){
            return true;
        }else{
            return false;
        }
	}
    
    // 是否是聚合app的activity
    public static boolean isAggregationActivity(Activity activity){
        // HOME_ACTIVITY_650 is absent from this set, so that home class returns false here while
        // isHomeActivity returns true.
        String activityName = activity.getClass().getName();
        if ((HOME_ACTIVITY.equals(activityName)) || (LOGIN_ACTIVITY.equals(activityName)) || HOME_ACTIVITY_640.equals(activityName) || LOGIN_ACTIVITY_640.equals(activityName)){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isStartActivity(Activity activity) {
        String activityName = activity.getClass().getName();
        if (START_ACTIVITY.equals(activityName)){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isLoginActivity(Activity activity){
        String activityName = activity.getClass().getName();
        if ((LOGIN_ACTIVITY.equals(activityName)) || LOGIN_ACTIVITY_640.equals(activityName)){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isOldSplash() {
        // contains matches anywhere in the string: "6.4.0" and "16.4.1" both give true. Any
        // exception from the lookup or the contains call yields false.
        try {
            String version = CommonUtils.getMetaInfoDataString("tcyapp_versionName");
            return version.contains("6.4.");
        }catch (Exception e){}
        return false;
    }

    public static boolean isOpenGameAggregation(){
        // The null context makes the flag come from the top plugin context's manifest meta-data.
        return isOpenGameAggregation(null);
    }

  /**
   * A null context falls back to the top plugin context. If the ApplicationInfo lookup fails, the
   * result is false, and missing meta-data or a missing key also reads as false.
   */
  public static boolean isOpenGameAggregation(Context appContext) {
    ApplicationInfo applicationInfo = null;
    if (appContext == null) {
      applicationInfo = getApplicationInfo();
    } else {
      applicationInfo = appContext.getApplicationInfo();
    }
    if (applicationInfo == null) {
      return false;
    }
    Bundle metaData = applicationInfo.metaData;
    return metaData != null && metaData.getBoolean("isOpenGameAggregation");
  }
  
  public static boolean isNewHejiApp(Context appContext) {
    ApplicationInfo applicationInfo = null;
    if (appContext == null) {
      applicationInfo = getApplicationInfo();
    } else {
      applicationInfo = appContext.getApplicationInfo();
    }
    boolean isNewHejiApp = false;
    if (applicationInfo == null) {
      return isNewHejiApp;
    }
    // Without meta-data or without the key the result stays false; only a present version is
    // parsed.
    if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("tcyapp_versionName")) {
      String versionCode = applicationInfo.metaData.getString("tcyapp_versionName");
      // Only the major version counts, from 7 up: "7.0.0", "7.10.2" and "10.0.1" are new, "6.5.0"
      // is not. A non-digit major version makes parseInt throw NumberFormatException.
      int code = Integer.parseInt(versionCode.split("\\.")[0]);
      if (code >= 7) {
        isNewHejiApp = true;
      }
    }
    return isNewHejiApp;
  }

  /**
   * getTopContext is called twice, for the package manager and the package name. Any exception,
   * including a null top context, is printed and gives null, which callers turn into false.
   */
  static ApplicationInfo getApplicationInfo() {
    ApplicationInfo applicationInfo = null;
    try {
      applicationInfo = TcyPluginWrapper.getTopContext().getPackageManager()
          .getApplicationInfo(TcyPluginWrapper.getTopContext().getPackageName(), PackageManager.GET_META_DATA);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return applicationInfo;
  }

    /**
     * 判断是否是游戏窗口
     */
    public static boolean isGameActivity(Activity activity){
        // A null activity gives false here instead of throwing, unlike the other name checks.
        boolean ret = false;
        if(activity != null) {
            String activityName = activity.getClass().getName();
            if (("com.uc108.mobile.runtime.PlatformActivity").equals(activityName)) {
                ret = true;
            } else if (("com.uc108.mobile.runtime.PlatformActivityV").equals(activityName)) {
                ret = true;
            } else if (("com.uc108.mobile.runtime.PlatformActivityH").equals(activityName)) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * 是否进入了聚合游戏
     */
    public static boolean isInAggregationGame() {
      // The checks short-circuit left to right, so isNewHejiApp, which can throw
      // NumberFormatException, runs only when the flag is on and the game app ID is not "3003".
      return (isOpenGameAggregation() && !("3003").equals(CT108SDKManager.getInstance().getAppInfo().getGameAppID())) && !isNewHejiApp(null);
    }

    public static boolean isInH5Game(){
      // The top context must be an Activity, or the cast throws ClassCastException.
      String activityName = ((Activity)CT108SDKManager.getInstance().getTopContext()).getClass().getName();
      return H5_GAME_ACTIVITY.equals(activityName);
    }

    public static boolean isSplashActivity() {
      String activityName = ((Activity)CT108SDKManager.getInstance().getTopContext()).getClass().getName();
      return SPLASH_ACTIVITY.equals(activityName);
    }
    
    public static boolean isSplashActivity(Activity activity) {
        String activityName = activity.getClass().getName();
        return SPLASH_ACTIVITY.equals(activityName);
    }
    
    /*
     * 是否需要延迟登录（读取meta-data中的needDelayLogin）
     */
    public static boolean needDelayLogin(Context context) {
		// Reads the boolean "needDelayLogin" key, which is false when absent.
		return getMetaData(context, "needDelayLogin");
	}
    
    /**
     * Only NameNotFoundException is caught. Absent meta-data or an absent key reads as false.
     */
    public static boolean getMetaData(Context context, String key) {
		ApplicationInfo appInfo;
		try {
			// Looks up meta-data for the package of the context's own application.
			appInfo = context.getPackageManager().getApplicationInfo(
					context.getApplicationContext().getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = appInfo.metaData;
			return metaData != null && metaData.getBoolean(key);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}
    
	public static void toSplashActiivty(Activity activity) {
		Intent intent = new Intent();
		// The explicit component uses the application context's package, and the start runs from
		// the activity, so no new-task flag is needed.
		intent.setClassName(activity.getApplicationContext(), SPLASH_ACTIVITY); // 设置包名和类名
		activity.startActivity(intent);
	}
	
}
