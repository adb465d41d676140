package com.resource.management;

import app.ui.PacketBuffer;

/**
 * A pending friend request: its id (answered by AcceptanceRequest) and the other user's id and name.
 */
public class ResourceIdentifier {
    private final long id;
    private final long userId;
    private final String name;

    public ResourceIdentifier(long id, long userId, String name) {
        this.id = id;
        this.userId = userId;
        this.name = name;
    }

    public ResourceIdentifier(PacketBuffer buffer) {
        // Java evaluates arguments left to right, so fields are read in writeTo's order: id,
        // userId, name. The name is read with a limit of 16.
        this(buffer.readLong(), buffer.readLong(), buffer.readString(16));
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeLong(id);
        buffer.writeLong(userId);
        buffer.writeString(name);
    }

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }
}
