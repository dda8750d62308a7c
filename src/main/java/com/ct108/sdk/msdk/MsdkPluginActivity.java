/*
 * Forwards the host activity's lifecycle events to YSDKApi. onCreate always calls
 * YSDKApi.onCreate, but only on the splash activity does it hand over the launch intent and set
 * MsdkPlugin.isInitialed. Every other forwarded event is skipped until that flag is true.
 */
package com.ct108.sdk.msdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ct108.plugin.IPluginActivity;
import com.ct108.sdk.channelutils.GameAggregationUtils;
import com.tencent.ysdk.api.YSDKApi;

public class MsdkPluginActivity extends IPluginActivity {

	public MsdkPluginActivity(Activity activity) {
		super(activity);
	}

	public void onCreate() {

		YSDKApi.onCreate(getContext());

		// Only the splash activity hands its launch intent to YSDK and marks the plugin as
		// initialised.
		if (GameAggregationUtils.isSplashActivity(getContext())) {
			Log.i("phenix", "is in init");
			YSDKApi.handleIntent(getContext().getIntent());
			MsdkPlugin.isInitialed = true;
		}
	}

	public void onResume() {

		if (MsdkPlugin.isInitialed) {
			// Exceptions from YSDK's onResume here and onStop below are printed rather than thrown
			// to the host activity.
			try {
				YSDKApi.onResume(getContext());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public void onStop() {

		if (MsdkPlugin.isInitialed) {
			try {
				YSDKApi.onStop(getContext());
				Log.d("YSDK", "msdk onStop");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public void onPause() {

		if (MsdkPlugin.isInitialed) {
			YSDKApi.onPause(getContext());
		}
	}

	public void onDestroy() {

		if (MsdkPlugin.isInitialed) {
			YSDKApi.onDestroy(getContext());
		}
	}

	public void finish() {

	}

	public void onNewIntent(Intent intent) {

		if (MsdkPlugin.isInitialed) {
			// New intents reach YSDK only on the splash activity, matching the check in onCreate.
			if (GameAggregationUtils.isSplashActivity(getContext()))
				YSDKApi.handleIntent(intent);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (MsdkPlugin.isInitialed) {
			YSDKApi.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void onRestart() {

		if (MsdkPlugin.isInitialed) {
			YSDKApi.onRestart(getContext());
		}

	}

}
