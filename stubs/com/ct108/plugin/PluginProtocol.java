/* Stand-in for the host framework's base class of channel plug-ins. */
package com.ct108.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ct108.plugin.callback.LogoutCallback;

public abstract class PluginProtocol {
    public abstract void InitInActivity(Context context, ConfigInfo configInfo);

    public abstract void InitInStartActivity(Activity activity, ConfigInfo config);

    public abstract boolean isLogined();

    public abstract void waitingForExit(LogoutCallback logoutCallback);

    public void onCreateTradeFailed(int error, String message) {
        Log.i(TcyPlugin.TAG, "onCreateTradeFailed " + error + " " + message);
    }
}
