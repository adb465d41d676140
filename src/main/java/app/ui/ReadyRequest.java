package app.ui;

import com.app.core.BaseEntity;

public class ReadyRequest extends BaseEntity<ReadyResponse> {

	@Override
	public void writeBody(PacketBuffer buffer) {

	}

	@Override
	public void readBody(PacketBuffer buffer) {

	}

}
