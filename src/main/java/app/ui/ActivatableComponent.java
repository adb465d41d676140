package app.ui;

/** A shape that is enabled when its holder is shown. */
public interface ActivatableComponent {
}
