/*
 * Labelled, keyed item with a style and bounds, applied to a render context and page set.
 */
package app.ui;

public interface Descriptor {
    public String getLabel();

    public boolean isEnabled();

    public String getKey();

    public Bounds3 getStyle();

    public void apply(RenderContext context, final PageSet set);

    public Bounds3 getBounds();

    public Descriptor withType(Class type);
}
