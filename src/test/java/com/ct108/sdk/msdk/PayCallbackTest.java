/*
 * Feeds YSDK pay results to PayCallback and checks the code and message it gives: to the game
 * callback when one was passed in, and to the host log otherwise.
 */
package com.ct108.sdk.msdk;

import static org.junit.Assert.assertEquals;

import com.tencent.ysdk.module.pay.PayRet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PayCallbackTest extends HostTestBase {

    @Test
    public void payResult_mapsStatesAndFlagsForTheGameCallback() {
        List<String> results = new ArrayList<String>();
        PayCallback callback = new PayCallback((code, msg, info) -> results.add(code + " " + msg));
        // Each row is ret, payState, flag. With ret 0, payState 0 gives 1, payState 1 gives 4 and
        // payState 2 gives 2; with ret 1, flag 4001 gives 4 and 4002 gives 2.
        int[][] cases = {{0, 0, 0}, {0, 1, 0}, {0, 2, 0}, {1, 0, 4001}, {1, 0, 4002}};
        for (int[] c : cases) {
            callback.OnPayNotify(payRet(c[0], c[1], c[2]));
        }
        assertEquals(Arrays.asList("1 支付成功", "4 支付取消", "2 支付失败", "4 支付取消", "2 支付失败"), results);
        assertEquals(0, host().size());
    }

    @Test
    public void payResult_withoutGameCallbackGoesToTheHost() {
        new PayCallback().OnPayNotify(payRet(0, 0, 0));
        assertEquals(Arrays.asList("onChannelPayed 1 支付成功"), host());
    }

    private static PayRet payRet(int ret, int payState, int flag) {
        PayRet payRet = new PayRet();
        payRet.ret = ret;
        payRet.payState = payState;
        payRet.flag = flag;
        return payRet;
    }
}
