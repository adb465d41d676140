package app.ui;

/** Textured rounded rectangle: the bound texture, cut to a box grown by the radius. */
class RoundRectFill extends ShapeShader {
    RoundRectFill() {
        // The bounds are matched against pos, the drawn position, not the uv, so they use the
        // vertices' coordinate space.
        super("uniform vec4 bounds; uniform float radius; uniform float soft; uniform sampler2D tex;\n"
                + "void main() { float a = cover(roundBox(pos, bounds.xy, bounds.zw, radius), soft);"
                + " vec4 t = texture2D(tex, uv); gl_FragColor = vec4(t.rgb * col.rgb, t.a * col.a * a); }\n");
    }

    public void setRadius(float radius) { uniform("radius", radius); }

    /**
     * Left and top go to bounds.xy, right and bottom to bounds.zw: the inner box before the radius
     * is added.
     */
    public void setBounds(float left, float top, float right, float bottom) { uniform("bounds", left, top, right, bottom); }

    public void setSoftness(float softness) { uniform("soft", softness); }
}
