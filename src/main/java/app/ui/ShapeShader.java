package app.ui;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL41;

/**
 * Base of the GLSL shape shaders RenderUtil draws its rounded and round shapes with on the legacy
 * path. The quad is drawn in GUI units; the fragment shader gets the GUI position of each fragment
 * ({@code pos}), the texture coordinate ({@code uv}) and the GL colour ({@code col}), and works out
 * the shape's coverage from a signed distance. {@code cover(d, soft)} turns a distance (negative
 * inside) into an alpha, {@code roundBox(p, lo, hi, r)} is the distance to a box grown by r.
 */
abstract class ShapeShader {
    private static final String VERTEX = "#version 120\n"
            + "varying vec2 pos; varying vec2 uv; varying vec4 col;\n"
            + "void main() { pos = gl_Vertex.xy; uv = gl_MultiTexCoord0.xy; col = gl_Color;"
            + " gl_Position = gl_ModelViewProjectionMatrix * gl_Vertex; }\n";
    private static final String COMMON = "#version 120\n"
            + "varying vec2 pos; varying vec2 uv; varying vec4 col;\n"
            + "float cover(float d, float soft) { return clamp(0.5 - d / max(soft, 1.0), 0.0, 1.0); }\n"
            + "float roundBox(vec2 p, vec2 lo, vec2 hi, float r) { vec2 c = (lo + hi) * 0.5; vec2 q = abs(p - c) - (hi - lo) * 0.5;"
            + " return length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - r; }\n"
            + "float bit(float flags, float b) { return mod(floor(flags / b), 2.0); }\n";

    private final int program;

    ShapeShader(String fragmentMain) {
        int vs = compile(GL20.GL_VERTEX_SHADER, VERTEX);
        // COMMON goes first, so the fragment code can use pos, uv, col and the helpers. The
        // fragment code must not carry its own #version line, because GLSL only allows one, at the
        // start.
        int fs = compile(GL20.GL_FRAGMENT_SHADER, COMMON + fragmentMain);
        int p = 0;
        // When either stage fails, program stays 0. isLoaded() and bind() then report false, and
        // uniform() does nothing.
        if (vs != 0 && fs != 0) {
            p = GL20.glCreateProgram();
            GL20.glAttachShader(p, vs);
            GL20.glAttachShader(p, fs);
            GL20.glLinkProgram(p);
            if (GL20.glGetProgrami(p, GL20.GL_LINK_STATUS) == GL11.GL_FALSE) {
                GL20.glDeleteProgram(p);
                p = 0;
            }
        }
        this.program = p;
    }

    private static int compile(int type, String source) {
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == GL11.GL_FALSE) {
            GL20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public boolean isLoaded() {
        return program != 0;
    }

    /** Makes the shader current; false (and nothing bound) when it failed to build. */
    public boolean bind() {
        if (program == 0) {
            return false;
        }
        GL20.glUseProgram(program);
        return true;
    }

    public void unbind() {
        GL20.glUseProgram(0);
    }

    /**
     * The count of values picks the call, and four or more use only the first four. No values at
     * all throws ArrayIndexOutOfBoundsException. glProgramUniform needs no bind first, and GL
     * ignores location -1 for an unknown name.
     */
    void uniform(String name, float... v) {
        if (program == 0) {
            return;
        }
        int loc = GL20.glGetUniformLocation(program, name);
        switch (v.length) {
            case 1 -> GL41.glProgramUniform1f(program, loc, v[0]);
            case 2 -> GL41.glProgramUniform2f(program, loc, v[0], v[1]);
            case 3 -> GL41.glProgramUniform3f(program, loc, v[0], v[1], v[2]);
            default -> GL41.glProgramUniform4f(program, loc, v[0], v[1], v[2], v[3]);
        }
    }
}
