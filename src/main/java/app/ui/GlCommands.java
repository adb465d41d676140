package app.ui;

/**
 * The GL command facade under the name its GL11 implementation uses; see {@link ProtocolHandler}.
 */
public interface GlCommands extends ProtocolHandler {
}
