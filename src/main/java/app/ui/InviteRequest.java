/*
 * Carries one Friend as the invite; the Friend writes itself and is rebuilt from the buffer on
 * read. It is paired with InviteResponse. A static initialized flag with a getter, a setter and a
 * negating isUninitialized sits beside it, and the body methods never touch it.
 */
package app.ui;

import com.app.core.BaseEntity;

public class InviteRequest extends BaseEntity<InviteResponse> {

    private Friend invite;
    static {
        if(InviteRequest.isInitialized()) {
            setInitialized(true);
        }
    }
    private static boolean initialized;

    public InviteRequest() {
    }

    public InviteRequest(Friend invite) {
        this.invite = invite;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        // Builds a new Friend on each read rather than reusing the old one.
        invite = new Friend(zeusPacketBuffer);
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        invite.writeTo(zeusPacketBuffer);

    }
    public Friend getInvite() {
        return invite;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        InviteRequest.initialized = initialized;
    }

    public static boolean isUninitialized() {
        return !isInitialized();
    }
}
