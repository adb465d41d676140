package app.ui;

/** Rounded-rectangle border in the GL colour: a band of the given thickness inside the edge. */
class RoundRectShadow extends ShapeShader {
    RoundRectShadow() {
        super("uniform vec4 bounds; uniform vec3 shape;\n"
                + "void main() { float d = roundBox(pos, bounds.xy, bounds.zw, shape.x + shape.z);"
                + " float a = cover(d, shape.z) * (1.0 - cover(d + max(shape.y, 0.5), shape.z));"
                + " gl_FragColor = vec4(col.rgb, col.a * a); }\n");
    }

    public void setBounds(float left, float top, float right, float bottom) { uniform("bounds", left, top, right, bottom); }

    /** Corner radius, border thickness and edge blur. */
    public void setShape(float radius, float thickness, float blur) { uniform("shape", radius, thickness, blur); }
}
