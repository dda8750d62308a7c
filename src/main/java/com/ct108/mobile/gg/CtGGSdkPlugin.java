/*
 * Adapts a splash-ad SDK to the CtGGProtocol plugin interface. initWithCallback stores the
 * activity and listener, and loadCtGG with ad type 7 lays a full-screen container over the
 * activity's content and fetches and shows a splash ad in it. The SDK's listener events reach the
 * stored listener as numeric result codes through channelAdResult. initWithCallback must run
 * before loadCtGG, because fetchSplashAD builds its views on the activity field, which
 * onActivityDestory clears along with the listener. isSupportAdtype reports every type as
 * supported, yet loadCtGG acts on type 7 alone, and the show, destroy and other lifecycle hooks do
 * nothing.
 */
package com.ct108.mobile.gg;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ct108.mobile.CtGGCallbackListener;
import com.ct108.mobile.CtGGProtocol;
import com.example.channeladsdk_ysdk.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Hashtable;

public class CtGGSdkPlugin extends CtGGProtocol {
    private static final String SKIP_TEXT = "点击跳过 %d";
    private SplashAD splashAD;
    private Activity activity;
    private CtGGCallbackListener listener;

    @Override
    public boolean isSupportAdtype(int adtype){
        return true;
    }

    @Override
    public void initWithCallback(Context context, CtGGCallbackListener listener){
        // The context must be an Activity, or the cast throws ClassCastException.
        activity = (Activity)context;
        this.listener = listener;
        // Runs the base class initialisation with this context, so init happens here as well as in
        // onApplicationCreate.
        onActivityCreate(context);
    }

    @Override
    public void onApplicationCreate(Application application) {
        //调用api初始化
        try{
            // The base initialisation receives the application context, and any exception is
            // logged rather than rethrown.
            super.onApplicationCreate(application.getApplicationContext());
        } catch (Exception ce) {
            showDebugLog("初始化失敗");
        }
    }

    @Override
    public void onActivityCreate(Context context) {
        //调用api初始化
        try{
            super.onApplicationCreate(context);
        } catch (Exception ce) {
            showDebugLog("初始化失敗");
        }
    }

    @Override
    public void onActivityStart(Context context) {
    }

    @Override
    public void onActivityResume(Context context) {
    }

    @Override
    public void onActivityPause(Context context) {
    }

    @Override
    public void onActivityStop(Context context) {
    }

    @Override
    public void onActivityDestory(Context context) {
        showDebugLog("invoke onActivityDestory");
        // Once these are null, loadCtGG must not run before initWithCallback stores a new activity
        // and listener.
        activity = null;
        listener = null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    //广告部分
    @Override
    public void loadCtGG(int adtype, Hashtable<String, String> dataInfo){
        // Every other ad type is ignored without a callback.
        if (adtype == 7) { //开屏广告
            fetchSplashAD();
        }
    }

    @Override
    public void showCtGG(int adtype, Hashtable<String, String> dataInfo){
    }

    @Override
    public void destoryCtGG(int adtype, Hashtable<String, String> dataInfo){
    }

    @Override
    public void onExit(){
    }

    //广点通SDK
    private void fetchSplashAD(){
        RelativeLayout relativeLayoutMain = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The RelativeLayout is added with MATCH_PARENT in both directions, so the ad area covers
        // the whole content view.
        activity.addContentView(relativeLayoutMain, layoutParams);

        ViewGroup adContainer = new LinearLayout(activity);
        relativeLayoutMain.addView(adContainer, layoutParams);

        TextView view = new TextView(activity);
        view.setText("点击跳过");
        view.setBackgroundResource(R.color.ct108_dark_gray);
        RelativeLayout.LayoutParams tvLayoutParms = new RelativeLayout.LayoutParams(220, 100);
        tvLayoutParms.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvLayoutParms.topMargin = 100;
        tvLayoutParms.rightMargin = 100;
        view.setGravity(Gravity.CENTER);

        // The last argument, 4000, is the fetch delay in milliseconds passed to the SDK.
        splashAD = new SplashAD(activity, appid, splashID, new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Each event is forwarded with ad type 7: dismissal as 5, no ad as 2, present as
                // 1, click as 4 and loaded as 3.
                channelAdResult(5, 7, "AD CLOSE", null);
            }

            @Override
            public void onNoAD(AdError error) {
                // The fallback message is used when the SDK passes a null error.
                String strLog = "ad falied";
                if(error != null) {
                	strLog = error.getErrorMsg();
                }
                Log.e("lwj_ysdk_ad", strLog);
                channelAdResult(2, 7, strLog, null);
            }

            @Override
            public void onADPresent() {
                channelAdResult(1, 7, "AD ready", null);
            }

            @Override
            public void onADClicked() {
                channelAdResult(4, 7, "AD click", null);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADExposure() {
                Log.i("lwj_ysdk_ad", "SplashADExposure");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // Loading is reported as 3 with "AD SHOW", separate from onADPresent, which
                // reports 1.
                channelAdResult(3, 7, "AD SHOW", null);
            }
        }, 4000);
        // Loads and shows in one call, so the ad appears in adContainer as soon as it is ready.
        splashAD.fetchAndShowIn(adContainer);
    }

    /**
     * A retCode of 2 for ad type 7 clears the listener after reporting it, so later splash events
     * such as a dismissal reach nobody until initWithCallback sets a new listener.
     */
    private void channelAdResult(int retCode, int adtype, String feedback, Hashtable<String, String> dataInfo) {
        if(listener != null) {
        	listener.onAdCallBack(retCode, adtype, feedback);
        }
        // 开屏广告加载失败后不再回调
        if(retCode == 2 && adtype == 7) {
        	listener = null;
        }
    }
}
