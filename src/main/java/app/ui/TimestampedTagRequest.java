package app.ui;

import com.network.communication.NetworkChannelHandler;

import org.jetbrains.annotations.Nullable;

public class TimestampedTagRequest extends BaseNetworkRequest {

    private final long cooldown;
    @Nullable
    private final String username;

    @Nullable
    public String getUsername() {
        return this.username;
    }

    public long getCooldown() {
        return this.cooldown;
    }

    /**
     * The username may be null, so getUsername callers must handle that; the cooldown is stored as
     * given.
     */
    public TimestampedTagRequest(final NetworkChannelHandler handler, final long cooldown, @Nullable final String username) {
        super(handler);
        this.cooldown = cooldown;
        this.username = username;
    }
}
