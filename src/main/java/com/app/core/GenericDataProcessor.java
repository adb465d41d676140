package com.app.core;

import app.ui.PacketBuffer;
import app.ui.StatusResponse;

/**
 * Asks for the server's status; answered by StatusResponse. Has no body.
 */
public class GenericDataProcessor extends BaseEntity<StatusResponse> {
    @Override
    public void writeBody(PacketBuffer buffer) {
    }

    @Override
    public void readBody(PacketBuffer buffer) {
    }
}
