package com.app.events;

import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

/**
 * The multianewarray instruction (opcode 197): an array type descriptor and a dimension count.
 */
public class EventConfiguration extends EntityContainer {
    /**
     * Public and mutable; accept uses whatever values they hold when it runs.
     */
    public String descriptor;
    public int dimensions;

    public EventConfiguration(String descriptor, int dimensions) {
        super(197);
        this.descriptor = descriptor;
        this.dimensions = dimensions;
    }

    @Override
    public void accept(BytecodeTransformer transformer) {
        // The descriptor and dimensions are passed in that order; the afterAccept hook runs after.
        transformer.visitMultiArray(this.descriptor, this.dimensions);
        this.afterAccept(transformer);
    }
}
