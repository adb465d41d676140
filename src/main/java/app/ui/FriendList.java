package app.ui;

import com.app.core.BaseEntity;
import com.resource.management.ResourceIdentifier;
import com.security.identity.UuidSecurityManager;

import java.util.ArrayList;
import java.util.List;

public class FriendList extends BaseEntity<EmptyStatePacket> {

    private final List<UuidSecurityManager> friends = new ArrayList<>();
    private final List<ResourceIdentifier> incomingRequests = new ArrayList<>();
    private final List<ResourceIdentifier> outgoingRequests = new ArrayList<>();

    public List<ResourceIdentifier> getOutgoingRequests() {
        return this.outgoingRequests;
    }

    public FriendList(EmptyStatePacket packet, List<UuidSecurityManager> friends, List<ResourceIdentifier> incomingRequests, List<ResourceIdentifier> outgoingRequests) {
        super(packet);
        this.friends.addAll(friends);
        this.incomingRequests.addAll(incomingRequests);
        this.outgoingRequests.addAll(outgoingRequests);
    }

    public List<UuidSecurityManager> getFriends() {
        return this.friends;
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        buffer.writeInt(this.friends.size());
        for (UuidSecurityManager userAccount : this.friends) {
            userAccount.writeTo(buffer);
        }
        buffer.writeInt(this.incomingRequests.size());
        for (ResourceIdentifier incomingRequest : this.incomingRequests)
            incomingRequest.writeTo(buffer);
        buffer.writeInt(this.outgoingRequests.size());
        for (ResourceIdentifier outgoingRequest : this.outgoingRequests)
            outgoingRequest.writeTo(buffer);
    }

    public List<ResourceIdentifier> getIncomingRequests() {
        return this.incomingRequests;
    }

    @Override
    public void readBody(PacketBuffer buffer) {
        int friendCount = buffer.readInt();
        for (int i = 0; i < friendCount; i++)
            this.friends.add(new UuidSecurityManager(buffer));
        int incomingCount = buffer.readInt();
        for (int k = 0; k < incomingCount; k++)
            this.incomingRequests.add(new ResourceIdentifier(buffer));
        int outgoingCount = buffer.readInt();
        for (int j = 0; j < outgoingCount; j++)
            this.outgoingRequests.add(new ResourceIdentifier(buffer));
    }

    public FriendList() {
    }

}
