package com.core.interfaces;

import app.ui.PacketBuffer;

/**
 * Interface for writing and reading data to and from a packet buffer.
 * 
 */
public interface DataTransformInterface {
	/**
	 * Write this object's data into a packet buffer.
	 * 
	 * @param output
	 *            Buffer the data is written to.
	 * 
	 */
	void writeTo(PacketBuffer output);

	/**
	 * Read this object's data from a packet buffer.
	 * 
	 * @param inData
	 *            Buffer the data is read from.
	 */
	void readFrom(PacketBuffer inData);
}
