package app.ui;

/** One named entry shown in a window, with a description and a value. */
public class BaseView extends BaseShape {
    private final Widget2 widget;
    private final String description;
    private final double value;

    public BaseView(Widget2 widget, String name, String description, double value) {
        // The name is the drawn label, always in the default text colour.
        super(name, Palette.TEXT);
        this.widget = widget;
        this.description = description;
        this.value = value;
    }
}
