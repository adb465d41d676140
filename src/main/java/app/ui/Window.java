package app.ui;

/**
 * A window a task refreshes ({@link WindowRefreshTask}).
 */
class Window extends Widget2 {
    static void refresh(Window window) {
        window.layout();
    }
}
