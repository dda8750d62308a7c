/* Stand-in for the host framework's plug-in wrapper: the top context is the host's. */
package com.ct108.plugin;

import android.content.Context;

import com.ct108.sdk.CT108SDKManager;

public class TcyPluginWrapper {
    public static Context getTopContext() {
        return CT108SDKManager.getInstance().getTopContext();
    }
}
