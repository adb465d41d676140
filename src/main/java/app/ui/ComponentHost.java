package app.ui;

/** The screen part a text field sits in. */
public interface ComponentHost {
    Widget2 getScreen();

    void setActive(boolean active);

    /** The host's task when it is run ({@link ComponentHostTask}): it becomes the active part. */
    default void handleTask() {
        setActive(true);
    }
}
