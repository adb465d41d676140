package app.ui;

/**
 * What a {@link PacketSender} hands on.
 */
interface Payload {
}
