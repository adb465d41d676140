package app.ui;

/** Textured disc: the bound texture cut to a circle. */
class CircleRenderer extends ShapeShader {
    CircleRenderer() {
        // The output is the texture colour times the GL colour, with alpha also cut by coverage of
        // the circle's edge. The edge is shifted by half the softness.
        super("uniform vec2 center; uniform float radius; uniform float soft; uniform sampler2D tex;\n"
                + "void main() { float a = cover(length(pos - center) - radius + soft * 0.5, soft);"
                + " vec4 t = texture2D(tex, uv); gl_FragColor = vec4(t.rgb * col.rgb, t.a * col.a * a); }\n");
    }

    public void setRadius(float radius) { uniform("radius", radius); }

    public void setSoftness(float softness) { uniform("soft", softness); }

    public void setCenter(float x, float y) { uniform("center", x, y); }
}
