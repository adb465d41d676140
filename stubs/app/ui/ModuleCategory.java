package app.ui;

/** Stand-in for the host game's render layer a queued draw call belongs to. */
public enum ModuleCategory {
    MINECRAFT,
    DEFAULT
}
