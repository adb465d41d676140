/*
 * Reports a StatusCode, an optional message text and a millisecond timestamp, paired with
 * GenericResource. All three fields go on the wire in that order every time. The message-taking
 * constructor sets SUCCESS and stamps the current time. A static int array sits beside them.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.app.resource.GenericResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MessageResponse extends BaseEntity<GenericResource> {
    private StatusCode status;
    private @Nullable String message;
    static {
        // The array is unset when the class loads, so it becomes three zeros; the later field
        // declaration has no initializer and does not overwrite it.
        if(getSharedCounts() == null) {
            setSharedCounts(new int[3]);
        }
    }
    private long timestamp;

    public MessageResponse() {
    }

    public @Nullable String getMessage(){
        return message;
    }

    public StatusCode getStatus(){
        return status;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        status = zeusPacketBuffer.readEnum(StatusCode.class);
        // Reads the text with a length limit of 255, after the status and before the timestamp.
        message = zeusPacketBuffer.readString(255);
        timestamp = zeusPacketBuffer.readLong();
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeEnum(status);
        zeusPacketBuffer.writeString(message);
        zeusPacketBuffer.writeLong(timestamp);
    }

    /**
     * Leaves message null and timestamp zero; only the message-taking constructor fills them.
     */
    public MessageResponse(@Nullable GenericResource packet, StatusCode response) {
        super(packet);
        this.status = response;
    }

    public MessageResponse(@Nullable GenericResource packet, @NotNull String message) {
        this(packet, StatusCode.SUCCESS);
        this.message = message;
        this.timestamp = System.currentTimeMillis();
    }
    public long getTimestamp() {
        return timestamp;
    }

    public static int[] getSharedCounts() {
        return sharedCounts;
    }

    public static void setSharedCounts(int[] sharedCounts) {
        MessageResponse.sharedCounts = sharedCounts;
    }

    private static int[] sharedCounts;
}
