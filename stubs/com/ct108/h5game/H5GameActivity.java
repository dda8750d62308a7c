/* Stand-in for the host's H5 game screen, which the plug-in recognises by class name. */
package com.ct108.h5game;

import android.app.Activity;

public class H5GameActivity extends Activity {
}
