package com.transformation;

import app.ui.FriendRequestResponse;
import app.ui.PacketBuffer;

import com.app.core.BaseEntity;

/**
 * Sends a friend request to the user with this name; answered by FriendRequestResponse.
 */
public class GenericTransformer extends BaseEntity<FriendRequestResponse> {
    private String username;

    /**
     * For reading: username stays null until readBody fills it.
     */
    public GenericTransformer() {
    }

    public GenericTransformer(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        buffer.writeString(username);
    }

    @Override
    public void readBody(PacketBuffer buffer) {
        // Reading stops at 16 characters, while writeBody writes the name at whatever length it
        // has.
        username = buffer.readString(16);
    }
}
