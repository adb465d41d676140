package app.ui;

import com.network.protocol.NetworkProtocolHandler;

/**
 * Stand-in for the host game's modern GL command path (API level 37 on). The game's render system
 * ends in the same GL calls, so the stand-in forwards to the GL11 pass-through.
 */
public class ModernProtocolHandler extends NetworkProtocolHandler {
}
