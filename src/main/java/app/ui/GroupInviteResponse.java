/*
 * Answers a GroupInviteRequest with a ResponseCode and, for SUCCESSFULLY_ACCEPTED, an ItemManager.
 * Both body methods test that one code, so the ItemManager travels only after a successful
 * acceptance. On a freshly read packet with any other code, getGroup returns null.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.inventory.management.ItemManager;

import org.jetbrains.annotations.Nullable;

public class GroupInviteResponse extends BaseEntity<GroupInviteRequest> {
    private ResponseCode response;

    private ItemManager group;

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        response = zeusPacketBuffer.readEnum(ResponseCode.class);

        // Any other code leaves group at its previous value, which is null on a fresh instance.
        if(response == ResponseCode.SUCCESSFULLY_ACCEPTED){
            group = new ItemManager(zeusPacketBuffer);
        }
    }

    public GroupInviteResponse(GroupInviteRequest packet, ResponseCode response) {
        super(packet);
        this.response = response;
    }

    public ResponseCode getResponse(){
        return response;
    }

    public @Nullable ItemManager getGroup(){
        return group;
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeEnum(response);

        if(response == ResponseCode.SUCCESSFULLY_ACCEPTED){
            group.writeTo(zeusPacketBuffer);
        }
    }

    public GroupInviteResponse() {
    }

    /**
     * Fixes the code to SUCCESSFULLY_ACCEPTED so that the given group is written.
     */
    public GroupInviteResponse(GroupInviteRequest packet, ItemManager group) {
        this(packet, ResponseCode.SUCCESSFULLY_ACCEPTED);
        this.group = group;
    }
}
