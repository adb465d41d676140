/*
 * Carries an id and an accept flag as a packet whose BaseEntity type argument is
 * AcceptanceResponse; readBody and writeBody move both fields over a PacketBuffer as a long then a
 * boolean, and a static token is held apart from any instance.
 */
package app.ui;

import com.app.core.BaseEntity;

public class AcceptanceRequest extends BaseEntity<AcceptanceResponse> {
    static {
        if(AcceptanceRequest.getToken() != null) {
            AcceptanceRequest.setToken("ZIgTM");
        }
    }

    private long id;

    private boolean accepted;
    /**
     * Shared by all instances through the static getToken and setToken, and never written to the
     * packet body.
     */
    private static String sharedToken;

    public static void setToken(String token) {
        AcceptanceRequest.sharedToken = token;
    }

    public long getId() {
        return id;
    }

    public AcceptanceRequest(long id, boolean accept) {
        this();
        this.id = id;
        this.accepted = accept;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        id = zeusPacketBuffer.readLong();
        accepted = zeusPacketBuffer.readBoolean();
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {

        zeusPacketBuffer.writeLong(id);
        zeusPacketBuffer.writeBoolean(accepted);
    }

    public static String getToken() {
        return sharedToken;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public AcceptanceRequest() {

    }
}
