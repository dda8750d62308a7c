/*
 * Feeds login, wake-up and crash-report events straight into the listeners the plug-in registered
 * with YSDK and checks how each is handled. Login results only count once login() has run. The
 * dialog that login() leaves up is expected to close on success and stay up on failure.
 */
package com.ct108.sdk.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tcy365.m.hallhomemodule.ui.SplashActivity;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MsdkCallbackTest extends HostTestBase {

    @Test
    public void loginResult_droppedUntilLoginHasRun() {
        initPlugin(SplashActivity.class);
        // Without an earlier login() a success is ignored: the host hears nothing and no token is
        // kept.
        CTYSDKApi.sUserListener.OnLoginNotify(loginRet(1, 0, "token"));
        assertTrue(host().isEmpty());
        assertEquals("", MsdkData.gettheOnly().getaccesstoken());
    }

    @Test
    public void loginResult_successFillsAndSavesTheLoginAndTellsTheHost() {
        MsdkPlugin plugin = initPlugin(SplashActivity.class);
        plugin.login();
        // idle lets YSDK's answer to login() arrive, which leaves the dialog showing before the
        // success comes in.
        idle();
        assertTrue(dialogShowing());
        UserLoginRet ret = loginRet(1, 0, "token");
        ret.open_id = "open";
        CTYSDKApi.sUserListener.OnLoginNotify(ret);
        assertEquals(Arrays.asList("onChannelLogined 0 登录成功"), host());
        assertEquals("open", MsdkData.gettheOnly().getopenid());
        assertEquals("token", MsdkSharedPreference.getInstance().getAccessToken());
        // The platform of the success, 1 here, is saved as the last login type.
        assertEquals(1, MsdkSharedPreference.getInstance().getLastLoginType());
        assertFalse(dialogShowing());
        assertTrue(plugin.isLogined());
    }

    @Test
    public void loginResult_otherFlagsToastTheirMessageAndShowTheDialog() {
        initPlugin(SplashActivity.class).login();
        idle();
        // Each row is platform, flag, token and the toast expected; for every row the dialog stays
        // up and the host hears nothing.
        Object[][] cases = {
                {1, 1001, null, "用户取消授权，请重试"},
                {1, 3101, "token", "您的账号没有进行实名认证，请实名认证后重试"},
                {2, 2003, null, "用户拒绝了授权，请重试"},
                {0, 3100, null, "您尚未登录或者之前的登录已过期，请重试"},
                {0, 0, null, "登录失败"},
        };
        for (Object[] c : cases) {
            CTYSDKApi.sUserListener.OnLoginNotify(loginRet((Integer) c[0], (Integer) c[1], (String) c[2]));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertTrue(dialogShowing());
        }
        assertTrue(host().isEmpty());
    }

    @Test
    public void wakeUp_switchesUserOnlyFor3302And3303() {
        initPlugin(SplashActivity.class);
        // 3302 and 3303 ask YSDK to switch user and any other flag logs out; only the last four
        // YSDK entries are compared because init logged earlier ones.
        for (int flag : new int[] {3302, 3303, 3301, 0}) {
            WakeupRet ret = new WakeupRet();
            ret.flag = flag;
            CTYSDKApi.sUserListener.OnWakeupNotify(ret);
        }
        assertEquals(Arrays.asList("switchUser true", "switchUser true", "logout", "logout"),
                ysdk().subList(ysdk().size() - 4, ysdk().size()));
    }

    @Test
    public void crashReportExtra_stampedMessageAndNoData() {
        initPlugin(SplashActivity.class);
        // The message ends in a timestamp to the second, so only its shape is checked.
        assertTrue(CTYSDKApi.sBuglyListener.OnCrashExtMessageNotify()
                .matches("new Upload extra crashing message for bugly on \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertNull(CTYSDKApi.sBuglyListener.OnCrashExtDataNotify());
    }
}
