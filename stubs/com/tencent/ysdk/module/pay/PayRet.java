/* Stand-in for Tencent YSDK's pay result. */
package com.tencent.ysdk.module.pay;

public class PayRet {
    public int ret;
    public int flag;
    public int payState;
}
