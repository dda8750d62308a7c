/* Stand-in for the host framework's login state: logged in once the host has been told 0 for a login. */
package com.ct108.plugin;

public class AppProtocol {
    private static final AppProtocol instance = new AppProtocol();

    boolean logined;

    public static AppProtocol getInstance() {
        return instance;
    }

    public boolean isLogined() {
        return logined;
    }
}
