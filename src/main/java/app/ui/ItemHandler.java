package app.ui;

/**
 * The handler class the mod binds into the host's class table for items.
 */
public class ItemHandler {
}
