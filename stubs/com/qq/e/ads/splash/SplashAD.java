/*
 * Stand-in for the GDT ad SDK's splash ad (an ad service). Without an app id or position id there
 * is no ad; otherwise a plain placeholder shows in the container for DISPLAY_TIME, reports a click
 * on it, then is dismissed. Answers come later on the main looper, as the real SDK's do.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    public static final long DISPLAY_TIME = 5000;

    private final Activity activity;
    private final String appId;
    private final String posId;
    private final SplashADListener listener;

    /**
     * fetchDelay is dropped in this stub, unlike the GDT SDK, which uses it as the longest wait
     * for an ad.
     */
    public SplashAD(Activity activity, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            main.post(() -> listener.onNoAD(new AdError("no app id or position id")));
            return;
        }
        final TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setTextSize(32);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> listener.onADClicked());
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // onADTick is never called here, unlike the GDT SDK, which reports the countdown.
        main.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + DISPLAY_TIME);
            listener.onADPresent();
            listener.onADExposure();
        });
        main.postDelayed(() -> {
            container.removeView(ad);
            listener.onADDismissed();
        }, DISPLAY_TIME);
    }
}
