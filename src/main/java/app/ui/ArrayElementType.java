package app.ui;

/**
 * The element type of an array type.
 */
final class ArrayElementType {
    private ArrayElementType() {
    }

    static JvmType create(JvmType array) {
        // For a primitive array, the element type becomes java.lang.Object, not the primitive.
        return new TypeDescriptor(typeName(array.getDescriptor()));
    }

    /**
     * "[Ljava/lang/String;" gives "java.lang.String", "[[I" gives "[I"; anything else, a primitive
     * array included, gives "java.lang.Object".
     */
    static String typeName(String arrayName) {
        // A length above 1 keeps charAt(1) in range; a lone "[" falls through to Object.
        if (arrayName.length() > 1 && arrayName.charAt(0) == '[') {
            char c = arrayName.charAt(1);
            if (c == 'L' && arrayName.endsWith(";")) {
                return arrayName.substring(2, arrayName.length() - 1).replace('/', '.');
            }
            if (c == '[') {
                // Drops one dimension only; what remains stays a descriptor.
                return arrayName.substring(1);
            }
        }
        return "java.lang.Object";
    }
}
