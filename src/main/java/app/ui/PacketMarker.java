package app.ui;

/**
 * Declares no members, so code that refers to it can use only its type.
 */
class PacketMarker {



}
