/*
 * Entity that stores a source line number and its start marker, and replays them to a transformer
 * as a line-number visit.
 */
package com.config.core;

import app.ui.MapperEntity;

import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

public class ConfigurationHandler extends EntityContainer {

	public MapperEntity start;
	public int line;

	@Override
	public void accept(BytecodeTransformer transformer) {
		// start must be non-null when this runs, since its mapper is passed with the line.
		transformer.visitLineNumber(line, start.getMapper());
	}

	public ConfigurationHandler(int line, MapperEntity start) {
		super(-1);
		this.line = line;
		this.start = start;
	}
}
