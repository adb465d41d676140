/*
 * Wraps an entity object's level data and tests it for equality with a given block.
 */
package com.app.event;

import app.ui.Block;
import app.ui.LevelDataWrapper;

public class EventHandler extends LevelDataWrapper {
    public EventHandler(Object entityObject) {
        super(entityObject);
    }

	public boolean matches(Block block) {
		return getLevelData().equals(block);
	}
}
