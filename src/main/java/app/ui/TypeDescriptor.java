/*
 * Represents a type by its descriptor string, which serves as its name and as the class entry that
 * indexIn adds to the constant pool. Compatibility is descriptor equality unless the other type is
 * unresolved. elementAt moves between array types and their element types by adding or removing
 * dimensions.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;
import com.bravolin.error.BytecodeException;
import com.lang.metadata.DataTypes;

import java.util.Set;

public class TypeDescriptor extends JvmType {
    private String descriptor;

    public TypeDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String getDescriptor() {
        return this.descriptor;
    }

    @Override
    public boolean isReference() {
        return false;
    }

    @Override
    public void storeTo(String name, ClassFileContext context) throws BytecodeException {
    }

    @Override
    public boolean isCompatible(JvmType other) {
        if (other.isUnresolved()) {
            return other.isCompatible(this);
        }
    
        return this.descriptor.equals(other.getDescriptor());
    }

    /**
     * The Object verification type, whose datum is the class entry that indexIn adds.
     */
    @Override
    public int getTag() {
        return StackMapFrames.OBJECT;
    }

    @Override
    public JvmType elementAt(int dimensions) throws InvalidTypeException {
        // Zero dimensions return this same object, not a copy.
        if (dimensions == 0) {
            return this;
        }
    
        int i;
        if (dimensions > 0) {
            // Positive counts prefix that many brackets: "java.lang.String" with 2 becomes
            // "[[Ljava/lang/String;", while an array such as "[I" is prefixed unchanged, giving
            // "[[I" for 1.
            char[] brackets = new char[dimensions];
        
            for (i = 0; i < dimensions; ++i) {
                brackets[i] = '[';
            }
        
            String name = this.getDescriptor();
            if (name.charAt(0) != '[') {
                name = "L" + name.replace('.', '/') + ";";
            }
        
            return new TypeDescriptor(new String(brackets) + name);
        } else {
            // Negative counts strip dimensions, and each of the first -dimensions characters must
            // be '['; a descriptor shorter than that makes charAt throw
            // StringIndexOutOfBoundsException.
            for (i = 0; i < -dimensions; ++i) {
                if (this.descriptor.charAt(i) != '[') {
                    throw new InvalidTypeException("no " + dimensions + " dimensional array type: " + this.getDescriptor());
                }
            }
        
            // "[[Ljava/lang/String;" with -1 still has an array element, giving
            // "[Ljava/lang/String;". With -2 the next character is 'L', and the class part comes
            // back in dotted form as "java.lang.String".
            char elementChar = this.descriptor.charAt(-dimensions);
        
            if (elementChar == '[') {
                return new TypeDescriptor(this.descriptor.substring(-dimensions));
            }
        
            if (elementChar == 'L') {
                return new TypeDescriptor(this.descriptor.substring(-dimensions + 1, this.descriptor.length() - 1).replace('/', '.'));
            }
        
            // Primitive elements are compared against the registry's characters for double, float
            // and long; any other character yields INTEGER.
            if (elementChar == TypeRegistry.descriptorChar(DataTypes.DOUBLE)) {
                return DataTypes.DOUBLE;
            }
        
            if (elementChar == TypeRegistry.descriptorChar(DataTypes.FLOAT)) {
                return DataTypes.FLOAT;
            }
        
            if (elementChar == TypeRegistry.descriptorChar(DataTypes.LONG)) {
                return DataTypes.LONG;
            }
        
            return DataTypes.INTEGER;
        }
    }

    @Override
    public int indexIn(ConstantPoolAnalyzer analyzer) {
        return analyzer.addClassInfo(this.getDescriptor());
    }

    @Override
    public TypeRegistry getTypeKind() {
        return null;
    }

    @Override
    String describe(Set<JvmType> visited) {
        return this.descriptor;
    }
}
