package app.ui;

/** Filled disc in the GL colour. */
class RoundRectBorder extends ShapeShader {
    RoundRectBorder() {
        // The distance is measured from radius minus half the softness; for example, radius 10 and
        // softness 2 measure from 9.
        super("uniform vec2 center; uniform float radius; uniform float soft;\n"
                + "void main() { gl_FragColor = vec4(col.rgb, col.a * cover(length(pos - center) - radius + soft * 0.5, soft)); }\n");
    }

    public void setRadius(float radius) { uniform("radius", radius); }

    public void setSoftness(float softness) { uniform("soft", softness); }

    public void setCenter(float x, float y) { uniform("center", x, y); }
}
