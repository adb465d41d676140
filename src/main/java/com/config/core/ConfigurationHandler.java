package com.config.core;

import app.ui.MapperEntity;

import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

public class ConfigurationHandler extends EntityContainer {

	public MapperEntity entry;
	public int index;

	@Override
	public void accept(BytecodeTransformer b) {
		b.visitLineNumber(index, entry.getMapper());
	}

	public ConfigurationHandler(int index, MapperEntity entry) {
		super(-1);
		this.index = index;
		this.entry = entry;
	}
}
