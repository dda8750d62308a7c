/* Stand-in for the host framework's base class of ad plug-ins: the GDT ids come from the host's settings. */
package com.ct108.mobile;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.ct108.sdk.CT108SDKManager;

import java.util.Hashtable;

public abstract class CtGGProtocol {
    protected String appid;
    protected String splashID;

    public void onApplicationCreate(Context context) {
        appid = CT108SDKManager.getInstance().getSettings().getString("gdt_app_id");
        splashID = CT108SDKManager.getInstance().getSettings().getString("gdt_splash_id");
    }

    protected void showDebugLog(String msg) {
        Log.d("CtGG", msg);
    }

    public abstract boolean isSupportAdtype(int adtype);

    public abstract void initWithCallback(Context context, CtGGCallbackListener listener);

    public abstract void onApplicationCreate(Application application);

    public abstract void onActivityCreate(Context context);

    public abstract void onActivityStart(Context context);

    public abstract void onActivityResume(Context context);

    public abstract void onActivityPause(Context context);

    public abstract void onActivityStop(Context context);

    public abstract void onActivityDestory(Context context);

    public abstract boolean onBackPressed();

    public abstract void loadCtGG(int adtype, Hashtable<String, String> dataInfo);

    public abstract void showCtGG(int adtype, Hashtable<String, String> dataInfo);

    public abstract void destoryCtGG(int adtype, Hashtable<String, String> dataInfo);

    public abstract void onExit();
}
