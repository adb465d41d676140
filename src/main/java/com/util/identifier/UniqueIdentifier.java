package com.util.identifier;

import app.ui.PacketBuffer;

import java.util.UUID;

/**
 * The game UUID of the entity a party member targets.
 */
public class UniqueIdentifier {
    private final UUID uuid;

    public UniqueIdentifier(UUID uuid) {
        this.uuid = uuid;
    }

    public UniqueIdentifier(PacketBuffer buffer) {
        // Reads one UUID, the form that writeTo writes.
        this(buffer.readUUID());
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeUUID(uuid);
    }

    public UUID getUuid() {
        return uuid;
    }
}
