/*
 * Holds a render context and an exclusion zone, both fixed at construction, and answers isInside
 * from them. When the point fails that test, the interface's default isInside gives the answer
 * instead of false.
 */
package app.ui;

import com.app.config.ConfigurationInterface;

import java.awt.Point;

class BoundsChecker implements ConfigurationInterface {
    final RenderContext3 context;

    final ExclusionZone exclusionZone;

    @Override
    public boolean isInside(Point position) {
        // inside the screen bounds but outside the excluded zone
        return this.context.getScreen().getBounds().contains(position) && !this.exclusionZone.getBounds().contains(position) ? true : ConfigurationInterface.super.isInside(position);
    }

    BoundsChecker(final RenderContext3 renderContext, final ExclusionZone zone) {
        context = renderContext;
        exclusionZone = zone;
    }
}
