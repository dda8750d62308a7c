/*
 * Checks the host-screen and host-setting queries of GameAggregationUtils: which activity class
 * counts as which screen, how the meta-data flags and the version name are read, and how they
 * combine in the aggregation-game check. Meta-data is changed in place through the package
 * manager's application info. Each put is therefore seen by the next query without restarting
 * anything.
 */
package com.ct108.sdk.channelutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ct108.h5game.H5GameActivity;
import com.ct108.sdk.msdk.HostTestBase;
import com.tcy365.m.hallhomemodule.ui.HomeActivity;
import com.tcy365.m.hallhomemodule.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GameAggregationUtilsTest extends HostTestBase {

    @Test
    public void hostScreenChecks_byActivityName() {
        Activity splash = start(SplashActivity.class);
        Activity home = start(HomeActivity.class);
        assertTrue(GameAggregationUtils.isSplashActivity(splash));
        assertFalse(GameAggregationUtils.isSplashActivity(home));
        assertTrue(GameAggregationUtils.isHomeActivity(home));
        assertTrue(GameAggregationUtils.isMainActivity(home));
        assertFalse(GameAggregationUtils.isAggregationActivity(home));
        assertFalse(GameAggregationUtils.isHomeActivity(splash));
        assertFalse(GameAggregationUtils.isLoginActivity(splash));
        assertFalse(GameAggregationUtils.isStartActivity(splash));
        assertFalse(GameAggregationUtils.isGameActivity(splash));
        // isInH5Game takes no activity; it turns true once the H5 screen has been started.
        assertFalse(GameAggregationUtils.isInH5Game());
        start(H5GameActivity.class);
        assertTrue(GameAggregationUtils.isInH5Game());
    }

    @Test
    public void hostScreenChecks_toSplashActivityStartsTheHostSplash() {
        Activity home = start(HomeActivity.class);
        GameAggregationUtils.toSplashActiivty(home);
        // The intent is read back from the shadow instead of being launched, and it names the
        // host's splash class in the same package.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(home.getPackageName(), started.getComponent().getPackageName());
    }

    @Test
    public void hostSettingsChecks_metaDataFlags() {
        Application application = RuntimeEnvironment.getApplication();
        // With no meta-data keys set, both flags read false.
        assertFalse(GameAggregationUtils.isOpenGameAggregation());
        assertFalse(GameAggregationUtils.needDelayLogin(application));
        metaData().putBoolean("isOpenGameAggregation", true);
        metaData().putBoolean("needDelayLogin", true);
        assertTrue(GameAggregationUtils.isOpenGameAggregation());
        assertTrue(GameAggregationUtils.needDelayLogin(application));
    }

    @Test
    public void hostSettingsChecks_noMetaDataReadsFalse() {
        Application application = RuntimeEnvironment.getApplication();
        // Both copies of the application info lose their meta-data, the package manager's and the
        // one the Application holds, so every query here meets a null bundle.
        applicationInfo().metaData = null;
        application.getApplicationInfo().metaData = null;
        assertFalse(GameAggregationUtils.isOpenGameAggregation());
        assertFalse(GameAggregationUtils.isOpenGameAggregation(application));
        // isNewHejiApp accepts null, here and below, and still answers from meta-data alone.
        assertFalse(GameAggregationUtils.isNewHejiApp(null));
        assertFalse(GameAggregationUtils.needDelayLogin(application));
    }

    @Test
    public void hostSettingsChecks_versionRules() {
        assertFalse(GameAggregationUtils.isNewHejiApp(null));
        assertFalse(GameAggregationUtils.isOldSplash());
        // The versions are tried in turn under one key. The expected results say 6.x is not new
        // while 7.0.0 and above are, and 10.0.1 only counts as new if the parts are compared as
        // numbers, since as text "10" sorts before "6".
        String[] versions = {"6.4.2", "7.0.0", "6.5.0", "10.0.1", "7.10.2"};
        boolean[] newHeji = {false, true, false, true, true};
        for (int i = 0; i < versions.length; i++) {
            metaData().putString("tcyapp_versionName", versions[i]);
            assertEquals(versions[i], newHeji[i], GameAggregationUtils.isNewHejiApp(null));
            // isOldSplash holds only for 6.4.2; 6.5.0 is neither old splash nor new, and with no
            // version name both read false.
            assertEquals(versions[i], i == 0, GameAggregationUtils.isOldSplash());
        }
    }

    @Test
    public void hostSettingsChecks_inAggregationGameUnlessGame3003OrNewHeji() {
        start(SplashActivity.class);
        // A game id other than 3003 is not enough on its own; the meta-data flag must also be on.
        settings.putString("game_app_id", "1880");
        assertFalse(GameAggregationUtils.isInAggregationGame());
        metaData().putBoolean("isOpenGameAggregation", true);
        assertTrue(GameAggregationUtils.isInAggregationGame());
        // Game id 3003 turns the answer off even with the flag on.
        settings.putString("game_app_id", "3003");
        assertFalse(GameAggregationUtils.isInAggregationGame());
        settings.putString("game_app_id", "1880");
        // A new-version host (7.0.0) turns it off as well.
        metaData().putString("tcyapp_versionName", "7.0.0");
        assertFalse(GameAggregationUtils.isInAggregationGame());
    }

    /**
     * Returns the bundle the code under test reads, so puts made through it take effect at once.
     */
    private static Bundle metaData() {
        return applicationInfo().metaData;
    }
}
