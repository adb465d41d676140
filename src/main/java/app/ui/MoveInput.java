package app.ui;

/**
 * The game client as the player's input state (the handle is the client): the screen in front,
 * whether the mouse turns the camera, and the movement keys.
 */
public class MoveInput extends ObjectWrapper {
    public MoveInput(Object handle) {
        super(handle);
    }

    /** A movement key (forward, back, left, right) is held. */
    public boolean isMoving() {
        return AppHolder.get().clientState.moving(handle);
    }

    /** No screen is open, so mouse movement turns the camera. */
    public boolean isReady() {
        return AppHolder.get().clientState.ready(handle);
    }

    /** A world is loaded. */
    public boolean isLoaded() {
        return AppHolder.get().clientState.worldLoaded(handle);
    }

    /** The open screen is of the host class a ClassRegistry entry names. */
    @Override
    public boolean has(Class<?> type) {
        return AppHolder.get().clientState.screenIs(handle, type);
    }
}
