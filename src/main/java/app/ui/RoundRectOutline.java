package app.ui;

/**
 * Filled rounded rectangle in the GL colour. The corner mask picks the rounded corners: 1 top left,
 * 2 top right, 4 bottom right, 8 bottom left; the other corners stay square.
 */
class RoundRectOutline extends ShapeShader {
    RoundRectOutline() {
        super("uniform vec4 bounds; uniform float radius; uniform float soft; uniform float mask;\n"
                + "void main() { vec2 c = (bounds.xy + bounds.zw) * 0.5; float b = pos.y < c.y ? (pos.x < c.x ? 1.0 : 2.0) : (pos.x < c.x ? 8.0 : 4.0);"
                + " float d = bit(mask, b) > 0.5 ? roundBox(pos, bounds.xy, bounds.zw, radius)"
                + " : roundBox(pos, bounds.xy - radius, bounds.zw + radius, 0.0);"
                + " gl_FragColor = vec4(col.rgb, col.a * cover(d, soft)); }\n");
    }

    public void setRadius(float radius) { uniform("radius", radius); }

    public void setBounds(float left, float top, float right, float bottom) { uniform("bounds", left, top, right, bottom); }

    public void setSoftness(float softness) { uniform("soft", softness); }

    /**
     * Sent as a float for bit(); for example, mask 3 rounds only the two top corners.
     */
    public void setCornerMask(int mask) { uniform("mask", (float) mask); }
}
