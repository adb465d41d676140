package app.ui;

/**
 * An action a widget or screen hands on: run as a task, executed, refreshed, or fired by a left click.
 * The four names are one action: each forwards to the next, so an implementation overrides the one it
 * names and the others reach it. A right click does nothing unless overridden.
 */
public interface Task {
    /**
     * Override at least one of the four. With none overridden, run, execute, refresh and
     * onLeftClick call each other until a StackOverflowError.
     */
    default void run() { execute(); }

    default void execute() { refresh(); }

    default void refresh() { onLeftClick(); }

    default void onLeftClick() { run(); }

    default void onRightClick() {
    }
}
