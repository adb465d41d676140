/*
 * Wraps a position handle and builds its vector through MathBridge, wrapped in a new Element on
 * every call.
 */
package app.ui;

public class VectorWrapper extends PositionHandle {
   public VectorWrapper(Object wrapped) {
      super(wrapped);
   }

   public Element getVector() {
      return new Element(MathBridge.vectorOf(PacketMarker.instance().vectorAccess, this.unwrap()));
   }
}
