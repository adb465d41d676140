/*
 * A network request bound to a channel that also carries a ProfileData, set once at construction
 * and exposed through getProfile.
 */
package com.app.workflow;

import app.ui.BaseNetworkRequest;
import app.ui.ProfileData;

import com.network.communication.NetworkChannelHandler;

public class WorkflowHandler extends BaseNetworkRequest {
    private final ProfileData profile;

    public ProfileData getProfile() {
        return this.profile;
    }

    public WorkflowHandler(NetworkChannelHandler channel, ProfileData profile) {
        super(channel);
        this.profile = profile;
    }

}
