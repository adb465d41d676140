/*
 * Wraps one UserState enum value for packet transfer. writeTo writes the value as an enum, and
 * readFrom replaces it with the value read back. The no-argument constructor leaves the state null
 * until readFrom fills it.
 */
package com.network.core;

import app.ui.PacketBuffer;
import app.ui.UserState;

import com.core.interfaces.DataTransformInterface;

/**
 * Serializable wrapper around a user state.
 */
public class NetworkConnectionHandler implements DataTransformInterface {

    private UserState userState;

    @Override
    public void writeTo(PacketBuffer buf) {
        buf.writeEnum(userState);
    }

    public UserState getUserState() {
        return userState;
    }

    public NetworkConnectionHandler(UserState state) {
        userState = state;
    }

    @Override
    public void readFrom(PacketBuffer buf) {
        userState = buf.readEnum(UserState.class);
    }

    public NetworkConnectionHandler() {}

}
