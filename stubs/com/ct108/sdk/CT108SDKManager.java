/*
 * Stand-in for the host framework's SDK manager (the game-hall app that loads this plug-in).
 * The host owns its Application and its settings: init hands them over. The top Activity is
 * tracked through the Application's lifecycle callbacks.
 */
package com.ct108.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class CT108SDKManager {
    private static final CT108SDKManager instance = new CT108SDKManager();

    private Application application;
    private Activity topActivity;
    private Bundle settings = new Bundle();

    public static CT108SDKManager getInstance() {
        return instance;
    }

    /**
     * The host's own setup: its Application and its settings (game app id, cooperate way id,
     * channel ids, GDT app id and splash id, user profile).
     */
    public void init(Application application, Bundle settings) {
        this.application = application;
        this.settings = settings;
        topActivity = null;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                topActivity = activity;
            }

            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) {
                    topActivity = null;
                }
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    public Bundle getSettings() {
        return settings;
    }

    /** The Activity on top, or the Application while none is. */
    public Context getTopContext() {
        return topActivity != null ? topActivity : application;
    }

    public Context getApplicationContext() {
        return application;
    }

    public AppInfo getAppInfo() {
        return new AppInfo();
    }

    public class AppInfo {
        public String getGameAppID() {
            return settings.getString("game_app_id");
        }

        public String getCooperateWayId() {
            return settings.getString("cooperate_way_id");
        }
    }
}
