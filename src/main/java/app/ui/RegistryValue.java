package app.ui;

/**
 * A declared name a {@link FallbackRegistry} scope maps to: its type and the local slot it lives in.
 */
public class RegistryValue {
    private final String type;
    private final int slot;

    public RegistryValue(String type, int slot) {
        this.type = type;
        this.slot = slot;
    }

    public String getType() {
        return type;
    }

    public int getSlot() {
        return slot;
    }
}
