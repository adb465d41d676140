package com.asm.bytecode;

import com.app.config.ConfigurationDescriptor;
import com.util.data.DataMapper;

/**
 * Visits the instructions of a method body. Each call is passed on to the next visitor in the
 * chain, if there is one; subclasses override the calls they handle.
 */
public abstract class BytecodeTransformer {
    protected final BytecodeTransformer next;

    protected BytecodeTransformer() {
        this(null);
    }

    protected BytecodeTransformer(BytecodeTransformer next) {
        this.next = next;
    }

    /** An instruction without operand. */
    public void writeId(int opcode) {
        if (next != null) next.writeId(opcode);
    }

    /** An instruction with one int operand (a local variable slot or an immediate value). */
    public void writeIndexed(int opcode, int operand) {
        if (next != null) next.writeIndexed(opcode, operand);
    }

    /** A label: the position of the next instruction. */
    public void writeMapper(DataMapper label) {
        if (next != null) next.writeMapper(label);
    }

    /** A local variable: name, descriptor, signature, the labels it spans and its slot. */
    public void addMethod(String name, String descriptor, String signature, DataMapper start, DataMapper end, int index) {
        if (next != null) next.addMethod(name, descriptor, signature, start, end, index);
    }

    /** A source line that starts at the label. */
    public void visitEntry(int line, DataMapper start) {
        if (next != null) next.visitEntry(line, start);
    }

    public void visitInvokeDynamic(String name, String descriptor, ConfigurationDescriptor bootstrap, Object[] arguments) {
        if (next != null) next.visitInvokeDynamic(name, descriptor, bootstrap, arguments);
    }

    public void visitMultiArray(String descriptor, int dimensions) {
        if (next != null) next.visitMultiArray(descriptor, dimensions);
    }
}
