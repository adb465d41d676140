/*
 * A 100 by 130 shape layer holding one draggable cache icon.
 */
package com.dralafen;

import app.ui.CacheIcon;
import app.ui.Draggable;
import app.ui.DraggableNode;
import app.ui.ShapeLayer;

public class CacheManager extends ShapeLayer {

	public CacheManager() {
		super(100.0, 130.0);

		Draggable icon = new CacheIcon();
		// Centre the icon, lifted 15 units above the middle
		DraggableNode node = new DraggableNode(getWidth() / 2.0 - (icon.getWidth() / 2.0), getHeight() / 2.0 - (icon.getHeight() / 2.0) - 15.0, icon);
		addElement(node, new Object[0]);
	}

}
