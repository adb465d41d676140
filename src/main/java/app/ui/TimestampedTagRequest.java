package app.ui;

import com.network.communication.NetworkChannelHandler;

import org.jetbrains.annotations.Nullable;

public class TimestampedTagRequest extends BaseNetworkRequest {

    private final long timestamp;
    @Nullable
    private final String tag;

    @Nullable
    public String getTag() {
        return this.tag;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * The tag may be null, so getTag callers must handle that; the timestamp is stored as given.
     */
    public TimestampedTagRequest(final NetworkChannelHandler handler, final long timestamp, @Nullable final String tag) {
        super(handler);
        this.timestamp = timestamp;
        this.tag = tag;
    }
}
