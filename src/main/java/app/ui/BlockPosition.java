/*
 * Holds three integer block coordinates and moves them to and from a PacketBuffer as three ints in
 * x, y, z order.
 */
package app.ui;

import com.core.interfaces.DataTransformInterface;

public class BlockPosition implements DataTransformInterface {
    private int x;
    private int y;
    private int z;

    /**
     * Leaves all three coordinates at zero until readFrom fills them.
     */
    public BlockPosition() {
    }

    public BlockPosition(int blockX, int blockY, int blockZ) {
        x = blockX;
        y = blockY;
        z = blockZ;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }

    @Override
    public void readFrom(PacketBuffer zeusPacketBuffer) {
        // Must keep the same x, y, z order as writeTo, or the axes swap on read.
        x = zeusPacketBuffer.readInt();
        y = zeusPacketBuffer.readInt();
        z = zeusPacketBuffer.readInt();
    }

    @Override
    public void writeTo(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeInt(x);
        zeusPacketBuffer.writeInt(y);
        zeusPacketBuffer.writeInt(z);
    }

    public int getZ() {
        return z;
    }
}
