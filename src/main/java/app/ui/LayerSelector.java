package app.ui;

/**
 * Keeps which layer the mod's 2D drawing currently adds to.
 */
public class LayerSelector {
    private volatile RenderLayer layer = RenderLayer.MAIN;

    public void setLayer(RenderLayer layer) {
        this.layer = layer;
    }
}
