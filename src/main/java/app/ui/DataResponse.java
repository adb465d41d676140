package app.ui;

import com.app.core.BaseEntity;

public class DataResponse extends BaseEntity<NoDataRequest> {

    private DataResult response;

    @Override
    public void writeBody(PacketBuffer buffer) {
        buffer.writeEnum(this.response);
    }

    public DataResult getResponse() {
        return response;
    }

    public DataResponse(NoDataRequest header, DataResult response) {
        super(header);
        this.response = response;
    }

    @Override
    public void readBody(PacketBuffer buffer) {
        this.response = buffer.readEnum(DataResult.class);
    }

    public DataResponse() {
    }
}
