package app.ui;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;

import org.junit.jupiter.api.Test;

import java.util.concurrent.ExecutionException;

import static app.ui.SocialClients.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A malformed packet is rejected: PacketBuffer refuses a string past its limit and an over-long
 * VarInt, and the server drops a connection that sends one.
 */
class MalformedPacketTest {
    @Test
    void packetBufferRejectsMalformedInput() {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        // 17 characters, one past the limit of 16.
        buffer.writeString("abcdefghijklmnopq");
        assertThrows(DecoderException.class, () -> buffer.readString(16));

        PacketBuffer fits = new PacketBuffer(Unpooled.buffer());
        // Three two-byte UTF-8 letters make 8 characters and 11 bytes, both within 16.
        fits.writeString("ÄÖÜ name");
        assertEquals("ÄÖÜ name", fits.readString(16));

        // A VarInt carries 32 bits in at most five bytes. Five bytes with the continuation bit
        // set, then a sixth, is over-long.
        ByteBuf longVarInt = Unpooled.wrappedBuffer(new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x80, (byte) 0x80, 1});
        assertThrows(DecoderException.class, () -> new PacketBuffer(longVarInt).readVarInt());
    }

    @Test
    void serverDropsConnectionOnNameOverLimit() throws Exception {
        try (SocialClients social = new SocialClients()) {
            SocialClients.Member alice = social.connect();
            ExecutionException rejected = assertThrows(ExecutionException.class,
                    () -> await(alice.handler.send(new UsernameRequest("a_name_over_16_chars"))));
            assertEquals(java.nio.channels.ClosedChannelException.class, rejected.getCause().getClass());
            assertFalse(alice.isConnected());
        }
    }
}
