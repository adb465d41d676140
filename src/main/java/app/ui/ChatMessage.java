/*
 * Chat line made of a sender reference, text and creation time in milliseconds. writeTo serializes
 * them as sender, text, timestamp, and readFrom reads them back in that same order. The
 * no-argument constructor leaves every field unset until readFrom fills it.
 */
package app.ui;

import com.core.interfaces.DataTransformInterface;

public class ChatMessage implements DataTransformInterface {
	private ComponentRef sender;

	public long getTimestamp() {
		return this.timestamp;
	}

	public String getText() {
		return this.text;
	}

	public ChatMessage(ComponentRef sender, String text) {
		this.sender = sender;
		this.text = text;
		this.timestamp = System.currentTimeMillis();
	}

	public ComponentRef getSender() {
		return this.sender;
	}

	private String text;
	private long timestamp;

	@Override
	public void writeTo(PacketBuffer buffer) {
		this.sender.writeTo(buffer);
		buffer.writeString(this.text);
		buffer.writeLong(this.timestamp);
	}

	public ChatMessage() {
	}
	@Override
	public void readFrom(PacketBuffer buffer) {
		this.sender = new ComponentRef(buffer);
		this.text = buffer.readString(255);
		this.timestamp = buffer.readLong();
	}
}
