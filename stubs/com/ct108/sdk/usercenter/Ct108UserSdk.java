/* Stand-in for the host framework's user centre: each call is logged under the host's tag. */
package com.ct108.sdk.usercenter;

import android.util.Log;

import com.ct108.plugin.TcyPlugin;

public class Ct108UserSdk {
    public static void AutoLogin() {
        called("AutoLogin");
    }

    public static void ShowModifyNameDialog() {
        called("ShowModifyNameDialog");
    }

    public static void ShowUserCenter() {
        called("ShowUserCenter");
    }

    public static void ShowModifyPasswordDialog() {
        called("ShowModifyPasswordDialog");
    }

    public static void ShowModifySexDialog() {
        called("ShowModifySexDialog");
    }

    public static void ShowBindUnbindPhoneDialog() {
        called("ShowBindUnbindPhoneDialog");
    }

    public static void ShowUnbindPhoneDialog() {
        called("ShowUnbindPhoneDialog");
    }

    private static void called(String name) {
        Log.i(TcyPlugin.TAG, "Ct108UserSdk." + name);
    }
}
