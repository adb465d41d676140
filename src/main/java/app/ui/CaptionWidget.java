package app.ui;

public class CaptionWidget extends CacheSlot {

    private final LabelBox label;

    public CaptionWidget(String caption) {
        setVisible(true);
        label = new LabelBox(caption, 0.7);
        label.setColor(Palette.foreground);
        addChild(label);
    }

    @Override
    public void update() {
    }

    @Override
    public void onHide() {}
    @Override
    public void onShow() {}
    @Override
    public void onMouse(MouseEvent e) {}

    @Override
    public double getPreferredWidth() {

        double labelW = label.getTextWidth();
        final double textRightPadding = 5;
        // Text width plus right padding and 4 more, e.g. text width 40 gives 49.
        return labelW + textRightPadding + 4.0;
    }

    @Override
    public double getPreferredHeight() {
        return 12.0;
    }

    @Override
    public void draw() {
        label.setX(getX());
        // Uses the label height from before it is set below, so once both heights match, the
        // offset is 0.
        label.setY(getY() + (getHeight() / 2.0) - (label.getHeight() / 2.0));
        label.setWidth(getWidth());
        label.setHeight(getHeight());

        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), Palette.background);
    }

    public void setCaption(String s) { label.setText(s); }
    public String getCaption() { return label.getText(); }
}
