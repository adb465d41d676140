package com.core.processing;

import java.util.Arrays;

/**
 * A method body being written: the bytecode emitted so far and the operand stack depth it needs.
 */
public class GenericProcessor {
    private byte[] code = new byte[64];
    private int length;
    private int stackDepth;
    private int maxStack;

    /** Appends one opcode (or any single byte). */
    public void emitOpcode(int opcode) {
        if (length == code.length) {
            code = Arrays.copyOf(code, length * 2);
        }
        code[length++] = (byte) opcode;
    }

    /** Appends a two-byte constant pool or local index, high byte first. */
    public void emitIndex(int index) {
        emitOpcode(index >> 8);
        emitOpcode(index);
    }

    /** Appends the load of the reference held in a local variable slot. */
    public void loadReference(int slot) {
        if (slot < 4) {
            emitOpcode(0x2a + slot);
        } else if (slot < 0x100) {
            emitOpcode(0x19);
            emitOpcode(slot);
        } else {
            emitOpcode(0xc4);
            emitOpcode(0x19);
            emitIndex(slot);
        }
        adjustStack(1);
    }

    /** Records that the code emitted last changed the operand stack depth by the given amount. */
    public void adjustStack(int change) {
        stackDepth += change;
        if (stackDepth > maxStack) {
            maxStack = stackDepth;
        }
    }
}
