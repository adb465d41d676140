/*
 * Declares a rectangle-drawing call and a render call for an EntityFieldAccessor.
 */
package app.ui;

import java.awt.Color;

public interface Renderer
{
	void drawRect(float x, float y, int w, int h, Color color, float lineThickness);

	void render(EntityFieldAccessor entry);
}
