/* Stand-in for the host framework's plug-in configuration. */
package com.ct108.plugin;

public class ConfigInfo {
    private final String appId;

    public ConfigInfo(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
