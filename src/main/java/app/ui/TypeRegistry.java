package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;
import com.bravolin.error.BytecodeException;

import java.util.Set;

/**
 * A primitive verification type (top, int, float, long, double): its stack-map tag and its
 * descriptor letter.
 */
public class TypeRegistry extends JvmType {
    private final String name;
    private final int tag;
    private final char code;

    public TypeRegistry(String name, int tag, char code) {
        this.name = name;
        this.tag = tag;
        this.code = code;
    }

    public static char descriptorChar(TypeRegistry type) {
        return type.code;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public int indexIn(ConstantPoolAnalyzer pool) {
        // Primitive types have no constant-pool entry, so the index is always 0.
        return 0;
    }

    @Override
    String describe(Set<JvmType> seen) {
        return name;
    }

    @Override
    public String getDescriptor() {
        return name;
    }

    @Override
    public void storeTo(String typeName, ClassFileContext data) throws BytecodeException {
        // A primitive can never take a class name, so storing one always fails as a conflict.
        throw new BytecodeException("conflict: " + typeName + " and " + name);
    }

    @Override
    public TypeRegistry getTypeKind() {
        return this;
    }

    @Override
    public boolean isDoubleSlot() {
        // long and double take two local or stack slots.
        return code == 'J' || code == 'D';
    }

    @Override
    public boolean isReference() {
        return false;
    }

    @Override
    public JvmType elementAt(int dims) throws InvalidTypeException {
        if (dims == 0) {
            return this;
        }
        // A code of 0 means there is no descriptor letter, so no array type can be built. Negative
        // dims are rejected too.
        if (dims < 0 || code == 0) {
            throw new InvalidTypeException("no " + dims + " dimensional array type of " + name);
        }
        // For example, code 'I' with dims 2 gives "[[I".
        return new TypeDescriptor("[".repeat(dims) + code);
    }

    @Override
    public boolean isCompatible(JvmType other) {
        // Identity only. Two instances with the same name and tag still don't match.
        return this == other;
    }
}
