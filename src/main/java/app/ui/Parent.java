package app.ui;

/** A screen's model: the option that decides whether its colour bindings apply. */
public class Parent {
    public final ToggleOption option = new ToggleOption();
}
