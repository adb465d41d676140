package app.ui;

/**
 * A search box window placed under the main screen: one text field; right-clicking it clears it.
 */
public class ChatScreen extends Widget2 implements ComponentHost {
    private final TextFieldRenderer field = new TextFieldRenderer(this);

    public ChatScreen() {
        setWidth(110.0);
        setHeight(20.0);
        addChild(field);
        addKeyListener(field);
    }

    @Override
    public Widget2 getScreen() {
        return this;
    }

    /** Lays the field out again at the window's place. */
    @Override
    public void refresh() {
        relayout();
    }

    @Override
    public void layoutChildren() {
        field.place(getX(), getY());
        field.setWidth(getWidth());
        field.setHeight(getHeight());
    }

    @Override
    public void draw() {
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), Palette.BUTTON_FILL);
        getFont().drawString(field.getText() + (field.isFocused() ? "_" : ""), getX() + 3.0, getY() + 4.0, Palette.TEXT);
    }
}
