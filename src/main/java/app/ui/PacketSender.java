/*
 * Holds one payload and passes it to whatever receiver sendTo is given.
 */
package app.ui;

class PacketSender {

    Payload payload;

    public PacketSender(final Payload payload) {
        this.payload = payload;
    }

    public void sendTo(final PayloadReceiver receiver) {
        receiver.receive(payload);
    }

}
