/*
 * Replies to an AcceptanceRequest with an id, a FriendStatus and, only when the status is
 * ACCEPTED, a UuidSecurityManager. writeBody and readBody both branch on that status, so the
 * optional model is on the wire exactly when the reader looks for it.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.security.identity.UuidSecurityManager;

public class AcceptanceResponse extends BaseEntity<AcceptanceRequest> {
    private long id;
    static {
        // The array is unset when the class loads, so it gets a one-slot array holding null.
        if(AcceptanceResponse.getSharedTags() == null) {
            setSharedTags(new String[1]);
        }
    }

    private FriendStatus status;

    private UuidSecurityManager friendModel;
    private static String[] sharedTags;

    public static void setSharedTags(String[] sharedTags) {
        AcceptanceResponse.sharedTags = sharedTags;
    }

    public AcceptanceResponse(AcceptanceRequest packet, long id, FriendStatus status) {
        super(packet);
        this.id = id;
        this.status = status;
    }

    public UuidSecurityManager getFriendModel() {
        return friendModel;
    }

    public long getId() {
        return id;
    }

    /**
     * Fixes the status to ACCEPTED so that writeBody will serialize the supplied user.
     */
    public AcceptanceResponse(AcceptanceRequest packet, long id, UuidSecurityManager user) {
        this(packet, id, FriendStatus.ACCEPTED);
        this.friendModel = user;
    }

    public FriendStatus getStatus() {
        return status;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        id = zeusPacketBuffer.readLong();
        status = zeusPacketBuffer.readEnum(FriendStatus.class);

        // The model is read only after the status, matching the order writeBody uses.
        if(status == FriendStatus.ACCEPTED){
            friendModel = new UuidSecurityManager(zeusPacketBuffer);
        }
    }

    public AcceptanceResponse() {
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeLong(id);
        zeusPacketBuffer.writeEnum(status);

        if(status == FriendStatus.ACCEPTED) {
            friendModel.writeTo(zeusPacketBuffer);
        }
    }

    public static String[] getSharedTags() {
        return sharedTags;
    }
}
