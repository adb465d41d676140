package app.ui;

import java.awt.Color;

class HighlightPanel extends TextLabel4 {
  final ParentPanel owner;

  @Override
  public void render() {
    // Active panels get a faint white bar with alpha 15, drawn first so the label text lies over
    // it.
    if (isActive()) {
      RenderUtil.drawRoundedRect(getX() + 1.5, getY() + 4, 11.0D, 1.0D, new Color(255, 255, 255, 15));
    }
    super.render();
  }

  HighlightPanel(ParentPanel owner, String text, double fontSize) {
    super(text, fontSize);
    this.owner = owner;
  }
}
