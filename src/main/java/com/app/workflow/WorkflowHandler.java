package com.app.workflow;

import app.ui.BaseNetworkRequest;
import app.ui.ProfileData;

import com.network.communication.NetworkChannelHandler;

public class WorkflowHandler extends BaseNetworkRequest {
    private final ProfileData workflow;

    public ProfileData getWorkflow() {
        return this.workflow;
    }

    public WorkflowHandler(NetworkChannelHandler channel, ProfileData workflow) {
        super(channel);
        // The channel goes to the base request, and only the profile is kept here.
        this.workflow = workflow;
    }

}
