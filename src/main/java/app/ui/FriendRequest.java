/*
 * Wraps a single Friend as the whole body; the Friend writes itself and is rebuilt from the buffer
 * on read. The BaseEntity type argument is FriendRequestResult.
 */
package app.ui;

import com.app.core.BaseEntity;

public class FriendRequest extends BaseEntity<FriendRequestResult> {
    private Friend friend;

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        friend = new Friend(zeusPacketBuffer);
    }

    public FriendRequest(Friend friend) {
        this.friend = friend;
    }

    public Friend getFriend() {
        return friend;
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        friend.writeTo(zeusPacketBuffer);

    }

    public FriendRequest() {
    }
}
