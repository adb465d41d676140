package com.game.data;

/**
 * The configuration that owns a setting snapshot ({@link app.ui.ValueSnapshot}).
 */
public class GameDataManager {
}
