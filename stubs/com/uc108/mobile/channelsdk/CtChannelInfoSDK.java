/* Stand-in for the host framework's channel info: the channel ids come from the host's settings. */
package com.uc108.mobile.channelsdk;

import com.ct108.sdk.CT108SDKManager;

public class CtChannelInfoSDK {
    private static final CtChannelInfoSDK instance = new CtChannelInfoSDK();

    public static CtChannelInfoSDK getInstance() {
        return instance;
    }

    public String getTcyPayChannel() {
        return CT108SDKManager.getInstance().getSettings().getString("pay_channel");
    }

    public String getTcyChannel() {
        return CT108SDKManager.getInstance().getSettings().getString("channel");
    }
}
