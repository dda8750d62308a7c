/* Stand-in for the host framework's profile manager: the user's profile comes from the host's settings. */
package com.ct108.sdk.profile;

import com.ct108.sdk.CT108SDKManager;

public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();

    public static ProfileManager getInstance() {
        return instance;
    }

    public UserProfile getUserProfile() {
        return new UserProfile();
    }

    public static class UserProfile {
        public int getUserId() {
            return CT108SDKManager.getInstance().getSettings().getInt("user_id");
        }

        public String getUsername() {
            return CT108SDKManager.getInstance().getSettings().getString("user_name");
        }
    }
}
