/*
 * Checks the saved login state kept by the preference singleton: the two-day expiry of the saved
 * time, the default login type, and how a given token compares with the saved one.
 */
package com.ct108.sdk.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MsdkSharedPreferenceTest extends HostTestBase {
    /**
     * 2 × 24 × 3600 × 1000 = 172,800,000 ms.
     */
    private static final long TWO_DAYS = 2L * 24 * 3600 * 1000;

    @Test
    public void savedLoginState_overdueAfterTwoDays() {
        MsdkSharedPreference preference = MsdkSharedPreference.getInstance();
        // A fresh instance with no saved time is overdue.
        assertTrue(preference.isOverDue());
        // One minute either side of two days pins the boundary.
        preference.saveTime(System.currentTimeMillis() - TWO_DAYS + 60000);
        assertFalse(preference.isOverDue());
        preference.saveTime(System.currentTimeMillis() - TWO_DAYS - 60000);
        assertTrue(preference.isOverDue());
    }

    @Test
    public void savedLoginState_lastLoginTypeDefaultsToWeChat() {
        MsdkSharedPreference preference = MsdkSharedPreference.getInstance();
        assertEquals(2, preference.getLastLoginType());
        preference.setLastLoginType(1);
        assertEquals(1, preference.getLastLoginType());
    }

    @Test
    public void savedLoginState_tokenSameRules() {
        MsdkSharedPreference preference = MsdkSharedPreference.getInstance();
        // With no token saved, any non-empty token counts as the same, while empty and null never
        // do.
        assertTrue(preference.isTokenSame("a"));
        assertFalse(preference.isTokenSame(""));
        assertFalse(preference.isTokenSame(null));
        preference.saveAccessToken("a");
        assertTrue(preference.isTokenSame("a"));
        assertFalse(preference.isTokenSame("b"));
    }
}
