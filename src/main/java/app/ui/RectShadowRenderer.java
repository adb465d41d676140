package app.ui;

/** Soft black shadow around a rectangle, fading out over 12 units. */
class RectShadowRenderer extends ShapeShader {
    RectShadowRenderer() {
        // Square corners (radius 0); alpha is 0.5 at the edge and 0 at 12 units out.
        super("uniform vec4 rect;\n"
                + "void main() { float d = roundBox(pos, rect.xy, rect.xy + rect.zw, 0.0);"
                + " gl_FragColor = vec4(0.0, 0.0, 0.0, 0.5 * (1.0 - smoothstep(0.0, 12.0, d))); }\n");
    }

    public void setBounds(float x, float y, float width, float height) { uniform("rect", x, y, width, height); }
}
