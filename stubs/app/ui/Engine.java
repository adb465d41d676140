package app.ui;

/**
 * Stand-in for the host game's input engine (not part of the mod): the key state the mod's native
 * keyboard hook ({@link KeyFilterCache}) sets.
 */
public final class Engine {
    private static final Engine INSTANCE = new Engine();

    private final RenderState2 renderState = new RenderState2();

    public static Engine getInstance() {
        return INSTANCE;
    }

    public RenderState2 getRenderState() {
        return renderState;
    }
}
