/*
 * Packet carrying one held slot number. writeTo and readFrom use the same single VarInt, so the
 * two stay symmetric.
 */
package app.ui;

import com.core.interfaces.DataTransformInterface;

public class HeldItemPacket implements DataTransformInterface {
    private int heldSlot;

    @Override
    public void writeTo(PacketBuffer buffer) {
        buffer.writeVarInt(this.heldSlot);
    }

    public int getHeldSlot() {
        return this.heldSlot;
    }

    /**
     * Leaves heldSlot at 0 until readFrom fills it.
     */
    public HeldItemPacket() {
    }

    public HeldItemPacket(int itemHeldSlot) {
        this.heldSlot = itemHeldSlot;
    }

    @Override
    public void readFrom(PacketBuffer buffer) {
        this.heldSlot = buffer.readVarInt();
    }
}
