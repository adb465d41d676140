/*
 * Wraps one Friend entry for packet transfer. writeTo delegates to the friend's own writeTo, and
 * readFrom replaces the entry with a Friend built from the buffer. The no-argument constructor
 * serves as an empty target for readFrom.
 */
package com.network.listener;

import app.ui.Friend;
import app.ui.PacketBuffer;

import com.core.interfaces.DataTransformInterface;

/**
 * Serializable wrapper around a friend entry.
 */
public class NetworkListener implements DataTransformInterface {
    private Friend userModel;

    public NetworkListener(Friend userModel) {
        this.userModel = userModel;
    }

    public Friend getUserModel() {
        return userModel;
    }

    @Override
    public void writeTo(PacketBuffer buf) {
        userModel.writeTo(buf);
    }

    public NetworkListener() {}

    @Override
    public void readFrom(PacketBuffer buf) {
        userModel = new Friend(buf);
    }
}
