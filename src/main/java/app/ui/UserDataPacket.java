/*
 * Carries parallel arrays of user ids and EntityState values and encodes them as a length-prefixed
 * list of pairs. writeTo emits a var-int count, then for each index the id as a long followed by
 * that state's own encoding. readFrom reads them back in the same order.
 */
package app.ui;

import com.core.interfaces.DataTransformInterface;

import java.util.ArrayList;
import java.util.List;

public class UserDataPacket implements DataTransformInterface {

    private long[] userIds;

    private EntityState[] minecraftData;

    public long[] getUserIds() {
        return this.userIds;
    }

    public EntityState[] getMinecraftData() {
        return this.minecraftData;
    }

    @Override
    public void writeTo(final PacketBuffer zeusPacketBuffer) {
        // The count comes from userIds alone, so minecraftData needs at least as many entries or
        // the loop throws an index error.
        zeusPacketBuffer.writeVarInt(this.userIds.length);
        for (int i = 0; i < this.userIds.length; i++) {
            zeusPacketBuffer.writeLong(this.userIds[i]);
            this.minecraftData[i].writeTo(zeusPacketBuffer);
        }
    }

    public UserDataPacket() {
    }

    @Override
    public void readFrom(final PacketBuffer zeusPacketBuffer) {
        final int count = zeusPacketBuffer.readVarInt();
        // A negative count is rejected before any entry is read, and for a count of 2 the loop
        // reads id, state, id, state.
        if (count < 0) {
            throw new IllegalArgumentException("Negative entry count: " + count);
        }
        final List<Long> ids = new ArrayList<>();
        final List<EntityState> states = new ArrayList<>();
        for (int j = 0; j < count; j++) {
            ids.add(zeusPacketBuffer.readLong());
            states.add(new EntityState(zeusPacketBuffer));
        }
        this.userIds = new long[ids.size()];
        for (int j = 0; j < this.userIds.length; j++) {
            this.userIds[j] = ids.get(j);
        }
        this.minecraftData = states.toArray(new EntityState[0]);
    }

    public UserDataPacket(final long[] userIds, final EntityState[] minecraftData) {
        this.userIds = userIds;
        this.minecraftData = minecraftData;
    }
}
