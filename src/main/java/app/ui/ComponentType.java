package app.ui;

/**
 * The icon a built component shows ({@link ComponentBuilder#setIcon}).
 */
public interface ComponentType {
}
