/*
 * Reports a RequestStatus plus, for SENT, a ResourceIdentifier, and is paired with
 * GenericTransformer. The reader expects the identifier only when the status is SENT. Writer and
 * reader therefore agree while a resource is present exactly for SENT, and the resource-taking
 * constructor sets SENT itself.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.resource.management.ResourceIdentifier;
import com.transformation.GenericTransformer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FriendRequestResponse extends BaseEntity<GenericTransformer> {
    private RequestStatus status;
    private @Nullable ResourceIdentifier resource;

    public FriendRequestResponse(){
    }

    public FriendRequestResponse(@Nullable GenericTransformer packet, RequestStatus response) {
        super(packet);
        this.status = response;
    }

    public FriendRequestResponse(@Nullable GenericTransformer packet, @NotNull ResourceIdentifier resource) {
        this(packet, RequestStatus.SENT);
        this.resource = resource;
    }

    public RequestStatus getStatus(){
        return status;
    }

    public @Nullable ResourceIdentifier getResource() {
        return resource;
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeEnum(status);
        // The resource is written after the status, and readBody uses that status to decide
        // whether to read it.
        if(resource != null) {
            resource.writeTo(zeusPacketBuffer);
        }
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        this.status = zeusPacketBuffer.readEnum(RequestStatus.class);

        if(status == RequestStatus.SENT){
            this.resource = new ResourceIdentifier(zeusPacketBuffer);
        }

    }
}
