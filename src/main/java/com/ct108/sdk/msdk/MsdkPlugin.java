/*
 * Adapts the YSDK channel to the PluginProtocol interface. At init it reads the app ids and
 * registers MsdkCallback and PayCallback as YSDK listeners; later it starts QQ or WeChat login and
 * passes orders to YSDKApi.buyGoods. Login chooses its path from the game type and the last login
 * platform. The outcome arrives later in MsdkCallback, which acts only once the static isLogined
 * flag set here is true. The login query string and payment parameters come from MsdkData, and
 * user-centre actions go straight to Ct108UserSdk.
 */
package com.ct108.sdk.msdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ct108.plugin.AppProtocol;
import com.ct108.plugin.ConfigInfo;
import com.ct108.plugin.PluginProtocol;
import com.ct108.plugin.TcyListenerWrapper;
import com.ct108.plugin.TcyPlugin;
import com.ct108.plugin.TcyPluginWrapper;
import com.ct108.plugin.callback.GamePayCallback;
import com.ct108.plugin.callback.LogoutCallback;
import com.ct108.sdk.channelutils.GameAggregationUtils;
import com.ct108.sdk.channelutils.JsonUtil;
import com.ct108.sdk.profile.ProfileManager;
import com.ct108.sdk.usercenter.Ct108UserSdk;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

public class MsdkPlugin extends PluginProtocol {
	/**
	 * Set by MsdkPluginActivity.onCreate on the splash activity; it gates every YSDK lifecycle
	 * call forwarded there.
	 */
	public static boolean isInitialed = false;

	private static final int VERSION_CODE_660 = 210;

	/**
	 * Also read by MsdkCallback.OnLoginNotify; it is set once a login has been started, not when
	 * one succeeds.
	 */
	public static boolean isLogined = false;

	@Override
	public void InitInActivity(Context context, ConfigInfo configInfo) {

		// A malformed app id string is only logged, and listener registration below still runs.
		try {
			MsdkData.gettheOnly().setThirdAppid(configInfo.getAppId());
		} catch (Exception e) {
			Log.e("MSDK", "init failed", e);
		}

		setListener();

	}

	@Override
	public void InitInStartActivity(Activity activity, ConfigInfo config) {
	}

	public String getUserId() {
		return ProfileManager.getInstance().getUserProfile().getUserId() + "";
	}

	public String getUserName() {
		return ProfileManager.getInstance().getUserProfile().getUsername();
	}

	@Override
	public boolean isLogined() {
		return AppProtocol.getInstance().isLogined();
	}

	/**
	 * An H5 game uses the CT108 auto login. An aggregation game reuses the stored session unless
	 * MsdkSharedPreference reports it overdue, and then logs in again with the platform from
	 * YSDK's login record. Other games use the last platform saved by MsdkCallback, and a platform
	 * that is neither QQ nor WX opens the login dialog.
	 */
	public void login() {
		if (GameAggregationUtils.isInH5Game()) {
			Ct108UserSdk.AutoLogin();
			isLogined = true;
		} else {
			boolean needLogin = MsdkSharedPreference.getInstance().isOverDue();
			// 是否在聚合的游戏中
			if (GameAggregationUtils.isInAggregationGame()) {
				if (!needLogin) {
					// 直接使用之前的登录信息登录
					Ct108UserSdk.AutoLogin();
					// This early return leaves isLogined unchanged, so MsdkCallback keeps ignoring
					// login results until another path sets it.
					return;
				} else {
					// 需要重新登录
					UserLoginRet ret = new UserLoginRet();
					YSDKApi.getLoginRecord(ret);
					// 获取之前登录的方式进行登录
					int loginType = ret.platform;
					switch (ePlatform.getEnum(loginType)) {
						case QQ: {
							LoginDialog.login(ePlatform.QQ);
							break;
						}
						case WX: {
							LoginDialog.login(ePlatform.WX);
							break;
						}
						default: {
							LoginDialog.getInstance(TcyPluginWrapper.getTopContext());
							break;
						}
					}
				}
			} else {
				// Once isLogined is true, a further call starts no new platform login here.
				if (!isLogined) {
					// 获取上次登陆的方式进行登录
					int loginType = MsdkSharedPreference.getInstance().getLastLoginType();
					switch (ePlatform.getEnum(loginType)) {
						case QQ: {
							LoginDialog.login(ePlatform.QQ);
							break;
						}
						case WX: {
							LoginDialog.login(ePlatform.WX);
							break;
						}
						default: {
							LoginDialog.getInstance(TcyPluginWrapper.getTopContext());
							break;
						}
					}
				}
			}
			//记录当前已登录
			UserLoginRet ret = new UserLoginRet();
			YSDKApi.getLoginRecord(ret);
			// MsdkCallback handles login results only after this flag is set.
			isLogined = true;
		}
	}

	@SuppressWarnings("deprecation")
	public void logout() {
		YSDKApi.logout();
	}

	@Override
	public void waitingForExit(LogoutCallback logoutCallback) {

	}

	public void accountSwitch() {
		// Logs out of YSDK, reports code 4 with the logout message through TcyListenerWrapper,
		// then asks for the login dialog again for the new account.
		Log.i("phenix", "login");
		YSDKApi.logout();
		TcyListenerWrapper.getInstance().onCallback(4, "原帐号登出成功，请重新登录新帐号", null);
		LoginDialog.getInstance(TcyPluginWrapper.getTopContext());

	}

	public void destroy() {

	}

	public void moreGame() {

	}

	public String getSessionID() {
		// The session id is the stored access token, or "" before any successful login.
		return MsdkData.gettheOnly().getaccesstoken();
	}

	public boolean isMusicEnabled() {
		return true;
	}

	public void OnPayOrder(Hashtable<String, String> param) {
		try {
			// The order token URL from the parameters is passed to buyGoods; any exception thrown
			// is reported to TcyPlugin as pay code 2.
			YSDKApi.buyGoods("1", param.get("res_client_token_url"), null, "ysdkext", new PayCallback());
		} catch (Exception e) {
			e.printStackTrace();
			TcyPlugin.getInstance().onChannelPayed(2, "调用渠道支付失败", null);
		}
	}

	/**
	 * Expects info.PayInfo.OrderInfo to hold a JSON string. A parse failure, such as a missing
	 * PayInfo throwing a NullPointerException, or an empty table each report code 2 with a
	 * message. The report goes to gamePayCallback when one is given and to TcyPlugin otherwise.
	 */
	public void startChannelPay(JSONObject info, final GamePayCallback gamePayCallback) {
		Hashtable<String, String> params;
		try {
			String orderInfo = info.optJSONObject("PayInfo").optString("OrderInfo");
			JSONObject orderInfoJson = new JSONObject(orderInfo);
			params = JsonUtil.converToHashTable(orderInfoJson);
		} catch (Exception e) {
			if (gamePayCallback != null) {
				gamePayCallback.OnActionResult(2, "订单参数解析失败", null);
				return;
			} else {
				TcyPlugin.getInstance().onChannelPayed(2, "订单参数解析失败", null);
			}
			return;
		}

		if (params.isEmpty()) {
			if (gamePayCallback != null) {
				gamePayCallback.OnActionResult(2, "订单参数缺少", null);
			} else {
				TcyPlugin.getInstance().onChannelPayed(2, "订单参数缺少", null);
			}
			return;
		}
		try {
			YSDKApi.buyGoods("1", params.get("res_client_token_url"), null, "ysdkext", new PayCallback(gamePayCallback));
		} catch (Exception e) {
			e.printStackTrace();
			if (gamePayCallback != null) {
				gamePayCallback.OnActionResult(2, "调用渠道支付失败", null);
			} else {
				TcyPlugin.getInstance().onChannelPayed(2, "调用渠道支付失败", null);
			}
		}
	}

	public void modifyName() {

		Ct108UserSdk.ShowModifyNameDialog();
	}

	public void enterPlatform() {

		Ct108UserSdk.ShowUserCenter();
	}

	public void modifyPassword() {

		Ct108UserSdk.ShowModifyPasswordDialog();
	}

	public void modifySex() {

		Ct108UserSdk.ShowModifySexDialog();
	}

	public void bindunbindPhone() {

		Ct108UserSdk.ShowBindUnbindPhoneDialog();
	}

	public void unbindPhone() {

		Ct108UserSdk.ShowUnbindPhoneDialog();
	}

	public HashMap<String, String> getPayExtraUrl() {

		return MsdkData.gettheOnly().getpayextraurl();
	}

	public String getLoginExtraUrl() {

		// For example, openid "abc", expiry "x" and a WX login give
		// "&openid=abc&expires=x&refreshtoken=&ut=11"; the refreshtoken value is always empty.
		return "&openid=" + MsdkData.gettheOnly().getopenid() + "&expires="
				+ MsdkData.gettheOnly().getaccesstokenexpire() + "&refreshtoken=&ut="
				+ MsdkData.gettheOnly().getLogintype();
	}

	public boolean isNeedToReturnPayResultToServer() {
		return true;
	}

	@Override
	public void onCreateTradeFailed(int error, String message) {
		// Error 101024 triggers accountSwitch before the base class handling runs.
		if (error == 101024) {
			this.accountSwitch();
		}
		super.onCreateTradeFailed(error, message);
	}

	/**
	 * 获取支付时需要上传到服务器的参数
	 */
	public JSONObject getPayParms(int payChannelId) {
		return MsdkData.gettheOnly().getParams();
	}

	/**
	 * 获取支付途径的版本号
	 *
	 * @return 非空的值
	 */
	public String getPaywayVersion() {
		return "1.1";
	}

	private void setListener() {
		// CTYSDKApi.hasListener guards registration; the single callback serves as both user and
		// Bugly listener, and a new PayCallback becomes the stored pay listener.
		if (!CTYSDKApi.hasListener) {
			MsdkCallback callback = MsdkCallback.newMsdkCallback();
			CTYSDKApi.sUserListener = callback;
			CTYSDKApi.sBuglyListener = callback;
			PayCallback payCallback = new PayCallback();
			CTYSDKApi.sPayListener = payCallback;
			YSDKApi.setBuglyListener(callback);
			YSDKApi.setUserListener(callback);
		}
	}
}
