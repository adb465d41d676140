/*
 * Answers an InviteRequest with one InviteStatus enum, which is the whole body; the two-argument
 * constructor hands the request to BaseEntity and stores the status.
 */
package app.ui;

import com.app.core.BaseEntity;

public class InviteResponse extends BaseEntity<InviteRequest> {

    private InviteStatus response;

    public InviteResponse() {
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        response = zeusPacketBuffer.readEnum(InviteStatus.class);
    }

    public InviteStatus getResponse() {
        return response;
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeEnum(response);

    }

    public InviteResponse(InviteRequest packet, InviteStatus status) {
        super(packet);
        response = status;
    }
}
