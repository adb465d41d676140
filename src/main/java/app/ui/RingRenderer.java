package app.ui;

import org.lwjgl.opengl.GL11;

/** Textured rounded rectangle of a given size, cut by the radius, from the texture given by id. */
class RingRenderer extends ShapeShader {
    RingRenderer() {
        // The uv's y is flipped and scaled to pixels; the box from radius to size minus radius,
        // rounded by radius, fills the whole size.
        super("uniform vec2 size; uniform float radius; uniform sampler2D tex;\n"
                + "void main() { vec2 p = vec2(uv.x, 1.0 - uv.y) * size; float a = cover(roundBox(p, vec2(radius), size - radius, radius), 1.0);"
                + " vec4 t = texture2D(tex, uv); gl_FragColor = vec4(t.rgb * col.rgb, t.a * col.a * a); }\n");
    }

    public void setRadius(float radius) { uniform("radius", radius); }

    public void setSize(float width, float height) { uniform("size", width, height); }

    /**
     * Binds GL state instead of setting a uniform, so the binding stays for later draws.
     */
    public void setTextureId(int textureId) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId); }
}
