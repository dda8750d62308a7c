/*
 * Drives the splash-ad plug-in inside a started splash screen and checks the codes it reports,
 * which the callback collects in results as "code/adtype". Each test builds the plug-in through
 * plugin(), with or without the two ad ids in settings. It then loads ad type 7 and runs the main
 * looper so that the ad's queued and timed steps happen.
 */
package com.ct108.mobile.gg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.ct108.sdk.msdk.HostTestBase;
import com.qq.e.ads.splash.SplashAD;
import com.tcy365.m.hallhomemodule.ui.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CtGGSdkPluginTest extends HostTestBase {
    private final List<String> results = new ArrayList<String>();
    private Activity activity;

    /**
     * giveAdIds runs before the screen starts, so the settings already hold the ids when the
     * plug-in is created and initialised.
     */
    private CtGGSdkPlugin plugin(boolean withIds) {
        if (withIds) {
            giveAdIds();
        }
        activity = start(SplashActivity.class);
        CtGGSdkPlugin plugin = new CtGGSdkPlugin();
        plugin.onApplicationCreate(RuntimeEnvironment.getApplication());
        plugin.initWithCallback(activity, (code, adtype, msg) -> results.add(code + "/" + adtype));
        return plugin;
    }

    private void giveAdIds() {
        settings.putString("gdt_app_id", "app");
        settings.putString("gdt_splash_id", "splash");
    }

    @Test
    public void splashAd_showsOverTheActivityAndReportsEachStep() {
        CtGGSdkPlugin plugin = plugin(true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        plugin.loadCtGG(7, null);
        // Loading adds exactly one layer to the activity's content view, before any queued task
        // has run.
        assertEquals(1, content.getChildCount() - before);
        idle();
        ViewGroup layer = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ((ViewGroup) layer.getChildAt(0)).getChildAt(0).performClick();
        // Moving the clock on by the ad's display time lets the ad run out, so the last report
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAD.DISPLAY_TIME));
        assertEquals(Arrays.asList("3/7", "1/7", "4/7", "5/7"), results);
    }

    @Test
    public void splashAd_noAdDropsTheListener() {
        CtGGSdkPlugin plugin = plugin(false);
        plugin.loadCtGG(7, null);
        idle();
        // Giving the ids and re-running onActivityCreate after the no-ad result still brings no
        // second report, so results keeps the single code.
        giveAdIds();
        plugin.onActivityCreate(activity);
        plugin.loadCtGG(7, null);
        idle();
        assertEquals(Arrays.asList("2/7"), results);
    }

    @Test
    public void splashAd_otherAdtypesAndCallbacksAfterDestroyAreIgnored() {
        CtGGSdkPlugin plugin = plugin(true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        plugin.loadCtGG(6, null);
        // Ad type 6 adds no view.
        assertEquals(before, content.getChildCount());
        plugin.loadCtGG(7, null);
        // Destroying right after the load means nothing reaches results, even once the display
        // time has passed.
        plugin.onActivityDestory(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAD.DISPLAY_TIME));
        assertTrue(results.isEmpty());
    }
}
