/*
 * Reads one application meta-data entry as a string, giving null at whichever link is missing: no
 * application info, no meta-data bundle, or no value under the key.
 */
package com.ct108.sdk.channelutils;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

public class CommonUtils {

    /**
     * The application meta-data value under key as a string; null when the key is absent or the
     * application info cannot be had.
     */
    public static String getMetaInfoDataString(String key) {
        ApplicationInfo applicationInfo = GameAggregationUtils.getApplicationInfo();
        Bundle metaData = applicationInfo == null ? null : applicationInfo.metaData;
        Object value = metaData == null ? null : metaData.get(key);
        // String.valueOf turns a Boolean or number stored as meta-data into its text, so a true
        // flag comes back as "true".
        return value == null ? null : String.valueOf(value);
    }
}
