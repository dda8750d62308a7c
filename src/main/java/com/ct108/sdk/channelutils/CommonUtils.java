package com.ct108.sdk.channelutils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ct108.plugin.TcyPluginWrapper;

public class CommonUtils {

    /**
     * The application meta-data value under key as a string; null when the key is absent.
     */
    public static String getMetaInfoDataString(String key) throws PackageManager.NameNotFoundException {
        Context context = TcyPluginWrapper.getTopContext();
        Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData;
        Object value = metaData == null ? null : metaData.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
