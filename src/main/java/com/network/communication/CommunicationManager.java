/*
 * Gives a box renderer a place in this package by passing the configuration and coordinates
 * straight to it.
 */
package com.network.communication;

import app.ui.BoxRenderer;

import com.system.config.SystemConfiguration;

public class CommunicationManager extends BoxRenderer {
    public CommunicationManager(SystemConfiguration systemConfiguration, double[] coords) {
        super(systemConfiguration, coords);
    }
}
