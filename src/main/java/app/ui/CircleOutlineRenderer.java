package app.ui;

/** Ring in the GL colour: a circle of the given radius, thickness wide inside its edge. */
class CircleOutlineRenderer extends ShapeShader {
    CircleOutlineRenderer() {
        // The inner edge lies at radius minus thickness; for example, radius 10 and thickness 2
        // paint the band from 8 to 10. The softness shifts both edges by half its width.
        super("uniform vec2 center; uniform vec2 shape; uniform float soft;\n"
                + "void main() { float d = length(pos - center) - shape.x + soft * 0.5;"
                + " float a = cover(d, soft) * (1.0 - cover(d + shape.y, soft)); gl_FragColor = vec4(col.rgb, col.a * a); }\n");
    }

    /** Outer radius and ring thickness. */
    public void setShape(float radius, float thickness) { uniform("shape", radius, thickness); }

    public void setSoftness(float softness) { uniform("soft", softness); }

    public void setCenter(float x, float y) { uniform("center", x, y); }
}
