/*
 * A packet with no body fields, whose BaseEntity type argument is EmptyResponse.
 */
package app.ui;

import com.app.core.BaseEntity;

public class EmptyRequest extends BaseEntity<EmptyResponse> {

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
    }
}
