package app.ui;

/**
 * A search box window shown at the main screen ({@link com.app.listener.BaseOperation}), beside its
 * title bar: one text field; right-clicking it clears it.
 */
public class ChatScreen extends Widget2 implements ComponentHost {
    private final TextFieldRenderer field = new TextFieldRenderer(this);

    public ChatScreen() {
        setWidth(110.0);
        setHeight(20.0);
        addChild(field);
        // The field is both a child, so it is drawn and takes clicks, and a key listener, so typed
        // keys reach it.
        addKeyListener(field);
    }

    /** Placed at the main screen's corner, the box stands to the right of the main screen's bar. */
    @Override
    public void place(double x, double y) {
        // Every placement, including the screen manager's, is shifted right by 115; getX then
        // reports the shifted value.
        super.place(x + 115.0, y);
    }

    @Override
    public Widget2 getScreen() {
        return this;
    }

    /** Lays the field out again at the window's place. */
    @Override
    public void refresh() {
        layout();
    }

    @Override
    public void layoutChildren() {
        // The field covers the window exactly.
        field.place(getX(), getY());
        field.setWidth(getWidth());
        field.setHeight(getHeight());
    }

    @Override
    public void draw() {
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), Palette.BUTTON_FILL);
        // While the field is focused, an underscore is appended as the cursor.
        getFont().drawString(field.getText() + (field.isFocused() ? "_" : ""), getX() + 3.0, getY() + 4.0, Palette.TEXT);
    }
}
