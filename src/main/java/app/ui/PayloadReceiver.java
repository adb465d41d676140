package app.ui;

/**
 * Takes what a {@link PacketSender} hands on.
 */
interface PayloadReceiver {
    /**
     * Gets one payload per call from the sender.
     */
    void receive(Payload payload);
}
