package com.app.resource;

import app.ui.MessageResponse;
import app.ui.PacketBuffer;

import com.app.core.BaseEntity;

/**
 * Sets the text friends see as this user's current server; answered by MessageResponse.
 */
public class GenericResource extends BaseEntity<MessageResponse> {
    private String text;

    public GenericResource() {
    }

    public GenericResource(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        buffer.writeString(text);
    }

    @Override
    public void readBody(PacketBuffer buffer) {
        text = buffer.readString(255);
    }
}
