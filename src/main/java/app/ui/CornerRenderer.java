package app.ui;

/** Arc in the GL colour: the part of a ring between two angles in degrees (0 = right, clockwise). */
class CornerRenderer extends ShapeShader {
    CornerRenderer() {
        // The angle is taken relative to start with mod 360, so an arc across 0 works: start 350,
        // end 10 gives a span of 20. start 0 with end 360 gives a span of 0, so no full ring comes
        // out.
        super("uniform vec2 center; uniform vec2 radii; uniform float soft; uniform vec2 angles;\n"
                + "void main() { vec2 v = pos - center; float a = cover(abs(length(v) - radii.x) - radii.y, soft);"
                + " float ang = mod(degrees(atan(v.y, v.x)) - angles.x, 360.0); if (ang > mod(angles.y - angles.x, 360.0)) a = 0.0;"
                + " gl_FragColor = vec4(col.rgb, col.a * a); }\n");
    }

    /** Mid radius of the ring and half its thickness. */
    public void setRadii(float radius, float halfThickness) { uniform("radii", radius, halfThickness); }

    /**
     * In the same coordinate space as pos in the shader.
     */
    public void setCenter(float x, float y) { uniform("center", x, y); }

    /**
     * Width of the soft edge that cover() fades across.
     */
    public void setSoftness(float softness) { uniform("soft", softness); }

    public void setAngles(float start, float end) { uniform("angles", start, end); }
}
