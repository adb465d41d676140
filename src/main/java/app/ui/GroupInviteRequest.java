/*
 * Sends a group leader's id and an accept flag, written as a long then a boolean and read back in
 * that order; paired with GroupInviteResponse.
 */
package app.ui;

import com.app.core.BaseEntity;

public class GroupInviteRequest extends BaseEntity<GroupInviteResponse> {

    private long groupLeaderId;
    private boolean accepted;

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeLong(groupLeaderId);
        zeusPacketBuffer.writeBoolean(accepted);
    }

    public long getGroupLeaderId() {
        return groupLeaderId;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public GroupInviteRequest() {
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        groupLeaderId = zeusPacketBuffer.readLong();
        accepted = zeusPacketBuffer.readBoolean();
    }

    /**
     * Keeps only the leader's id from the Friend, so the packet holds no Friend reference.
     */
    public GroupInviteRequest(Friend groupLeader, boolean accepted) {
        groupLeaderId = groupLeader.getId();
        this.accepted = accepted;
    }
}
