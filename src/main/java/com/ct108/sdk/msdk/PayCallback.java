/*
 * Turns a payment listener result into a numeric outcome: 1 for success, 4 for cancel and 2 for
 * failure. The outcome goes to the GamePayCallback given at construction, or to the TcyPlugin
 * singleton when none was given.
 */
package com.ct108.sdk.msdk;

import com.ct108.plugin.TcyPlugin;
import com.ct108.plugin.callback.GamePayCallback;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;

import java.util.Hashtable;

public class PayCallback implements PayListener 
{
	private GamePayCallback gamePayCallback;
	
	public PayCallback(GamePayCallback callback)
	{
		this.gamePayCallback = callback;
	}

	public PayCallback()
	{
		this.gamePayCallback = null;
	}

	@Override
	public void OnPayNotify(PayRet ret) 
	{
		// When ret is 0, payState decides the outcome; otherwise flag decides, and only 4001 maps
		// to cancel.
		if( ret.ret == 0 ){
			switch ( ret.payState ) 
			{
				case 0://支付成功
					onChannelPayed( 1, "支付成功", null );
					break;
				case 1://取消支付
					onChannelPayed( 4, "支付取消", null );
					break;
				default://支付失败
					onChannelPayed( 2, "支付失败", null );
					break;
			}
		}
		else {
			switch ( ret.flag )
			{
				case 4001://用户取消
					onChannelPayed( 4, "支付取消", null );
					break;
				default://支付失败
					onChannelPayed( 2, "支付失败", null );
					break;
			}
		}
	}
	
	private void onChannelPayed(int resultCode, String resultMsg, Hashtable<String, String> info)
	{
		// The no-argument constructor leaves this null, which routes results to the plugin.
		if( gamePayCallback != null )
		{
			gamePayCallback.OnActionResult(resultCode, resultMsg, info);
		}
		else
		{
			TcyPlugin.getInstance().onChannelPayed(resultCode, resultMsg, info);
		}
	}
}
