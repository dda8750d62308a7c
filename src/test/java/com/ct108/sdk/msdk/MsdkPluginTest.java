/*
 * Covers the plug-in's public calls as a host makes them: init, login along each path, logout and
 * account switch, paying an order, and the values handed to the server after a login. Each test
 * starts from a fresh host and inits the plug-in on a screen. It reads results from the host and
 * YSDK logs, the latest toast, the latest dialog, or paid, where the game pay callback appends
 * "code msg". The helpers at the end build a logged-in plug-in, wrap an order in the PayInfo shape
 * and turn the aggregation flag on.
 */
package com.ct108.sdk.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ct108.h5game.H5GameActivity;
import com.ct108.plugin.ConfigInfo;
import com.ct108.plugin.callback.GamePayCallback;
import com.tcy365.m.hallhomemodule.ui.SplashActivity;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MsdkPluginTest extends HostTestBase {

    /**
     * Every answer given to payCallback, in order.
     */
    private final List<String> paid = new ArrayList<String>();
    private final GamePayCallback payCallback = (code, msg, info) -> paid.add(code + " " + msg);

    @Test
    public void initThePlugin_splitsAppIdsAndRegistersTheCallback() {
        initPlugin(SplashActivity.class);
        // newMsdkCallback hands out the same object each time, and init registers it as both
        // listeners.
        assertSame(MsdkCallback.newMsdkCallback(), CTYSDKApi.sUserListener);
        assertSame(MsdkCallback.newMsdkCallback(), CTYSDKApi.sBuglyListener);
        // The first part of "qq1;wx2" is the partner app id before any login.
        assertEquals("qq1", MsdkData.gettheOnly().getpayextraurl().get("partner_app_id"));
    }

    @Test
    public void initThePlugin_malformedAppIdStillSetsListeners() {
        // A config with no semicolon still registers both listeners.
        new MsdkPlugin().InitInActivity(start(SplashActivity.class), new ConfigInfo("qq1"));
        assertSame(MsdkCallback.newMsdkCallback(), CTYSDKApi.sUserListener);
        assertSame(MsdkCallback.newMsdkCallback(), CTYSDKApi.sBuglyListener);
    }

    @Test
    public void logIn_usesWeChatByDefaultAndReportsItsAnswer() {
        MsdkPlugin plugin = initPlugin(SplashActivity.class);
        // With nothing saved, WeChat is the default platform; the answer that lands on idle is a
        // toast, and the dialog is shown.
        plugin.login();
        assertTrue(ysdk().contains("login WX"));
        idle();
        assertEquals("手机未安装微信，请安装后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(dialogShowing());
    }

    @Test
    public void logIn_usesTheLastSavedTypeOnlyOnce() {
        MsdkPlugin plugin = initPlugin(SplashActivity.class);
        // The saved type 1 is used for the first call only; the second call logs in with neither
        // platform.
        MsdkSharedPreference.getInstance().setLastLoginType(1);
        plugin.login();
        plugin.login();
        assertEquals(1, Collections.frequency(ysdk(), "login QQ"));
        assertFalse(ysdk().contains("login WX"));
    }

    @Test
    public void logIn_inH5GameAutoLogsIn() {
        initPlugin(H5GameActivity.class).login();
        // On the H5 screen the host auto-logs in, YSDK is not asked, and the logged-in flag turns
        // on.
        assertEquals(Arrays.asList("Ct108UserSdk.AutoLogin"), host());
        assertFalse(ysdk().toString().contains("login"));
        assertTrue(MsdkPlugin.isLogined);
    }

    @Test
    public void logIn_inAggregationGameReusesAFreshLoginOrShowsTheDialog() {
        MsdkPlugin plugin = initPlugin(SplashActivity.class);
        // With aggregation on and no recent saved time, login shows the dialog instead of asking
        // YSDK.
        openAggregation();
        plugin.login();
        assertTrue(dialogShowing());
        assertFalse(ysdk().contains("login WX"));

        // A saved time of now is inside the two-day window, so the next login goes to the host's
        // auto-login; unlike the H5 path, the flag stays false.
        MsdkSharedPreference.getInstance().saveTime(System.currentTimeMillis());
        MsdkPlugin.isLogined = false;
        plugin.login();
        assertTrue(host().contains("Ct108UserSdk.AutoLogin"));
        assertFalse(MsdkPlugin.isLogined);
    }

    @Test
    public void logOut_logsOutOfYsdk() {
        initPlugin(SplashActivity.class).logout();
        assertTrue(ysdk().contains("logout"));
    }

    @Test
    public void switchAccount_logsOutTellsTheHostAndShowsTheDialog() {
        initPlugin(SplashActivity.class).accountSwitch();
        assertTrue(ysdk().contains("logout"));
        assertEquals(Arrays.asList("onCallback 4 原帐号登出成功，请重新登录新帐号"), host());
        assertTrue(dialogShowing());
    }

    @Test
    public void switchAccount_onlyOnTradeError101024() {
        MsdkPlugin plugin = initPlugin(SplashActivity.class);
        // Any other failure code is only passed on to the host.
        plugin.onCreateTradeFailed(500, "other");
        assertEquals(Arrays.asList("onCreateTradeFailed 500 other"), host());
        assertFalse(ysdk().contains("logout"));

        // 101024 logs out, and the switch message reaches the host along with the failure.
        plugin.onCreateTradeFailed(101024, "expired");
        assertTrue(ysdk().contains("logout"));
        assertTrue(host().contains("onCallback 4 原帐号登出成功，请重新登录新帐号"));
        assertTrue(host().contains("onCreateTradeFailed 101024 expired"));
    }

    @Test
    public void payAnOrder_buysWithTheTokenUrlAndReportsToTheHost() {
        Hashtable<String, String> order = new Hashtable<String, String>();
        // res_client_token_url is the value buyGoods is called with.
        order.put("res_client_token_url", "/token/1");
        initPlugin(SplashActivity.class).OnPayOrder(order);
        assertTrue(ysdk().contains("buyGoods 1 /token/1"));
        // The pay answer that lands on idle is a failure, reported to the host with code 2 because
        // no game callback was given.
        idle();
        assertEquals(Arrays.asList("onChannelPayed 2 支付失败"), host());
    }

    @Test
    public void payAnOrder_aThrowReportsChannelPayFailure() {
        // A null order throws inside, and the throw is caught and reported to the host.
        initPlugin(SplashActivity.class).OnPayOrder(null);
        assertEquals(Arrays.asList("onChannelPayed 2 调用渠道支付失败"), host());
    }

    @Test
    public void channelPay_parsesTheOrderAndAnswersTheCallback() throws Exception {
        // OrderInfo is JSON kept as a string inside PayInfo; it is parsed before YSDK is asked to
        // pay.
        initPlugin(SplashActivity.class).startChannelPay(payInfo("{\"res_client_token_url\":\"/token/2\"}"), payCallback);
        assertTrue(ysdk().contains("buyGoods 1 /token/2"));
        idle();
        assertEquals(Arrays.asList("2 支付失败"), paid);
    }

    @Test
    public void channelPay_badOrdersReportCode2ToTheCallbackElseTheHost() throws Exception {
        MsdkPlugin plugin = initPlugin(SplashActivity.class);
        // Text that is not JSON and an object without the token url each fail with code 2 and
        // their own message, before YSDK is called.
        plugin.startChannelPay(payInfo("not json"), payCallback);
        plugin.startChannelPay(payInfo("{}"), payCallback);
        assertEquals(Arrays.asList("2 订单参数解析失败", "2 订单参数缺少"), paid);

        // With no callback, the same failures go to the host instead.
        plugin.startChannelPay(payInfo("not json"), null);
        plugin.startChannelPay(payInfo("{}"), null);
        assertEquals(Arrays.asList("onChannelPayed 2 订单参数解析失败", "onChannelPayed 2 订单参数缺少"), host());
        assertFalse(ysdk().toString().contains("buyGoods"));
    }

    @Test
    public void serverParameters_afterWeChatLogin() throws Exception {
        // These three settings come back as CooperateWayId, ClientChannelId and PublishChannel.
        settings.putString("cooperate_way_id", "7");
        settings.putString("pay_channel", "pc");
        settings.putString("channel", "ch");
        MsdkPlugin plugin = loggedIn(2);
        // A WeChat login (platform 2) gives user type 11 and the WeChat app id wx2; the login url
        // carries openid and ut=11.
        assertEquals("&openid=open&expires=refresh&refreshtoken=&ut=11", plugin.getLoginExtraUrl());
        // The session id is the access token from the login result.
        assertEquals("access", plugin.getSessionID());
        HashMap<String, String> url = plugin.getPayExtraUrl();
        assertEquals("wx2", url.get("partner_app_id"));
        assertEquals("11", url.get("user_type"));
        // third_pay_token is the pay token from the login result.
        assertEquals("pay", url.get("third_pay_token"));
        JSONObject parms = plugin.getPayParms(0);
        assertEquals("wx2", parms.getString("PartnerAppId"));
        assertEquals("11", parms.getString("UserType"));
        assertEquals("7", parms.getString("CooperateWayId"));
        assertEquals("pc", parms.getString("ClientChannelId"));
        assertEquals("ch", parms.getString("PublishChannel"));
    }

    @Test
    public void serverParameters_afterQQLoginUseTheQQAppId() throws Exception {
        MsdkPlugin plugin = loggedIn(1);
        // A QQ login (platform 1) gives user type 1 and the QQ app id qq1.
        assertTrue(plugin.getLoginExtraUrl().endsWith("&ut=1"));
        assertEquals("qq1", plugin.getPayExtraUrl().get("partner_app_id"));
        assertEquals("1", plugin.getPayExtraUrl().get("user_type"));
        assertEquals("qq1", plugin.getPayParms(0).getString("PartnerAppId"));
        assertEquals("1", plugin.getPayParms(0).getString("UserType"));
    }

    @Test
    public void accountScreensAndProfile_handedToTheHost() {
        // user_id is an int in settings and comes back as the string "42".
        settings.putInt("user_id", 42);
        settings.putString("user_name", "alice");
        MsdkPlugin plugin = initPlugin(SplashActivity.class);
        plugin.modifyName();
        plugin.enterPlatform();
        plugin.modifyPassword();
        plugin.modifySex();
        plugin.bindunbindPhone();
        plugin.unbindPhone();
        assertEquals(Arrays.asList("Ct108UserSdk.ShowModifyNameDialog", "Ct108UserSdk.ShowUserCenter",
                "Ct108UserSdk.ShowModifyPasswordDialog", "Ct108UserSdk.ShowModifySexDialog",
                "Ct108UserSdk.ShowBindUnbindPhoneDialog", "Ct108UserSdk.ShowUnbindPhoneDialog"), host());
        assertEquals("42", plugin.getUserId());
        assertEquals("alice", plugin.getUserName());
        // Opening these screens does not log in.
        assertFalse(plugin.isLogined());
    }

    /** Logs in through login(), then answers success from YSDK for the given platform. */
    private static MsdkPlugin loggedIn(int platform) {
        MsdkPlugin plugin = initPlugin(SplashActivity.class);
        // login() has to run first, or the success below would be ignored.
        plugin.login();
        idle();
        UserLoginRet ret = loginRet(platform, 0, "access");
        ret.open_id = "open";
        ret.refreshToken = "refresh";
        ret.payToken = "pay";
        CTYSDKApi.sUserListener.OnLoginNotify(ret);
        return plugin;
    }

    private static JSONObject payInfo(String orderInfo) throws Exception {
        // Builds {"PayInfo":{"OrderInfo":orderInfo}} with orderInfo kept as a string.
        return new JSONObject().put("PayInfo", new JSONObject().put("OrderInfo", orderInfo));
    }

    private static void openAggregation() {
        // Writes into the meta-data bundle that the aggregation check reads.
        applicationInfo().metaData.putBoolean("isOpenGameAggregation", true);
    }
}
