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
    public void visitInsn(int opcode) {
        if (next != null) next.visitInsn(opcode);
    }

    /** An instruction with one int operand (a local variable slot or an immediate value). */
    public void visitIntInsn(int opcode, int operand) {
        if (next != null) next.visitIntInsn(opcode, operand);
    }

    /** A label: the position of the next instruction. */
    public void visitLabel(DataMapper label) {
        if (next != null) next.visitLabel(label);
    }

    /** A local variable: name, descriptor, signature, the labels it spans and its slot. */
    public void visitLocalVariable(String name, String descriptor, String signature, DataMapper start, DataMapper end, int index) {
        if (next != null) next.visitLocalVariable(name, descriptor, signature, start, end, index);
    }

    /** A source line that starts at the label. */
    public void visitLineNumber(int line, DataMapper start) {
        if (next != null) next.visitLineNumber(line, start);
    }

    public void visitInvokeDynamic(String name, String descriptor, ConfigurationDescriptor bootstrap, Object[] arguments) {
        if (next != null) next.visitInvokeDynamic(name, descriptor, bootstrap, arguments);
    }

    public void visitMultiArray(String descriptor, int dimensions) {
        if (next != null) next.visitMultiArray(descriptor, dimensions);
    }
}
