package app.ui;

/** A mouse press in GUI units, as the screen manager hands it to its widgets. */
public class MouseEvent {
    private final double x;
    private final double y;
    private final ClickEvent action;

    public MouseEvent(double x, double y, ClickEvent action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public ClickEvent getAction() {
        return action;
    }
}
