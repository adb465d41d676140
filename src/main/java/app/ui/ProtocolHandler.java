package app.ui;

/**
 * The GL command facade the drawing code goes through ({@code NetworkHandler.protocolHandler}).
 * {@link GlCommands} is the same type under another name.
 */
public interface ProtocolHandler {
    /**
     * Each begin must be closed by end before another begin.
     */
    void begin(int mode);

    void end();

    void vertex3d(double x, double y, double z);

    void normal3d(double x, double y, double z);

    void normal3f(float x, float y, float z);

    void color3d(double red, float green, float blue);

    void color3f(float red, float green, float blue);

    void color4d(double red, double green, double blue, double alpha);

    /**
     * Channels run from 0 to 1, as RenderUtil.setColor converts them.
     */
    void color4f(float red, float green, float blue, float alpha);

    void lineWidth(float width);

    void enable(int cap);

    void disable(int cap);

    boolean isEnabled(int cap);

    void alphaFunc(int func, float ref);

    void depthMask(boolean flag);

    /**
     * Each pushMatrix needs a matching popMatrix, in nested order.
     */
    void pushMatrix();

    void popMatrix();

    void loadIdentity();

    void translated(double x, double y, double z);

    void translatef(float x, float y, float z);

    void rotated(float angle, double x, double y, double z);

    void rotatef(float angle, float x, float y, float z);

    void scaled(double x, double y, double z);

    void scalef(float x, float y, float z);

    void scissor(int x, int y, int width, int height);

    /**
     * pname is a GL parameter name constant.
     */
    float getFloat(int pname);

    int getInteger(int pname);
}
