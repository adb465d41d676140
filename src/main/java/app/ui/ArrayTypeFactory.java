package app.ui;

/**
 * The one-dimensional array type whose elements have the given type.
 */
final class ArrayTypeFactory {
    private ArrayTypeFactory() {
    }

    static JvmType create(JvmType element) {
        if (element instanceof TypeRegistry) {
            // Primitive types take their descriptor character rather than an L...; form.
            return new TypeDescriptor("[" + TypeRegistry.descriptorChar((TypeRegistry) element));
        }
        String d = element.getDescriptor();
        // "java.lang.String" gives "[Ljava/lang/String;"; "[I" gives "[[I".
        return new TypeDescriptor(d.charAt(0) == '[' ? "[" + d : "[L" + d.replace('.', '/') + ";");
    }
}
