/* Stand-in for the host framework's ad result listener. */
package com.ct108.mobile;

public interface CtGGCallbackListener {
    void onAdCallBack(int retCode, int adtype, String msg);
}
