/*
 * Receives YSDK user and Bugly notifications and turns each login result into a toast, stored
 * session data and a report to TcyPlugin. A login result goes from OnLoginNotify, only once
 * MsdkPlugin.isLogined is set, to onLoginNotify. That method routes by platform and token, or by
 * the error flag when there is no token, to one of three handlers. Each handler picks a message by
 * flag. Only a zero flag in the QQ or WeChat handler fills MsdkData, saves the access token and
 * reports success; every other outcome asks for the login dialog again.
 */
package com.ct108.sdk.msdk;

import android.text.TextUtils;
import android.util.Log;

import com.ct108.plugin.TcyPlugin;
import com.ct108.plugin.TcyPluginWrapper;
import com.ct108.sdk.channelutils.ToastUtils;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MsdkCallback implements UserListener, BuglyListener {

	/**
	 * Single shared instance, created lazily on the first newMsdkCallback call;
	 * MsdkPlugin.setListener registers it as both the user and the Bugly listener.
	 */
	private static MsdkCallback callback;

	private MsdkCallback() {

	}

	public static MsdkCallback newMsdkCallback() {
		if (callback == null) {
			callback = new MsdkCallback();
		}
		return callback;
	}

	/**
	 * Results that arrive before MsdkPlugin.login sets isLogined are dropped with no toast, no
	 * stored data and no callback to TcyPlugin.
	 */
	public void OnLoginNotify(UserLoginRet userLoginRet) {
		if (MsdkPlugin.isLogined) {
			onLoginNotify(userLoginRet);
		}
	}

	/**
	 * Flags 3302 and 3303 switch to the woken account; 3301 and every other flag log the current
	 * user out.
	 */
	public void OnWakeupNotify(WakeupRet wakeupRet) {
		if (wakeupRet.flag == 3302) {
			YSDKApi.switchUser(true);
		} else if (wakeupRet.flag == 3303) {
			YSDKApi.switchUser(true);
		} else if (wakeupRet.flag == 3301) {
			YSDKApi.logout();
		} else {
			YSDKApi.logout();
		}
	}

	public void OnRelationNotify(UserRelationRet urr) {

	}

	/**
	 * A QQ or WeChat result with a non-empty access token goes to that platform's handler and
	 * records the platform as the last login type, which MsdkPlugin.login reads on a later call.
	 * Without a token the flag decides instead: for example flag 2002 goes to the WeChat handler
	 * and flag 3100 falls through to dealWithNone.
	 */
	public void onLoginNotify(UserLoginRet ret) {
		String tokenString = ret.getAccessToken();
		Log.e("phenix", "UserLoginRet : " + ret.flag);
		ePlatform platForm = ePlatform.getEnum(ret.platform);
		if (platForm == ePlatform.QQ && !TextUtils.isEmpty(tokenString)) {
			MsdkSharedPreference.getInstance().setLastLoginType(ret.platform);
			dealWithQQLoginCallback(ret);
		} else if (platForm == ePlatform.WX && !TextUtils.isEmpty(tokenString)) {
			MsdkSharedPreference.getInstance().setLastLoginType(ret.platform);
			dealWithWxLoginCallback(ret);
		} else {
			// Reached when the token is empty or the platform is neither QQ nor WX; the last login
			// type is left unchanged on this path.
			switch (ret.flag) {
				// QQ error flags
				case 1001:
				case 1002:
				case 1003:
				case 1004:
				case 1005:
					dealWithQQLoginCallback(ret);
					break;
				// WeChat error flags
				case 2000:
				case 2001:
				case 2002:
				case 2003:
				case 2004:
					dealWithWxLoginCallback(ret);
					break;
				default:
					dealWithNone(ret);
					break;
			}
		}
	}

	/**
	 * Maps the flag to a message and a result code that defaults to 1. On flag 0 it copies open
	 * id, pf, pf key, both tokens and the platform into MsdkData and persists the access token
	 * before any dialog is closed, so later reads of MsdkData see the new session.
	 */
	private void dealWithQQLoginCallback(UserLoginRet ret) {
		int result = 1;
		final String msg;
		switch (ret.flag) {
			case 3100:
				msg = "您尚未登录或者之前的登录已过期，请重试";
				break;
			case 3101:
				msg = "您的账号没有进行实名认证，请实名认证后重试";
				break;
			case 1001:
				msg = "用户取消授权，请重试";
				break;
			case 1002:
				msg = "QQ登录失败，请重试";
				break;
			case 1003:
				msg = "QQ登录异常，请重试";
				break;
			case 1004:
				msg = "手机未安装手Q，请安装后重试";
				break;
			case 1005:
				msg = "手机手Q版本太低，请升级后重试";
				break;
			case 0:
				msg = "登录成功";
				result = 0;
				MsdkData.gettheOnly().setbasicinfo(ret.open_id, ret.pf, ret.pf_key);
				MsdkData.gettheOnly().setlogininfo(ret.getAccessToken(), ret.getRefreshToken());
				MsdkData.gettheOnly().setpayinfo(ret.getPayToken());
				MsdkData.gettheOnly().setLogintype(ret.platform);

				MsdkSharedPreference.getInstance().saveAccessToken(ret.getAccessToken());
				LoginDialog loginDialog = LoginDialog.getInstanceNotShow();
				if (loginDialog != null) {
					loginDialog.close(false);
				}
				break;
			default:
				result = 1;
				msg = "登录失败";
				break;
		}

		// The dialog is closed for every outcome. Success is reported to TcyPlugin with code 0 and
		// no extra data; on failure LoginDialog.getInstance is called again so the player can
		// retry.
		LoginDialog.getInstance(TcyPluginWrapper.getTopContext()).close(false);
		ToastUtils.showLongToastNoRepeat(msg);
		if (result == 0) {
			TcyPlugin.getInstance().onChannelLogined(result, msg, null);
		} else {
			LoginDialog.getInstance(TcyPluginWrapper.getTopContext());
		}

	}

	/**
	 * Same flow as dealWithQQLoginCallback but for the WeChat flags 2000 to 2004; its flag 0
	 * branch stores the same MsdkData fields and persists the token the same way.
	 */
	private void dealWithWxLoginCallback(UserLoginRet ret) {
		int result = 1;
		final String msg;

		switch (ret.flag) {
			case 3100:
				msg = "您尚未登录或者之前的登录已过期，请重试";
				break;
			case 3101:
				msg = "您的账号没有进行实名认证，请实名认证后重试";
				break;
			case 2004:
				msg = "微信登录失败，请重试";
				break;
			case 2002:
				msg = "用户取消授权，请重试";
				break;
			case 2003:
				msg = "用户拒绝了授权，请重试";
				break;
			case 2000:
				msg = "手机未安装微信，请安装后重试";
				break;
			case 2001:
				msg = "手机微信版本太低，请升级后重试";
				break;
			case 0:
				msg = "登录成功";
				result = 0;
				MsdkData.gettheOnly().setbasicinfo(ret.open_id, ret.pf, ret.pf_key);
				MsdkData.gettheOnly().setlogininfo(ret.getAccessToken(), ret.getRefreshToken());
				MsdkData.gettheOnly().setpayinfo(ret.getPayToken());
				MsdkData.gettheOnly().setLogintype(ret.platform);

				MsdkSharedPreference.getInstance().saveAccessToken(ret.getAccessToken());
				LoginDialog loginDialog = LoginDialog.getInstanceNotShow();
				if (loginDialog != null) {
					loginDialog.close(false);
				}
				break;
			default:
				result = 1;
				msg = "登录失败";
				break;
		}

		LoginDialog.getInstance(TcyPluginWrapper.getTopContext()).close(false);

		ToastUtils.showLongToastNoRepeat(msg);
		if (result == 0) {
			TcyPlugin.getInstance().onChannelLogined(result, msg, null);
		} else {
			LoginDialog.getInstance(TcyPluginWrapper.getTopContext());
		}
	}

	/**
	 * Handles results with no usable platform or known flag. It has no success branch, so result
	 * stays 1 and the dialog is always requested again after the toast.
	 */
	private void dealWithNone(UserLoginRet ret) {
		int result = 1;
		final String msg;

		switch (ret.flag) {
			case 3100:
				msg = "您尚未登录或者之前的登录已过期，请重试";
				break;
			case 3101:
				msg = "您的账号没有进行实名认证，请实名认证后重试";
				break;
			default:
				result = 1;
				msg = "登录失败";
				break;
		}

		LoginDialog.getInstance(TcyPluginWrapper.getTopContext()).close(false);

		ToastUtils.showLongToastNoRepeat(msg);
		if (result == 0) {
			TcyPlugin.getInstance().onChannelLogined(result, msg, null);
		} else {
			LoginDialog.getInstance(TcyPluginWrapper.getTopContext());
		}
	}

	@Override
	public byte[] OnCrashExtDataNotify() {
		return null;
	}

	@Override
	public String OnCrashExtMessageNotify() {
		// Adds the current local time, formatted to the second, to the extra text Bugly attaches
		// to a crash report.
		Date nowTime = new Date();
		SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return "new Upload extra crashing message for bugly on " + time.format(nowTime);
	}

}
