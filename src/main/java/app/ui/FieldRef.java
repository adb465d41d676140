package app.ui;

import com.utils.reflection.ReflectionUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * The arguments of a $proceed() call, each a local variable: its type and its slot.
 */
public class FieldRef {
    private final List<ReflectionUtility> types = new ArrayList<>();
    private final List<Integer> slots = new ArrayList<>();

    public int size() {
        return types.size();
    }

    public ReflectionUtility typeAt(int i) {
        return types.get(i);
    }

    public int slotAt(int i) {
        return slots.get(i);
    }

    /**
     * Describes argument i as its descriptor letter ('L' for a class, the element letter for an
     * array), its array dimensions and, for a class, its name.
     */
    public void describe(int i, int[] kinds, int[] dims, String[] classNames) {
        ReflectionUtility type = types.get(i);
        int dim = 0;
        while (type.isArray()) {
            type = type.getComponentType();
            dim++;
        }
        dims[i] = dim;
        if (type.isPrimitive()) {
            String d = java.lang.invoke.MethodType.methodType(type.getJavaClass()).toMethodDescriptorString();
            kinds[i] = d.charAt(d.length() - 1);
            classNames[i] = null;
        } else {
            kinds[i] = 'L';
            classNames[i] = type.getName();
        }
    }
}
