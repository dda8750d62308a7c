/* Stand-in for the host's home screen, which the plug-in recognises by class name. */
package com.tcy365.m.hallhomemodule.ui;

import android.app.Activity;

public class HomeActivity extends Activity {
}
