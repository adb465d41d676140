package app.ui;

import com.app.core.BaseEntity;

public class NoDataRequest extends BaseEntity<DataResponse> {

	@Override
	public void writeBody(PacketBuffer buffer) {

	}

	@Override
	public void readBody(PacketBuffer buffer) {

	}

}
