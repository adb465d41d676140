/*
 * Decides whether a point counts as inside a filtered region. The point passes when it lies within
 * the owner's panel bounds and outside the exclusion zone, or else when the interface's default
 * isInside accepts it.
 */
package app.ui;

import com.app.config.ConfigurationInterface;
import com.app.exception.SystemException;

import java.awt.Point;

class RegionFilter implements ConfigurationInterface {
    final PanelOwner owner;
    final ExclusionZone exclusionZone;

    RegionFilter(PanelOwner owner, ExclusionZone exclusionZone) {
        this.owner = owner;
        this.exclusionZone = exclusionZone;
    }

    @Override
    public boolean isInside(Point point) {
        try {
            // inside the owner's panel but outside the excluded zone, else the default check decides
            return this.owner.getPanel().getBounds().contains(point) && !this.exclusionZone.getBounds().contains(point) || ConfigurationInterface.super.isInside(point);
        } catch (SystemException e) {
            // rethrow returns the same exception, so it is thrown unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Returns its argument, letting callers write throw rethrow(e).
     */
    private static SystemException rethrow(SystemException e) {
        return e;
    }
}
