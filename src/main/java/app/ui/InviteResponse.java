package app.ui;

import com.app.core.BaseEntity;

/**
 * Reply to InviteRequest carrying only an InviteStatus.
 */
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

    /**
     * Despite the parameter name, any InviteStatus is stored as given.
     */
    public InviteResponse(InviteRequest packet, InviteStatus success) {
        super(packet);
        response = success;
    }
}
