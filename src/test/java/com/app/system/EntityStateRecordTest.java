package com.app.system;

import app.ui.EntityState;
import app.ui.PacketBuffer;
import app.ui.PositionData;
import com.util.identifier.UniqueIdentifier;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class EntityStateRecordTest {
    @Test
    void builtStateCarriesItsPartsThroughThePacketBuffer() {
        UUID target = UUID.randomUUID();
        EntityState state = new ResourceManager()
                .setPosition(new PositionData(1.5, 64.0, -3.25))
                .setIdentifier(new UniqueIdentifier(target))
                .build();
        assertNull(state.getHealth(), "a part never set stays null");

        ByteBuf bytes = Unpooled.buffer();
        PacketBuffer buffer = new PacketBuffer(bytes);
        state.writeTo(buffer);
        EntityState read = new EntityState(buffer);
        assertEquals(1.5, read.getPosition().getX());
        assertEquals(64.0, read.getPosition().getY());
        assertEquals(-3.25, read.getPosition().getZ());
        assertNull(read.getHealth());
        assertEquals(target, read.getTarget().getUuid());
        assertEquals(0, bytes.readableBytes(), "everything written was read back");
    }
}
