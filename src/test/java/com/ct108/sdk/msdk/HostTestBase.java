/*
 * Shared base for the plug-in's Robolectric tests. Before each test it hands the SDK manager a new
 * settings bundle and clears every static the plug-in keeps, so no login, listener, dialog or
 * toast carries over from an earlier test. The helpers start host screens, reach the package
 * manager's application info and run the main looper. They also read back what was logged under
 * the host and YSDK tags, which is how the tests see calls made out of the plug-in.
 */
package com.ct108.sdk.msdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;

import com.ct108.plugin.AppProtocol;
import com.ct108.plugin.ConfigInfo;
import com.ct108.sdk.CT108SDKManager;
import com.ct108.sdk.channelutils.ToastUtils;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the host for each test: a fresh Application and settings, and the plug-in's process-wide
 * state put back to a new process's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {
    /**
     * Tests put host settings here; it is made anew for each test.
     */
    protected Bundle settings;

    @Before
    public void setUpHost() {
        settings = new Bundle();
        CT108SDKManager.getInstance().init(RuntimeEnvironment.getApplication(), settings);
        MsdkPlugin.isLogined = false;
        MsdkPlugin.isInitialed = false;
        MsdkData.clear();
        CTYSDKApi.sUserListener = null;
        CTYSDKApi.sBuglyListener = null;
        // Singletons with a private instance field are cleared by reflection, so the next
        // getInstance builds a fresh one.
        ReflectionHelpers.setStaticField(LoginDialog.class, "instance", null);
        ReflectionHelpers.setStaticField(MsdkSharedPreference.class, "instance", null);
        // Clearing lastText keeps a toast from an earlier test from suppressing the same text in
        // this one.
        ReflectionHelpers.setStaticField(ToastUtils.class, "lastText", null);
        ReflectionHelpers.setStaticField(YSDKApi.class, "userListener", null);
        // AppProtocol's logined flag is not reachable directly either, so it is set through
        // reflection.
        ReflectionHelpers.setField(AppProtocol.getInstance(), "logined", false);
    }

    protected static Activity start(Class<? extends Activity> activityClass) {
        // setup runs create, start, post-create, resume and visible, so the activity returned is
        // on screen.
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    /** Starts the host screen and inits the plug-in in it, as the host does. */
    protected static MsdkPlugin initPlugin(Class<? extends Activity> activityClass) {
        MsdkPlugin plugin = new MsdkPlugin();
        // The config carries the QQ and WeChat app ids split by a semicolon; the tests expect qq1
        // for QQ and wx2 for WeChat.
        plugin.InitInActivity(start(activityClass), new ConfigInfo("qq1;wx2"));
        return plugin;
    }

    /** The application's info as the package manager hands it out. */
    protected static ApplicationInfo applicationInfo() {
        Application application = RuntimeEnvironment.getApplication();
        return shadowOf(application.getPackageManager())
                .getInternalMutablePackageInfo(application.getPackageName()).applicationInfo;
    }

    protected static void idle() {
        // Runs every task due on the main looper now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the host stand-in received, in order. */
    protected static List<String> host() {
        return logs("TcyHost");
    }

    /** What YSDK was asked, in order. */
    protected static List<String> ysdk() {
        return logs("YSDK");
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        // ShadowLog keeps every entry since the test began, so callers compare whole sequences,
        // use contains or take the tail.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    protected static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False when no dialog has been shown in this test.
        return dialog != null && dialog.isShowing();
    }

    protected static UserLoginRet loginRet(int platform, int flag, String accessToken) {
        UserLoginRet ret = new UserLoginRet();
        ret.platform = platform;
        ret.flag = flag;
        ret.accessToken = accessToken;
        return ret;
    }
}
