/*
 * Checks that the lifecycle forwarder passes each activity event on to YSDK, by counting YSDK log
 * entries. On the splash screen, onCreate also sets the plug-in's init flag and intents are handed
 * on. On another screen, later events wait for that flag and new intents are not passed.
 */
package com.ct108.sdk.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ct108.h5game.H5GameActivity;
import com.tcy365.m.hallhomemodule.ui.SplashActivity;

import org.junit.Test;

public class MsdkPluginActivityTest extends HostTestBase {

    @Test
    public void activityLifecycle_splashActivityInitialisesAndForwards() {
        MsdkPluginActivity forward = new MsdkPluginActivity(start(SplashActivity.class));
        forward.onCreate();
        assertTrue(MsdkPlugin.isInitialed);
        forward.onResume();
        forward.onNewIntent(new Intent("wake"));
        forward.onPause();
        forward.onStop();
        forward.onRestart();
        forward.onActivityResult(1, 2, null);
        forward.onDestroy();
        // Ten entries in all, with a handleIntent right after onCreate and the wake intent handed
        // on as the fourth entry.
        assertEquals(10, ysdk().size());
        assertTrue(ysdk().get(1).startsWith("handleIntent"));
        assertTrue(ysdk().get(3).startsWith("handleIntent Intent { act=wake"));
    }

    @Test
    public void activityLifecycle_otherActivitiesWaitForInitAndPassNoIntents() {
        MsdkPluginActivity forward = new MsdkPluginActivity(start(H5GameActivity.class));
        forward.onCreate();
        forward.onResume();
        // On a non-splash screen only onCreate is logged; the flag stays false and onResume is
        // held back.
        assertFalse(MsdkPlugin.isInitialed);
        assertEquals(1, ysdk().size());
        assertTrue(ysdk().get(0).startsWith("onCreate"));

        // Setting the flag by hand releases onResume, while onNewIntent still adds nothing.
        MsdkPlugin.isInitialed = true;
        forward.onNewIntent(new Intent("wake"));
        forward.onResume();
        assertEquals(2, ysdk().size());
        assertTrue(ysdk().get(1).startsWith("onResume"));
    }
}
