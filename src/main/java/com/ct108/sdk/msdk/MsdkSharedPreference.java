/*
 * Stores login state in a private SharedPreferences file, which is opened from the SDK manager's
 * application context. The state is the last login time, an access token and the last login type.
 * A lazily created singleton owns the single preferences handle. Each getter falls back to a
 * default when the handle is null. Time and token are written with commit, which writes
 * synchronously; login type is written with apply.
 */
package com.ct108.sdk.msdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ct108.sdk.CT108SDKManager;
import com.tencent.ysdk.framework.common.ePlatform;

public class MsdkSharedPreference {
    
    private SharedPreferences preferences;
    private String KEY_LASTLOGIN = "KEY_LASTLOGIN";
    /**
     * 1000 ms × 3600 × 24 × 2 = 172,800,000 ms, the age limit isOverDue compares against.
     */
    private long TIME = 1000 * 3600 * 24 * 2; // 2天
    private long lastLoginTime;
    
    private static final String KEY_TOKEN="ysdk_token";
    private static final String KEY_LAST_LOGIN_TYPE = "last_login_type";
    
    private static MsdkSharedPreference instance;
    
    private MsdkSharedPreference() {
        // The first getInstance call dereferences the manager's application context, so it must
        // come after that context is available.
        preferences = CT108SDKManager.getInstance().getApplicationContext().getSharedPreferences("_MsdkSharedPreference", Context.MODE_PRIVATE);
    }
    
    public static MsdkSharedPreference getInstance() {
        if (instance == null) {
            synchronized (MsdkSharedPreference.class) {
                if (instance == null) {
                    instance = new MsdkSharedPreference();
                }
            }
        }
        return instance;
    }
    
    public void saveTime(long time) {
        if (preferences != null) {
            preferences.edit().putLong(KEY_LASTLOGIN, time).commit();
        }
    }
    
    public long getTime() {
        return preferences != null ? preferences.getLong(KEY_LASTLOGIN, 0) : 0;
    }
    
    /**
     * 是否过期
     */
    public boolean isOverDue() {
        long curr = System.currentTimeMillis();
        long last = getTime();
        // With no saved time, last is 0, so the difference is the full current epoch time and the
        // result is true; a time saved 1,000 ms ago gives false.
        return (curr - last) > TIME ? true : false;
    }
    
    // 设置access_token
    public void saveAccessToken(String token) {
        if (preferences != null) {
            preferences.edit().putString(KEY_TOKEN, token).commit();
        }
    }
    
    public String getAccessToken() {
        // Returns null only without a preferences handle; with a handle, an unsaved token reads as
        // the empty string.
        return preferences == null ? null : preferences.getString(KEY_TOKEN, "");
    }
    
    public boolean isTokenSame(String token) {
        boolean isSame = false;
        if (!TextUtils.isEmpty(token)) {
            String local_token = getAccessToken();
            // An empty stored token counts as a match, so any non-empty token passes before one is
            // saved; an empty or null argument always yields false.
            if (local_token.isEmpty()) {
                isSame = true;
            } else {
                isSame = TextUtils.equals(token, local_token);
            }
        }
        
        return isSame;
    }
    
    public int getLastLoginType() {
        // Without a stored value, or without a handle, the WX platform value is returned.
        return preferences==null?ePlatform.WX.val():preferences.getInt(KEY_LAST_LOGIN_TYPE, ePlatform.WX.val());
    }
    
    public void setLastLoginType(int type){
        if(preferences!=null){
            preferences.edit().putInt(KEY_LAST_LOGIN_TYPE, type).apply();
        }
    }
}
