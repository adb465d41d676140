package app.ui;

import java.awt.Color;

/** Shadow of a rounded rectangle in a given colour, fading out over the shadow size. */
class RectOutlineRenderer extends ShapeShader {
    RectOutlineRenderer() {
        // max keeps the fade width at least 1, since smoothstep is undefined when its two edges
        // are equal.
        super("uniform vec4 rect; uniform float shadow; uniform float radius; uniform vec4 color;\n"
                + "void main() { float d = roundBox(pos, rect.xy + radius, rect.xy + rect.zw - radius, radius);"
                + " gl_FragColor = vec4(color.rgb, color.a * (1.0 - smoothstep(0.0, max(shadow, 1.0), d))); }\n");
    }

    public void setBounds(float x, float y, float width, float height) { uniform("rect", x, y, width, height); }

    public void setShadowSize(float size) { uniform("shadow", size); }

    public void setRadius(float radius) { uniform("radius", radius); }

    /**
     * Channels 0..255 are scaled to 0..1.
     */
    public void setColor(Color c) { uniform("color", c.getRed() / 255.0F, c.getGreen() / 255.0F, c.getBlue() / 255.0F, c.getAlpha() / 255.0F); }
}
