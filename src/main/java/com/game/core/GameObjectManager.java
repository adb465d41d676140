package com.game.core;

/**
 * What a built component's comparator orders ({@link app.ui.ComponentBuilder#setComparator}).
 */
public interface GameObjectManager {
}
