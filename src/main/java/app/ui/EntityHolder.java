package app.ui;

/**
 * Anything that holds an entity whose current state can be read.
 */
public interface EntityHolder {
    EntityFieldAccessor getState();
}
