/*
 * Holds the current YSDK login's identity, tokens and platform, plus the QQ and WeChat app ids, in
 * one lazily created instance. MsdkCallback fills it after a successful login, and MsdkPlugin
 * reads it back to build the login query string and payment parameters. In both places the stored
 * platform chooses between the WeChat and QQ app id and user type. Getters return "" for unset
 * strings, except the expiry getter.
 */
package com.ct108.sdk.msdk;

import com.ct108.sdk.CT108SDKManager;
import com.tencent.ysdk.framework.common.ePlatform;
import com.uc108.mobile.channelsdk.CtChannelInfoSDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MsdkData {

	private String openId;
	private String accesstoken;
	private String pfKey;
	private String pf;
	private String paytoken;
	private String qqid; // qq Appid
	private String wxid; // wx Appid
	/**
	 * Holds a YSDK ePlatform value; it stays 0 until a login stores one, and 0 takes the QQ branch
	 * everywhere it is checked.
	 */
	private int logintype = 0;
	private String accesstokenexpire;

	private static MsdkData theOnly = null;

	private MsdkData() {
	}

	public static MsdkData gettheOnly() {
		if (theOnly == null)
			theOnly = new MsdkData();
		return theOnly;
	}

	/**
	 * Drops the shared instance; the next gettheOnly call starts with every field empty, including
	 * the app ids loaded at init.
	 */
	public static void clear() {
		if (theOnly != null)
			theOnly = null;
	}

	/**
	 * Expects the ids as "qq;wx", e.g. "111;222" gives qqid "111" and wxid "222"; with no ';' the
	 * second index throws, which InitInActivity catches and logs.
	 */
	public void setThirdAppid(String appids) {
		String[] appid = appids.split(";");
		qqid = appid[0];
		wxid = appid[1];
	}

	public void setbasicinfo(String openid, String pf, String pfkey) {
		this.openId = openid;
		this.pf = pf;
		this.pfKey = pfkey;
	}

	public void setLogintype(int logintype) {
		this.logintype = logintype;
	}

	public void setlogininfo(String accesstoken, String accesstokenexpire) {
		this.accesstoken = accesstoken;
		this.accesstokenexpire = accesstokenexpire;
	}

	public void setpayinfo(String paytoken) {
		this.paytoken = paytoken;
	}

	public String getopenid() {
		return openId == null ? "" : openId;
	}

	public String getpf() {
		return pf == null ? "" : pf;
	}

	public String getPfKey() {
		return pfKey == null ? "" : pfKey;
	}

	public String getaccesstoken() {
		return accesstoken == null ? "" : accesstoken;
	}

	public String getpaytoken() {
		return paytoken == null ? "" : paytoken;
	}

	/**
	 * Unlike the other getters this can return null, which getLoginExtraUrl then writes into its
	 * string as the text "null".
	 */
	public String getaccesstokenexpire() {
		return accesstokenexpire;
	}

	/**
	 * WX's platform value maps to user type 11 and anything else to 1. getpayextraurl and
	 * getParams use the same rule to choose wxid or qqid.
	 */
	public int getLogintype() {
		return logintype == ePlatform.WX.val() ? 11 : 1;
	}

	/**
	 * Builds the five third_* token fields plus partner_app_id and user_type; a WX login yields
	 * wxid and "11", and anything else yields qqid and "1".
	 */
	public HashMap<String, String> getpayextraurl() {
		HashMap<String, String> map = new HashMap<String, String>(6);
		
		map.put("third_access_token", getaccesstoken());
		map.put("third_pay_token", getpaytoken());
		map.put("third_pf", getpf());
		map.put("third_pf_key", getPfKey());
		map.put("third_open_id", getopenid());

		String appid;
		String usertype;
		if (logintype == ePlatform.WX.val()) {
			appid = wxid;
			usertype = "11";
		} else {
			appid = qqid;
			usertype = "1";
		}
		map.put("partner_app_id", appid);
		map.put("user_type", usertype);
				
		return map;
	}

	/**
	 * JSON form of getpayextraurl with the cooperate-way, pay-channel and publish-channel ids
	 * added. A JSONException is only printed, so the caller receives whatever keys were put before
	 * it.
	 */
	public JSONObject getParams() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("OpenId", getopenid());
			if (logintype == ePlatform.WX.val()) {
				jsonObject.put("PartnerAppId", wxid);
				jsonObject.put("UserType", "11");
			} else {
				jsonObject.put("PartnerAppId", qqid);
				jsonObject.put("UserType", "1");
			}
			jsonObject.put("CooperateWayId", CT108SDKManager.getInstance().getAppInfo().getCooperateWayId());
			jsonObject.put("ClientChannelId", CtChannelInfoSDK.getInstance().getTcyPayChannel());
			jsonObject.put("PublishChannel", CtChannelInfoSDK.getInstance().getTcyChannel());
			jsonObject.put("ThirdAccessToken", getaccesstoken());
			jsonObject.put("ThirdPayToken", getpaytoken());
			jsonObject.put("ThirdPf", getpf());
			jsonObject.put("ThirdPfKey", getPfKey());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;
	}
}
