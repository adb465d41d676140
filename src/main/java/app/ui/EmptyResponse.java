/*
 * A packet with no body fields, paired with EmptyRequest; its second constructor passes a possibly
 * null EmptyRequest to BaseEntity.
 */
package app.ui;

import com.app.core.BaseEntity;

import org.jetbrains.annotations.Nullable;

public class EmptyResponse extends BaseEntity<EmptyRequest> {
    public EmptyResponse() {
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
    }

    public EmptyResponse(@Nullable EmptyRequest packet) {
        super(packet);
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
    }
}
