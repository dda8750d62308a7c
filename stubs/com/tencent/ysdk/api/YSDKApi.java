/*
 * Stand-in for Tencent YSDK (a sign-in and billing service). Neither QQ nor WeChat is installed
 * on this machine and nothing is paid: a login answers that platform's "not installed" flag and a
 * purchase answers unpaid, both later on the main looper, as the real SDK answers.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

public class YSDKApi {
    private static final String TAG = "YSDK";
    private static final int QQ_NOT_INSTALLED = 1004;
    private static final int WX_NOT_INSTALLED = 2000;
    private static final int NOT_PAID = -1;

    private static UserListener userListener;

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    /** Nothing crashes in this stand-in, so the crash listener is never called and not kept. */
    public static void setBuglyListener(BuglyListener listener) {
    }

    public static void login(ePlatform platform) {
        Log.i(TAG, "login " + platform);
        final UserLoginRet ret = new UserLoginRet();
        ret.platform = platform.val();
        ret.flag = platform == ePlatform.QQ ? QQ_NOT_INSTALLED : WX_NOT_INSTALLED;
        final UserListener listener = userListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.OnLoginNotify(ret);
            }
        });
    }

    /** No login has succeeded through this stand-in, so there is no record to fill in. */
    public static void getLoginRecord(UserLoginRet ret) {
        Log.i(TAG, "getLoginRecord");
    }

    public static void buyGoods(String zoneId, String tokenUrl, byte[] appResData, String ysdkExt,
            final PayListener listener) {
        Log.i(TAG, "buyGoods " + zoneId + " " + tokenUrl);
        final PayRet ret = new PayRet();
        ret.ret = NOT_PAID;
        ret.flag = NOT_PAID;
        new Handler(Looper.getMainLooper()).post(() -> listener.OnPayNotify(ret));
    }

    /**
     * This stub only logs, unlike YSDK, whose logout clears the current login.
     */
    public static void logout() {
        Log.i(TAG, "logout");
    }

    public static void switchUser(boolean useLaunchUser) {
        Log.i(TAG, "switchUser " + useLaunchUser);
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity);
    }

    public static void handleIntent(Intent intent) {
        Log.i(TAG, "handleIntent " + intent);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity);
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart " + activity);
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy " + activity);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
