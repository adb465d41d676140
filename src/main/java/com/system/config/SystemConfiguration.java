package com.system.config;

import app.ui.Friend;

/**
 * The mod's entry for one social user (a friend or party member): the user's profile and whether
 * the user is enabled (shown, shared with). Pings and party markers are labelled with its name.
 */
public class SystemConfiguration {
    private final Friend profile;
    private boolean enabled;

    public SystemConfiguration(Friend profile, boolean enabled) {
        // The name is read from this profile on every call, so it follows the profile rather than
        // a copy.
        this.profile = profile;
        this.enabled = enabled;
    }

    public String getName() {
        return profile.getName();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Friend getProfile() {
        return profile;
    }
}
