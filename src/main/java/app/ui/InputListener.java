package app.ui;

/**
 * An object whose {@link EventHandler2} / {@link Subscribe} methods the {@link EventDispatcher}
 * registers. {@link Tagged} is the same marker under another name.
 */
public interface InputListener {
}
