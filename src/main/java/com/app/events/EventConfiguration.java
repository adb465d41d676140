package com.app.events;

import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

/**
 * Instruction with opcode 197 holding a label and an index.
 */
public class EventConfiguration extends EntityContainer {
    /**
     * Public and mutable; accept uses whatever values they hold when it runs.
     */
    public String label;
    public int index;

    public EventConfiguration(String label, int index) {
        super(197);
        this.label = label;
        this.index = index;
    }

    @Override
    public void accept(BytecodeTransformer transformer) {
        // The label and index are passed in that order, and the extras are emitted after them.
        transformer.visitMultiArray(this.label, this.index);
        this.afterAccept(transformer);
    }
}
