package com.network.communication;

import app.ui.ModernProtocolHandler;
import app.ui.ProtocolHandler;
import app.ui.RenderUtil;

import com.network.protocol.NetworkProtocolHandler;

/**
 * Holds the protocol handler chosen for the active renderer.
 */
public class NetworkHandler {

    /**
     * Chosen once when the class initializes, so later renderer changes do not swap this handler.
     */
    public static ProtocolHandler protocolHandler = RenderUtil.isModernRenderer() ? new ModernProtocolHandler() : new NetworkProtocolHandler();

}
