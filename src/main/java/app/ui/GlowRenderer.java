package app.ui;

/** Loading spinner: the first {@code progress} (0..1) of a ring, from the top, clockwise. */
class GlowRenderer extends ShapeShader {
    GlowRenderer() {
        super("uniform vec2 center; uniform float radius; uniform float thickness; uniform float progress;\n"
                + "void main() { vec2 v = pos - center; float a = cover(abs(length(v) - radius) - thickness * 0.5, 1.0);"
                + " float t = mod(degrees(atan(v.x, -v.y)) + 360.0, 360.0) / 360.0; if (t > progress) a = 0.0;"
                + " gl_FragColor = vec4(col.rgb, col.a * a); }\n");
    }

    public void setRadius(float radius) { uniform("radius", radius); }

    public void setThickness(float thickness) { uniform("thickness", thickness); }

    public void setProgress(float progress) { uniform("progress", progress); }

    public void setCenter(float x, float y) { uniform("center", x, y); }
}
