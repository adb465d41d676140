/*
 * Package-private int rectangle; the constructor takes x, width, y, height, in that order.
 */
package com.core.filtering;

class FilterManager {

	int x;
	int width;
	int y;
	int height;

	FilterManager(int x, int width, int y, int height) {
		this.x = x;
		this.width = width;
		this.y = y;
		this.height = height;
	}
}
