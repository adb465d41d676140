/*
 * Sorts BoundingBox2 values in ascending order of the elasticity read from each one's bounds,
 * compared with Float.compare.
 */
package app.ui;

import java.util.Comparator;

public class FloatKeyComparator implements Comparator<BoundingBox2> {
	@Override
	public int compare(BoundingBox2 left, BoundingBox2 right) {
		return Float.compare(sortKey(left), sortKey(right));
	}

	private float sortKey(BoundingBox2 entity) {
		 return new EntityFieldAccessor(entity.getBounds()).getElasticity();
	}
}
