package app.ui;

/**
 * The player's connection to the server, taking packets to send.
 */
public class SendQueue extends EntityBox {
    public SendQueue(Object player) {
        super(player);
    }

    public void add(Particle packet) {
        // Sends the packet's host handle, not the wrapper.
        AppHolder.get().clientState.send(handle, packet.handle);
    }
}
