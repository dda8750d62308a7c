/* Stand-in for the host framework's pay result callback. */
package com.ct108.plugin.callback;

import java.util.Hashtable;

public interface GamePayCallback {
    void OnActionResult(int code, String msg, Hashtable<String, String> info);
}
