/*
 * Carries a transform holder and a partial tick value for a render event; fire runs the superclass
 * fire, then, only when the modern renderer is active, passes the ticks to the render queue's
 * update, returning the superclass result either way.
 */
package app.ui;

import com.app.exception.SystemException;
import com.game.client.GameClientInterface;

public abstract class RenderClient extends GameClientInterface {
    private final float ticks;
    private final TransformHolder matrixStack;
    private static int[] sharedState;
    static { if (getState() == null) setState(new int[3]); }
    public float getTicks() { return ticks; }
    public static void setState(int[] x) { sharedState = x; }
    private static SystemException propagate(SystemException e) { return e; }
    public TransformHolder getMatrixStack() { return matrixStack; }
    protected RenderClient(TransformHolder matrixStack, float partialTicks) { this.matrixStack=matrixStack; this.ticks=partialTicks; }
    @Override public boolean fire() { boolean fired = super.fire(); try {
        if (!RenderUtil.isModernRenderer()) return fired;
        RenderQueue.getInstance().update(ticks);
        return fired;
    } catch (final SystemException e) { throw propagate(e); } }
    public static int[] getState() { return sharedState; }
}
