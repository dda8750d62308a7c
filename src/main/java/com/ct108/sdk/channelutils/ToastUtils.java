/*
 * Shows long toasts but drops a repeat of the same text while the earlier one is still up. The
 * last text and its time are kept in static fields shared by every caller.
 */
package com.ct108.sdk.channelutils;

import android.os.SystemClock;
import android.widget.Toast;

import com.ct108.plugin.TcyPluginWrapper;

public class ToastUtils {

    /** How long Toast.LENGTH_LONG stays on screen. */
    private static final long LONG_DURATION = 3500;

    private static String lastText;
    private static long lastShownAt;

    /**
     * Shows a long toast on the top context, unless the same text is still on screen.
     */
    public static void showLongToastNoRepeat(String text) {
        long now = SystemClock.uptimeMillis();
        // Example: the same text at 1000 ms and again at 4000 ms is dropped (gap 3000 < 3500), and
        // at 4600 ms it shows again. A null text is never dropped.
        if (text != null && text.equals(lastText) && now - lastShownAt < LONG_DURATION) {
            return;
        }
        // The fields change only when a toast is shown, so a dropped repeat does not stretch the
        // window.
        lastText = text;
        lastShownAt = now;
        Toast.makeText(TcyPluginWrapper.getTopContext(), text, Toast.LENGTH_LONG).show();
    }
}
