package app.ui;

/** The state a glyph is rasterised and a scene drawn with. */
public class RenderState {
}
