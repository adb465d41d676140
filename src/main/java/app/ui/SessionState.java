/*
 * Holds a label, ConstantContext entries and a static flags value.
 */
package app.ui;

import java.util.List;

public class SessionState {
    private String label;
    List<ConstantContext> entries;
    static {
        if(SessionState.getFlagBits() != 0) {
            setFlags(103);
        }
    }
    private static int flags;

    public static int getFlags() {
        return flags;
    }

    public static int getFlagBits() {
        // Gives 8 when flags is 0 and 0 otherwise; at class load flags is 0, so this yields 8 and
        // the static block sets 103.
        return !(getFlags() == 0) ? 0 : 8;
    }

    public static void setFlags(int flags) {
        SessionState.flags = flags;
    }
}
