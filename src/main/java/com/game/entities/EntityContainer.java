package com.game.entities;

import com.asm.bytecode.BytecodeTransformer;

/**
 * One instruction of a method body: its opcode (-1 for labels, line numbers and other
 * pseudo-instructions) and its links in the instruction list that holds it. Replaying it hands it
 * to a method visitor; an instruction overrides accept.
 */
public abstract class EntityContainer {
    protected int opcode;
    public EntityContainer previousNode;
    public EntityContainer nextNode;
    /** Position in its list, valid while the list's index cache is. */
    public int index;

    protected EntityContainer(int opcode) {
        this.opcode = opcode;
    }

    /** Hands this instruction to the visitor. */
    public void accept(BytecodeTransformer transformer) {
    }

    /**
     * Called after the instruction itself has been visited; instructions carry nothing more here
     * (no instruction annotations are held).
     */
    protected void afterAccept(BytecodeTransformer transformer) {
    }
}
