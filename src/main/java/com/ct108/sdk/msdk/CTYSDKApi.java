/*
 * Holds process-wide static YSDK user, pay and Bugly listener references plus a hasListener flag,
 * with nothing in this class setting or checking them.
 */
package com.ct108.sdk.msdk;

import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.user.UserListener;

public class CTYSDKApi {
    /** userlistener */
    public static UserListener sUserListener;
    /** paylistener */
    public static PayListener  sPayListener;
    /** buglylistener */
    public static BuglyListener sBuglyListener;

    /** hasListener */
    public static boolean hasListener = false;
}
