package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;
import com.bravolin.error.BytecodeException;
import com.decompile.util.DecompilationManager;
import com.lang.metadata.DataTypes;
import com.utils.reflection.ReflectionUtility;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base class for all Java Types
 */
public abstract class JvmType {
    /**
     * Shared by every type; the setter replaces the whole array.
     */
    private static CacheSlot[] typePool = new CacheSlot[4];

    public static void setTypePool(final CacheSlot[] argTypePool) {
        typePool = argTypePool;
    }

    public static CacheSlot[] getTypePool() {
        return typePool;
    }

    protected JvmType() {
    }

    /**
     * Builds the human-readable representation of this type.
     */
    abstract String describe(Set<JvmType> seen);

    /**
     * Returns the descriptor of the type.
     */
    public abstract String getDescriptor();

    /**
     * Returns the datum of this type's stack-map entry in the given pool (class index or offset).
     */
    public abstract int indexIn(final ConstantPoolAnalyzer pool);

    /**
     * Applies the given type name to this type.
     */
    public abstract void storeTo(final String name, final ClassFileContext data) throws BytecodeException;

    /**
     * Propagates types between an array and an element stored into it.
     */
    public static void storeArrayElement(final JvmType array, final JvmType item, final ClassFileContext data) throws BytecodeException {
        // check the array type
        if (array instanceof ClassReference) {
            // update class reference
            if (false == item.isDoubleSlot()) {
                ((ClassReference) array).combineWith(ArrayTypeFactory.create(item));
            }
        }
        // Only reference items are adjusted; a non-reference item stored into a non-reference
        // array passes without a check.
        if ((item instanceof ClassReference)) {
            if ((array instanceof ClassReference)) {
              ((ClassReference) item).combineWith(ArrayElementType.create(array));
            } else if ((array instanceof TypeDescriptor)) {
                if (false == array.isDoubleSlot()) {
                    final String description = array.getDescriptor();
                    // build final descriptor
                    final String type = ArrayElementType.typeName(description);
                    // store adjusted type
                    item.storeTo(type, data);
                }
            } else {
                // A reference item can only be stored into a class reference or a descriptor type.
                throw new BytecodeException("bad AASTORE: " + array);
            }
        }
    }

    /**
     * Returns the type's specific type kind.
     */
    public abstract TypeRegistry getTypeKind();

    /**
     * Checks whether this type acquires two slots or not.
     */
    public boolean isDoubleSlot() {
        return false;
    }

    /**
     * Returns the given index unchanged by default.
     */
    public int adjustIndex(final List<JvmType> locals, final int index, final ClassFileContext data)
            throws InvalidTypeException {
        return index;
    }

    /**
     * Does nothing by default.
     */
    public void adjustStack(final int stackMap) {
    }

    /**
     * Wraps this type in a type not known yet (a DecompilationManager) that starts from it.
     */
    public JvmType wrap() {
        return new DecompilationManager(this);
    }

    /**
     * Returns the stack-map verification tag of this type.
     */
    public abstract int getTag();

    /**
     * Checks whether this type is a reference type.
     */
    public abstract boolean isReference();

    /**
     * Creates a new array of types with the given length, filled with the default type.
     */
    public static JvmType[] newArray(final int desiredSize) {
        // Every slot starts as the default type, so no entry is ever null.
        final JvmType[] registers = new JvmType[desiredSize];
        for (int j = 0; j < registers.length; j++) {
            registers[j] = DataTypes.DEFAULT_TYPE;
        }

        return registers;
    }

    /**
     * Returns the element of the array that is placed at the specified index.
     */
    public abstract JvmType elementAt(int pos) throws InvalidTypeException;

    /**
     * Checks this type against another one.
     */
    public abstract boolean isCompatible(final JvmType other);

    /**
     * Finds a common type for the two given classes.
     */
    public static ReflectionUtility mergeTypes(final ReflectionUtility first, final ReflectionUtility second) throws InvalidTypeException {
        // Identity shortcut; sameType is not used here.
        if (first == second) {
            return first;
        } else if (first.isArray() && second.isArray()) {
            // merge component types
            final ReflectionUtility type1 = first.getComponentType();
            final ReflectionUtility type2 = second.getComponentType();
            final ReflectionUtility ancestor = mergeTypes(type1, type2);
            // If the merged component equals one side's component, that side's array type is
            // reused as is.
            if (ancestor == type1) {
                return first;
            } else if (ancestor == type2) {
                return second;
            } else {
                final ClassFileContext context = first.getPool();
                // With no common component, the arrays meet only at Object; otherwise the
                // ancestor's name plus "[]" is looked up.
                final String typeName = ancestor == null ? "java.lang.Object"
                    : ancestor.getName() + "[]";
                return context.get(typeName);
            }
        } else if (first.isPrimitive()
                || second.isPrimitive()) {
            // invalid merging
            return null;
        } else if (first.isArray()
                || second.isArray()) {
            // An array and a non-array share only Object.
            return first.getPool().get("java.lang.Object");
        } else {
            // merge ancestors
            return findCommonAncestor(first, second);
        }
    }

    /**
     * Finds the common ancestor between the two given classes.
     */
    public static ReflectionUtility findCommonAncestor(ReflectionUtility first, ReflectionUtility second) throws InvalidTypeException {
        // set head items
        ReflectionUtility firstHead = first;
        final ReflectionUtility secondHead = second;
        while (true) {
            // A match is only possible at equal depth, so the first one found is the nearest
            // shared ancestor; a match at the root falls through to the depth-aligned pass.
            if (sameType(first, second) && (first.getSuperclass() != null)) {
                // one of the classes is parent of another
                return first;
            }
            // get ancestor and check superclass
            final ReflectionUtility ancestor1 = first.getSuperclass();
            final ReflectionUtility ancestor2 = second.getSuperclass();
            // The second chain hit its root first, so restart it from its head.
            if (ancestor2 == null) {
                // the first class is the deeper one
                second = secondHead;
            } else {
                if (ancestor1 != null) {
                    // visit next ancestor
                    first = ancestor1;
                    second = ancestor2;
                    continue;
                }

                // the second class is the deeper one
                final ReflectionUtility previousFirstHead = firstHead;
                // Swap so that first is always the longer chain.
                firstHead = secondHead;
                first = second;
                second = previousFirstHead;
            }

            // move the deeper head down by the depth difference
            while (true) {
                // For example, depths 5 and 3: after the lockstep walk, first sits two levels
                // above root, so firstHead advances twice.
                first = first.getSuperclass();
                if (first == null) {
                    break;
                }

                firstHead = firstHead.getSuperclass();
            }

            // compare classes
            first = firstHead;
            // Both heads are now at equal depth; walking up together meets at the nearest common
            // class.
            while (!sameType(first, second)) {
                first = first.getSuperclass();
                second = second.getSuperclass();
            }

            break;
        }

        return first;
    }

    /**
     * Checks whether the two given classes are identical or not.
     */
    static boolean sameType(ReflectionUtility type1, ReflectionUtility type2) {
        // Distinct instances with the same name count as one type; null equals only null.
        return (type1 == type2) || (type1 != null && type2 != null && type1.getName().equals(type2.getName()));
    }

    /**
     * Checks whether this type is unresolved.
     */
    public boolean isUnresolved() {
        return false;
    }

    protected DecompilationManager lookupSlot(int index) {
        return null;
    }

    @Override
    public String toString() {
        // A fresh set per call keeps entries from one call out of the next.
        return super.toString() + "(" + describe(new HashSet<JvmType>()) + ")";
    }
}
