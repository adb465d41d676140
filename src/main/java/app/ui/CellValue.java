package app.ui;

/**
 * A host biome or cell value of a chunk column.
 */
public class CellValue extends ObjectWrapper {
    /**
     * Wraps the host's biome or cell value handle as given.
     */
    public CellValue(Object handle) {
        super(handle);
    }
}
