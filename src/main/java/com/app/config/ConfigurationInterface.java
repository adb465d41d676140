package com.app.config;

import app.ui.ClickEvent;

import java.awt.Point;

/**
 * Mouse listener attached to a widget. The widget hands it presses, releases and clicks that land in
 * its bounds or that {@link #isInside(Point)} accepts; by default it accepts no point of its own.
 */
public interface ConfigurationInterface {
    default void onMousePressed(Point point, ClickEvent event) {
    }

    default void onMouseReleased(Point point) {
    }

    default void onClick(Point point, ClickEvent event) {
    }

    default boolean isInside(Point point) {
        return false;
    }
}
