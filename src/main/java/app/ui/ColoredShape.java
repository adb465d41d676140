/*
 * Draws a shaded box around a shape. The outline color comes from a color transition, or from the
 * highlight color while the shape is selected. Constructors set line width 2 and scale 1, choose
 * the fill, and then build the transition from the current edge color. paint passes position,
 * size, outline, texture presence, line width and scale to a shared box-drawing helper. The
 * lifecycle overrides pass straight to the superclass.
 */
package app.ui;

import com.ui.rendering.DataRenderer;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class ColoredShape extends ShapeLayer {
    private float lineWidth;
    /**
     * Second fill color, which stays null until setFillColor2 is called.
     */
    private Color fillColor2;
    /**
     * Read by paint only while the shape is not selected.
     */
    private ColorTransition outline;
    private float scale;
    private boolean selected;

    public ColoredShape(double width, double height) {
        super(width, height);
        this.fillColor2 = null;
        this.lineWidth = 2.0F;
        this.scale = 1.0F;
        this.setFillColor(Palette.shapeFill);
        // The fill is set before the transition is built, so the transition starts from the edge
        // color at that moment and runs over 0.15 toward a near-black.
        this.outline = new ColorTransition(0.15D, this.getEdgeColor(), new Color(36, 35, 36));
    }

    public ColoredShape(double width, double height, Color fillColor, Color outlineColor) {
        super(width, height);
        this.fillColor2 = null;
        this.lineWidth = 2.0F;
        this.scale = 1.0F;
        this.setFillColor(fillColor);
        this.outline = new ColorTransition(0.15D, this.getEdgeColor(), outlineColor);
    }

    @Override
    public void paint(boolean collapsed) {
        if (this.isVisible()) {
            double x = this.getX();
            double y = this.getY();
            double width = this.getWidth();
            // When collapsed, the shared collapsedHeight replaces this shape's own height, and the
            // width is unchanged.
            double height = collapsed ? collapsedHeight : this.getHeight();
            // Selected shapes are outlined with the highlight color instead of the transition color
            Color outlineColor = this.selected ? Palette.highlight : this.outline.interpolate();

            // Texture presence goes in as a boolean flag, so a non-null texture gives true
            // whatever texture it is.
            RenderUtil.drawShadowBox(x,
                                     y,
                                     width,
                                     height,
                                     outlineColor,
                                     this.getTexture() != null, this.lineWidth, this.scale);
        }
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public Color getFillColor2() {
        return this.fillColor2;
    }

    public void setFillColor2(Color fillColor2) {
        this.fillColor2 = fillColor2;
    }

    // Returns the first enabled, active node that is a label or a data renderer
    private CacheSlot findNode(CacheSlot root) {
        // The collection comes from collectNodes, starting with a one-element list holding root at
        // depth 0, and is scanned in its own order.
        Iterator nodes = this.collectNodes(new ArrayList(Arrays.asList(root)), 0).iterator();

        while(true) {
            CacheSlot node;
            // Each nested loop skips a node that fails one test in turn: disabled, then inactive,
            // then neither a BaseLabel nor a DataRenderer.
            do {
                do {
                    do {
                        // Null comes back when every node fails or the collection is empty.
                        if (!nodes.hasNext()) {
                            return null;
                        }

                        node = (CacheSlot)nodes.next();
                    } while(!node.isEnabled());
                } while(!node.isActive());
            } while(!(node instanceof BaseLabel) && !(node instanceof DataRenderer));

            return node;
        }
    }

    /**
     * The new transition takes effect at the next paint of an unselected shape.
     */
    public void setOutline(ColorTransition outline) {
        this.outline = outline;
    }

    public ColorTransition getOutline() {
        return this.outline;
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * While selected, paint uses Palette.highlight and ignores the outline transition.
     */
    public void toggleSelected() {
        this.selected = !this.selected;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void update() {
        super.update();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
    }

    @Override
    public void validate() {
        if (!this.isActive()) {
        }

        super.validate();
    }
}
