/* Stand-in for the host framework's listener: each callback is logged. */
package com.ct108.plugin;

import android.util.Log;

import java.util.Hashtable;

public class TcyListenerWrapper {
    private static final TcyListenerWrapper instance = new TcyListenerWrapper();

    public static TcyListenerWrapper getInstance() {
        return instance;
    }

    public void onCallback(int code, String msg, Hashtable<String, String> info) {
        Log.i(TcyPlugin.TAG, "onCallback " + code + " " + msg);
    }
}
