/*
 * Exposes a ByteBuffer together with integer metadata about it, through getters only.
 */
package com.app.events;

import java.nio.ByteBuffer;

public interface EventListener {
	int getKind();
	
	int getSize();
	
    int getFlags();

    ByteBuffer getBuffer();

    int getLength();

    int getPosition();
}
