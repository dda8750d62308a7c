/* Stand-in for the host framework's receiver of login and pay results: each is logged. */
package com.ct108.plugin;

import android.util.Log;

import java.util.Hashtable;

public class TcyPlugin {
    public static final String TAG = "TcyHost";
    private static final TcyPlugin instance = new TcyPlugin();

    public static TcyPlugin getInstance() {
        return instance;
    }

    public void onChannelLogined(int code, String msg, Hashtable<String, String> info) {
        Log.i(TAG, "onChannelLogined " + code + " " + msg);
        if (code == 0) {
            AppProtocol.getInstance().logined = true;
        }
    }

    public void onChannelPayed(int code, String msg, Hashtable<String, String> info) {
        Log.i(TAG, "onChannelPayed " + code + " " + msg);
    }
}
