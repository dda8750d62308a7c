/*
 * Runs the plug-in end to end as a host would and prints each step's outcome to standard output;
 * it asserts nothing. It fills the host settings, starts the splash screen with its lifecycle
 * forwarder and inits the plug-in. Then it logs in, clicks QQ and close in the login dialog, pays
 * an order, switches account and shows the splash ad. report() runs the main looper after each
 * step, so queued answers land before the toast and dialog state are printed.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.ct108.mobile.gg.CtGGSdkPlugin;
import com.ct108.plugin.ConfigInfo;
import com.ct108.sdk.CT108SDKManager;
import com.ct108.sdk.msdk.MsdkPlugin;
import com.ct108.sdk.msdk.MsdkPluginActivity;
import com.example.channeladsdk_ysdk.R;
import com.qq.e.ads.splash.SplashAD;
import com.tcy365.m.hallhomemodule.ui.SplashActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the host app that loads the plug-in, and prints what each step gives.
 * Run it with: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private static final String TAG = "HostExample";

    @Test
    public void run() throws Exception {
        // Sends every Log call, from this class and the plug-in, to the console.
        ShadowLog.stream = System.out;
        Application application = RuntimeEnvironment.getApplication();
        Bundle settings = new Bundle();
        settings.putString("game_app_id", "1880");
        settings.putString("cooperate_way_id", "7");
        settings.putString("pay_channel", "demo-pay-channel");
        settings.putString("channel", "demo-channel");
        settings.putString("gdt_app_id", "demo-gdt-app");
        settings.putString("gdt_splash_id", "demo-splash");
        // The settings reach the manager before any screen starts.
        CT108SDKManager.getInstance().init(application, settings);

        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MsdkPluginActivity lifecycle = new MsdkPluginActivity(activity);
        // On the splash screen, onCreate sets the plug-in's init flag before InitInActivity runs.
        lifecycle.onCreate();
        lifecycle.onResume();

        MsdkPlugin plugin = new MsdkPlugin();
        // QQ id first and WeChat id second, split on the semicolon.
        plugin.InitInActivity(activity, new ConfigInfo("100000001;wx00000001"));

        step("login()");
        plugin.login();
        report();

        step("click QQ");
        // The login dialog is the latest dialog, the one login() left up.
        ShadowDialog.getLatestDialog().findViewById(R.id.qq_button).performClick();
        report();

        step("click close");
        ShadowDialog.getLatestDialog().findViewById(R.id.close_button).performClick();
        report();

        step("startChannelPay");
        // The order is turned into text and put under OrderInfo, the shape startChannelPay parses.
        JSONObject order = new JSONObject().put("res_client_token_url", "/v3/r/demo-token");
        JSONObject info = new JSONObject().put("PayInfo", new JSONObject().put("OrderInfo", order.toString()));
        plugin.startChannelPay(info, (code, msg, table) -> Log.i(TAG, "GamePayCallback " + code + " " + msg));
        report();

        step("accountSwitch()");
        plugin.accountSwitch();
        report();

        step("splash ad");
        CtGGSdkPlugin ad = new CtGGSdkPlugin();
        ad.onApplicationCreate(application);
        ad.initWithCallback(activity, (code, adtype, msg) -> Log.i(TAG, "onAdCallBack " + code + " " + adtype + " " + msg));
        ad.loadCtGG(7, null);
        // Moving the clock on by the ad's display time lets the ad run to its end, so its
        // callbacks print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAD.DISPLAY_TIME));

        // The forwarder sees the screen wind down only after every step has run.
        lifecycle.onPause();
        lifecycle.onStop();
        lifecycle.onDestroy();
    }

    private static void step(String name) {
        Log.i(TAG, "---- " + name);
    }

    /** Lets YSDK's answers arrive, then prints the latest toast and whether the dialog shows. */
    private static void report() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Log.i(TAG, "toast: " + ShadowToast.getTextOfLatestToast()
                + "; login dialog showing: " + (dialog != null && dialog.isShowing()));
    }
}
