package app.ui;

/**
 * The inventory operations {@link SlotAction} turns into clicks.
 */
public enum SlotActionType {
    CLICK,
    SWAP,
    MOVE,
    SHIFTCLICK,
    DROP_SLOT,
    DROP_MOUSE_STACK
}
