/*
 * Carries an operation type and a list of user ids across a PacketBuffer, encoded as an enum, a
 * varint count and that many longs. The factories build add or changed-world packets, while the
 * public no-argument constructor leaves the fields empty until readFrom fills them.
 */
package app.ui;

import com.core.interfaces.DataTransformInterface;

import java.util.Arrays;

public class UserListPacket implements DataTransformInterface {
	private static String sharedValue;

	static {
		if (getSharedValue() != null) {
			setSharedValue("x3xmGb");
		}
	}

	private long[] userIds;
	private OperationType operation;


	@Override
	public void readFrom(PacketBuffer buffer) {
		this.operation = buffer.readEnum(OperationType.class);
		int size = buffer.readVarInt();
		if (size < 0) {
			throw new IllegalArgumentException("Invalid user count: " + size);
		}
		// Capacity starts at no more than 1024 and grows as ids arrive, so a large declared count
		// does not allocate the whole array before any ids are read; for a size of 3000 it grows
		// 1024, 2048, 3000.
		long[] ids = new long[Math.min(size, 1024)];
		for (int x = 0; x < size; x++) {
			if (x == ids.length) {
				// The long multiplication avoids int overflow when doubling, and min caps the
				// final length at size.
				ids = Arrays.copyOf(ids, (int) Math.min(size, (long) ids.length * 2));
			}
			ids[x] = buffer.readLong();
		}
		this.userIds = ids;
	}

	public static void setSharedValue(String sharedValue) {
		UserListPacket.sharedValue = sharedValue;
	}

	@Override
	public void writeTo(PacketBuffer buffer) {
		buffer.writeEnum(operation);
		// userIds must already be set, by a factory or by readFrom, before writing.
		buffer.writeVarInt(this.userIds.length);
		for (long id : userIds) {
			buffer.writeLong(id);
		}
	}

	public static UserListPacket ofChangedWorld(long[] changedWorld) {
		return new UserListPacket(OperationType.CHANGED_WORLD, changedWorld);
	}

	public static String getSharedValue() {
		return sharedValue;
	}

	public OperationType getOperation() {
		return operation;
	}

	private UserListPacket(OperationType operation, long[] userIds) {
		this.operation = operation;
		this.userIds = userIds;
	}

	public long[] getUserIds() {
		return userIds;
	}

	public static UserListPacket ofAdd(long[] add) {
		return new UserListPacket(OperationType.ADD, add);
	}

	public UserListPacket() {

	}
}
