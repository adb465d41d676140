/*
 * Wraps a value object and reads it as a float or an int through SecureDataTransformer with
 * PacketMarker.instance().valueAccess. Each call reads again through the bridge rather than
 * caching.
 */
package app.ui;

import com.selvarel.util.SecureDataTransformer;

public class ValueWrapper extends EventContext {
   public ValueWrapper(Object wrapped) {
      super(wrapped);
   }

   public float getFloatValue() {
      return SecureDataTransformer.floatValue(PacketMarker.instance().valueAccess, super.handle);
   }

   public int getIntValue() {
      return SecureDataTransformer.intValue(PacketMarker.instance().valueAccess, super.handle);
   }
}
