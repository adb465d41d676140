package app.ui;

/**
 * Rounded rectangle in the GL colour whose alpha fades out across the box: flag 1 fades towards the
 * bottom, flag 2 towards the top, flag 4 towards the right, flag 8 towards the left.
 */
class RoundRectGradient extends ShapeShader {
    RoundRectGradient() {
        super("uniform vec4 bounds; uniform float radius; uniform float soft; uniform float flags;\n"
                + "void main() { float a = cover(roundBox(pos, bounds.xy, bounds.zw, radius), soft);"
                + " vec2 t = clamp((pos - bounds.xy) / max(bounds.zw - bounds.xy, vec2(1.0)), 0.0, 1.0);"
                + " if (bit(flags, 1.0) > 0.5) a *= 1.0 - t.y; if (bit(flags, 2.0) > 0.5) a *= t.y;"
                + " if (bit(flags, 4.0) > 0.5) a *= 1.0 - t.x; if (bit(flags, 8.0) > 0.5) a *= t.x;"
                + " gl_FragColor = vec4(col.rgb, col.a * a); }\n");
    }

    public void setRadius(float radius) { uniform("radius", radius); }

    public void setBounds(float left, float top, float right, float bottom) { uniform("bounds", left, top, right, bottom); }

    public void setSoftness(float softness) { uniform("soft", softness); }

    /**
     * Sent as a float because the shader tests bits with bit(); flags combine, so 5 fades towards
     * both the bottom and the right.
     */
    public void setFlags(int flags) { uniform("flags", (float) flags); }
}
