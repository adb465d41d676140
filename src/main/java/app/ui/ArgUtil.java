package app.ui;

/**
 * Opcode tests for field access instructions.
 */
final class ArgUtil {
    private ArgUtil() {
    }

    /** getstatic (0xb2) and putstatic (0xb3) need no target object. */
    static boolean isStaticAccess(int opcode) {
        // Every other opcode, getfield and putfield included, counts as needing an object.
        return opcode == 0xb2 || opcode == 0xb3;
    }
}
