/*
 * Drives the login dialog by clicking views in the latest shown dialog, then checks what reaches
 * the host log and the YSDK log and what happens to the saved token.
 */
package com.ct108.sdk.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.channeladsdk_ysdk.R;
import com.tcy365.m.hallhomemodule.ui.SplashActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginDialogTest extends HostTestBase {

    @Test
    public void loginDialog_closeReportsCancel() {
        LoginDialog.getInstance(start(SplashActivity.class));
        assertTrue(dialogShowing());
        click(R.id.close_button);
        assertFalse(dialogShowing());
        // Close hides the dialog and tells the host code 2 with its message.
        assertEquals(Arrays.asList("onChannelLogined 2 取消登录"), host());
    }

    @Test
    public void loginDialog_buttonsClearTheTokenAndLogInWithTheirPlatform() {
        LoginDialog.getInstance(start(SplashActivity.class));
        // A token is saved first so the click can be seen to clear it.
        MsdkSharedPreference.getInstance().saveAccessToken("old");
        click(R.id.qq_button);
        assertTrue(ysdk().contains("login QQ"));
        assertEquals("", MsdkSharedPreference.getInstance().getAccessToken());
        // A fresh preference reads overdue, so this shows the platform click also stamps the saved
        // time.
        assertFalse(MsdkSharedPreference.getInstance().isOverDue());
        click(R.id.wx_button);
        assertTrue(ysdk().contains("login WX"));
        // The platform buttons report nothing to the host themselves.
        assertTrue(host().isEmpty());
    }

    @Test
    public void loginDialog_finishingActivityGetsNoDialogTwice() {
        Activity finishing = start(SplashActivity.class);
        finishing.finish();
        // A finishing activity gets no dialog, and asking twice does not show one either.
        LoginDialog.getInstance(finishing);
        LoginDialog.getInstance(finishing);
        assertFalse(dialogShowing());
        // A dialog made for a live activity and then closed still leaves the finishing activity
        // with none.
        LoginDialog.getInstance(start(SplashActivity.class)).close(false);
        LoginDialog.getInstance(finishing);
        LoginDialog.getInstance(finishing);
        assertFalse(dialogShowing());
    }

    private static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }
}
