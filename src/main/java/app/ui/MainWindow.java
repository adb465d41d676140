package app.ui;

/** The main content window, shown in place of the resource view. */
public class MainWindow extends Widget2 {
    public MainWindow() {
        place(130.0, 10.0);
        setWidth(200.0);
        setHeight(150.0);
    }

    @Override
    public void draw() {
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), Palette.background);
    }
}
