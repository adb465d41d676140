package app.ui;

import com.selvarel.config.CipherConfiguration;

import java.util.Comparator;

// Orders positions by their distance from the configuration's reference point, measured to the block centre.
final class PositionComparator implements Comparator<BoxSettings> {

    final CipherConfiguration configuration;

    PositionComparator(final CipherConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public int compare(final BoxSettings a, final BoxSettings b) {
        // Both positions use the configuration's own Y, so only horizontal distance differs; +0.5
        // aims at the block centre, e.g. x=3 becomes 3.5.
        return Double.compare(configuration.distanceTo(a.getX() + 0.5, configuration.getY(), a.getZ() + 0.5),
                configuration.distanceTo(b.getX() + 0.5, configuration.getY(), b.getZ() + 0.5));
    }
}
