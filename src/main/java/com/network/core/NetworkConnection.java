/*
 * Lays out a panel, two labels and a data renderer relative to this layer's bounds on each render,
 * then draws them. When the renderer is expanded, it hides the panel and labels and draws a
 * separator line across the renderer instead.
 */
package com.network.core;

import app.ui.ActivatableComponent;
import app.ui.Label3;
import app.ui.Palette;
import app.ui.Panel;
import app.ui.RenderUtil;
import app.ui.ShapeLayer;

import com.ui.rendering.DataRenderer;

/**
 * Layout component that positions a panel, its labels and a data renderer
 * relative to its own bounds before rendering.
 */
class NetworkConnection extends ShapeLayer {
    final ActivatableComponent parent;
    final Panel panel;
    final Label3 primaryLabel;
    final Label3 secondaryLabel;
    final DataRenderer renderer;

    NetworkConnection(ActivatableComponent parent, double x, double y, Panel panel, Label3 primaryLabel, DataRenderer renderer, Label3 secondaryLabel) {
        super(x, y);
        this.parent = parent;
        this.panel = panel;
        this.primaryLabel = primaryLabel;
        this.renderer = renderer;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    public void render() {
        // Centres the panel horizontally: with x = 100, width = 200 and a panel width of 50, the
        // panel x is 100 + 100 - 25 = 175.
        panel.setX(this.getX() + this.getWidth() / 2.0 - panel.getWidth() / 2.0);
        panel.setY(this.getY() + 18.0);
        primaryLabel.setX(panel.getX() - 8.0);
        primaryLabel.setY(panel.getY() + 1.0);
        renderer.setX(this.getX() + this.getWidth() / 2.0 - renderer.getWidth() / 2.0);
        renderer.setY(panel.getY() - 8.0);
        // Positions are set before the visibility flags and before super.render, so children draw
        // at this frame's places.
        this.panel.setVisible(!this.renderer.isExpanded());
        // The primary label also needs this layer to be active, unlike the secondary label.
        this.primaryLabel.setVisible(!this.renderer.isExpanded() && this.isActive());
        // The secondary label is optional and goes 3 units right of the panel.
        if(this.secondaryLabel != null) {
            this.secondaryLabel.setX(panel.getX() + panel.getWidth() + 3.0);
            this.secondaryLabel.setY(panel.getY() + 1.0);
            this.secondaryLabel.setVisible(!this.renderer.isExpanded());
        }

        super.render();
        if(renderer.isExpanded()) {
            // Drawn after super.render, so the line appears over the children; it starts 10 in
            // from the renderer's left edge, 17 below its top, and is 31 shorter than the
            // renderer.
            RenderUtil.drawHLine(renderer.getX() + 10.0, renderer.getY() + 17.0, renderer.getWidth() - 31.0, 1.0f, Palette.lineColor);
        }

    }
}
