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
        label.setLeft(getLeft());
        // Uses the label height from before it is set below, so once both heights match, the
        // offset is 0.
        label.setTop(getTop() + (getBoxHeight() / 2.0) - (label.getBoxHeight() / 2.0));
        label.setBoxWidth(getBoxWidth());
        label.setBoxHeight(getBoxHeight());

        RenderUtil.drawRectFill(getLeft(), getTop(), getBoxWidth(), getBoxHeight(), Palette.background);
    }

    public void setCaption(String s) { label.setText(s); }
    public String getCaption() { return label.getText(); }
}
