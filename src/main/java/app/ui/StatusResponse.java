package app.ui;

import com.app.core.BaseEntity;
import com.app.core.GenericDataProcessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StatusResponse extends BaseEntity<GenericDataProcessor> {

    private long timestamp;
    private StatusCode status;
    @Nullable
    private String message;

    @Override
    public void readBody(PacketBuffer buffer) {
        this.status = buffer.readEnum(StatusCode.class);
        this.message = buffer.readString(255);
        this.timestamp = buffer.readLong();
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        buffer.writeEnum(this.status);
        buffer.writeString(this.message);
        buffer.writeLong(this.timestamp);
    }

    public StatusCode getStatus() {
        return status;
    }

    public StatusResponse(@Nullable GenericDataProcessor header, StatusCode status) {
        super(header);
        this.status = status;
    }

    public StatusResponse(@Nullable GenericDataProcessor header, @NotNull String message) {
        this(header, StatusCode.SUCCESS);
        this.message = message;
        this.timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public StatusResponse() {
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }

}
