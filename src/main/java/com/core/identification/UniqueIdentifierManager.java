/*
 * Identity record of a numeric id, UUID and username that writes itself to and reads itself from a
 * packet buffer in a fixed field order.
 */
package com.core.identification;

import app.ui.ComponentRef;
import app.ui.PacketBuffer;

import com.core.interfaces.DataTransformInterface;

import java.util.UUID;

public class UniqueIdentifierManager implements DataTransformInterface {

    private long numericId;
    private UUID   uuid;
    private String username;

    /**
     * Leaves every field at its default, to be filled by readFrom.
     */
    public UniqueIdentifierManager(){}

    public UUID getUuid() { return this.uuid; }

    public long getNumericId() { return this.numericId; }

    public String getUsername() { return this.username; }

    @Override
    public void writeTo(PacketBuffer out) {
        out.writeLong(this.numericId);
        out.writeUUID(this.uuid);
        out.writeString(this.username);
    }

    @Override
    public void readFrom(PacketBuffer in) {
        this.numericId = in.readLong();
        this.uuid = in.readUUID();
        // The read passes a limit of 16 to readString, while writeTo writes the name with no such
        // limit.
        this.username = in.readString(16);
    }

    public UniqueIdentifierManager(ComponentRef user, UUID uuid, String username){
        this.numericId = user.getId();
        this.uuid      = uuid;
        this.username  = username;
    }
}
