package app.ui;

/** A module setting that goes back to its default on a profile change. */
public interface ResettableComponent {
    /**
     * Puts the setting back to its default value; it must not rely on the previous profile.
     */
    void reset();
}
