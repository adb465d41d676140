package app.ui;

/** A saved GL box (viewport or scissor) in window pixels. */
public class ViewportRect {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ViewportRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
