package com.app.math;

import com.app.exception.SystemException;

public class PositionCalculator
{
	private static SystemException rethrow(SystemException x) {
		return x;
	}

	public float positionX;
	public float positionY;

	/**
	 * Checks if is same position.
	 *
	 * @param other the other
	 * @return true, if is same position
	 */
	public boolean isSamePosition(PositionCalculator other) {
		try {
			// Exact float comparison: NaN coordinates never match, even themselves, while 0.0 and
			// -0.0 count as equal.
			if (this.positionX != other.positionX) {
				return false;
			}

			if (this.positionY != other.positionY) {
				return false;
			}

			return true;
		} catch(SystemException ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Instantiates a new position calculator.
	 *
	 * @param x the x
	 * @param y the y
	 */
	public PositionCalculator(float x, float y) {
		this.positionX = x;
		this.positionY = y;
	}
}
