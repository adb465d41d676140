package app.ui;

import com.app.core.BaseEntity;

public class ReadyResponse extends BaseEntity<ReadyRequest> {

    static {
        if (!ReadyResponse.isReady()) ReadyResponse.setReady(true);
    }

    private ReadyInfo info;
    private static boolean ready;

    public ReadyResponse() {
    }

    public static void setReady(boolean ready) {
        ReadyResponse.ready = ready;
    }

    public ReadyResponse(ReadyRequest header, ReadyInfo info) {
        super(header);
        this.info = info;
    }

    public ReadyInfo getInfo() {
        return this.info;
    }

    public static boolean isReady() {
        return ready;
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        buffer.writeEnum(this.info);
    }

    @Override
    public void readBody(PacketBuffer buffer) {
        this.info = buffer.readEnum(ReadyInfo.class);
    }

    public static boolean isNotReady() {
        return !ReadyResponse.isReady();
    }

}
