/* Stand-in for the host framework's resource lookup by name. */
package com.ct108.sdk.common;

import android.content.Context;

public class PackageUtils {
    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
