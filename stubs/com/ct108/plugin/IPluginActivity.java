/* Stand-in for the host framework's base class that receives a host activity's lifecycle. */
package com.ct108.plugin;

import android.app.Activity;

public class IPluginActivity {
    private final Activity activity;

    public IPluginActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getContext() {
        return activity;
    }
}
