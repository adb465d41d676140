/*
 * Decides whether a point lies inside the utility's bounds area but outside the exclusion zone,
 * and otherwise defers to the interface's default check.
 */
package app.ui;

import com.app.config.ConfigurationInterface;
import com.security.crypto.CryptographyUtility;

import java.awt.Point;

/**
 * Une zone basée sur une zone principale, tout en ignorant la zone d'exclusion.
 */
class BoundsConfiguration implements ConfigurationInterface {
	final CryptographyUtility utility;
	final ExclusionZone exclusions;

	@Override
	public boolean isInside(Point point) {
		// Both conditions must hold, so a point inside the exclusion zone falls through to the
		// default check rather than returning false here.
		if (utility.getBounds().getArea().contains(point) && !exclusions.getBounds().contains(point)) {
			return true;
		}
		return ConfigurationInterface.super.isInside(point);
	}

	BoundsConfiguration(CryptographyUtility utility, ExclusionZone exclusions) {
		this.utility = utility;
		this.exclusions = exclusions;
	}
}
