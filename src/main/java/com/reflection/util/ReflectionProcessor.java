package com.reflection.util;

import app.ui.FieldRef;
import app.ui.ReflectionWrapper;

import com.core.processing.GenericProcessor;
import com.pelvedor.errors.CompilationException;
import com.utils.reflection.ReflectionUtility;

/**
 * Compiles the arguments of a $proceed() call into a method body, and keeps the type of the value
 * the code emitted so far leaves on the stack.
 */
public class ReflectionProcessor {
    /**
     * Index 0 to 3 in this string is both the row and column of CONVERSIONS and the offset from
     * iload.
     */
    private static final String NUMERIC = "IJFD";
    /** Conversion opcodes from (row) I, J, F, D to (column) I, J, F, D; 0 on the diagonal. */
    private static final int[][] CONVERSIONS = {
            {0, 0x85, 0x86, 0x87},
            {0x88, 0, 0x89, 0x8a},
            {0x8b, 0x8c, 0, 0x8d},
            {0x8e, 0x8f, 0x90, 0},
    };

    private final GenericProcessor code;
    private ReflectionUtility resultType;

    public ReflectionProcessor(GenericProcessor code) {
        this.code = code;
    }

    public int countArguments(FieldRef args) {
        return args.size();
    }

    /** Loads each argument from its local slot, in order, and describes its type. */
    public void compileArguments(FieldRef args, int[] kinds, int[] dims, String[] classNames) throws CompilationException {
        for (int i = 0; i < args.size(); i++) {
            args.describe(i, kinds, dims, classNames);
            ReflectionUtility type = args.typeAt(i);
            int slot = args.slotAt(i);
            if (!type.isPrimitive()) {
                code.loadReference(slot);
            } else {
                char c = letter(type);
                if (c == 'V') {
                    throw new CompilationException("void argument");
                }
                // The offset from 0x15 picks iload, lload, fload or dload. Boolean, byte, char and
                // short are not in NUMERIC, so Math.max maps them to iload.
                int op = 0x15 + Math.max(0, NUMERIC.indexOf(c));
                // Slots of 256 and above need the wide prefix (0xc4) and a two-byte index.
                if (slot < 0x100) {
                    code.emitOpcode(op);
                    code.emitOpcode(slot);
                } else {
                    code.emitOpcode(0xc4);
                    code.emitOpcode(op);
                    code.emitIndex(slot);
                }
                // long and double take two stack slots when ReflectionWrapper reports it. Other
                // types take one.
                code.adjustStack(size(type));
            }
            // After the loop the result type is the last argument's type.
            resultType = type;
        }
    }

    /** Converts the value on the stack to a primitive type, as a cast would. */
    public void convertTo(ReflectionUtility type) throws CompilationException {
        // For references, or before any value, only matching primitive-ness is checked. No code is
        // emitted and resultType stays as it was.
        if (resultType == null || !type.isPrimitive() || !resultType.isPrimitive()) {
            if (type.isPrimitive() != (resultType != null && resultType.isPrimitive())) {
                throw new CompilationException("incompatible types: " + (resultType == null ? "none" : resultType.getName())
                        + " to " + type.getName());
            }
            return;
        }
        char from = letter(resultType), to = letter(type);
        if (from != to) {
            // boolean and void convert to nothing else.
            if (from == 'Z' || to == 'Z' || from == 'V' || to == 'V') {
                throw new CompilationException("incompatible types: " + resultType.getName() + " to " + type.getName());
            }
            int source = Math.max(0, NUMERIC.indexOf(from));
            int target = NUMERIC.indexOf(to);
            if (target < 0) {
                // byte, char and short: through int, then narrowed
                if (source != 0) {
                    code.emitOpcode(CONVERSIONS[source][0]);
                }
                // A byte already fits in a short, so that pair needs no narrowing. Other targets
                // use i2b, i2c or i2s.
                if (from != 'B' || to != 'S') {
                    code.emitOpcode(to == 'B' ? 0x91 : to == 'C' ? 0x92 : 0x93);
                }
            } else if (source != target) {
                code.emitOpcode(CONVERSIONS[source][target]);
            }
            // The stack grows or shrinks by the size change, for example +1 for int to long.
            code.adjustStack(size(type) - size(resultType));
        }
        resultType = type;
    }

    public void setResultType(ReflectionUtility type) {
        resultType = type;
    }

    /** A void result used as a value is null, typed Object. */
    public void pushResult() {
        if (resultType.getJavaClass() == void.class) {
            // The null (aconst_null) takes one stack slot.
            code.emitOpcode(0x01);
            code.adjustStack(1);
            resultType = resultType.getPool().wrap(Object.class);
        }
    }

    private static char letter(ReflectionUtility type) {
        String d = java.lang.invoke.MethodType.methodType(type.getJavaClass()).toMethodDescriptorString();
        // The descriptor "()I" ends in the type letter, here 'I'. A reference type ends in ';'.
        return d.charAt(d.length() - 1);
    }

    private static int size(ReflectionUtility type) {
        return type instanceof ReflectionWrapper ? ((ReflectionWrapper) type).getSize() : 1;
    }
}
