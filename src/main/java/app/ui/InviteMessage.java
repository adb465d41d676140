package app.ui;

import com.app.core.BaseEntity;

public class InviteMessage extends BaseEntity<CryptoModePacket> {

    private ComponentRef invite;

    @Override
    public void readBody(PacketBuffer buffer) {
        this.invite = new ComponentRef(buffer);
    }

    public InviteMessage() {
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        this.invite.writeTo(buffer);
    }

    public ComponentRef getInvite() {
        return invite;
    }

    public InviteMessage(ComponentRef invite) {
        this.invite = invite;
    }
}
