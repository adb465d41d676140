package app.ui;

/**
 * The load and store opcodes for a local variable of a type descriptor (I, J, F, D, or a reference).
 */
final class Encoder {
    private static final int ILOAD = 21;
    private static final int ISTORE = 54;

    private Encoder() {
    }

    static int encodePrimary(String descriptor) {
        return ILOAD + kind(descriptor);
    }

    static int encodeSecondary(String descriptor) {
        return ISTORE + kind(descriptor);
    }

    /** 0 int-like, 1 long, 2 float, 3 double, 4 reference. */
    private static int kind(String descriptor) {
        switch (descriptor.charAt(0)) {
            case 'Z':
            case 'B':
            case 'C':
            case 'S':
            case 'I':
                return 0;
            case 'J':
                return 1;
            case 'F':
                return 2;
            case 'D':
                return 3;
            default:
                return 4;
        }
    }
}
