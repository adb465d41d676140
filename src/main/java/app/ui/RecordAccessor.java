/*
 * Wraps a record object and passes it, with PacketMarker.instance().recordAccess, to EntityBridge
 * for each operation: look up an entity by UUID, read, set or reset an amount, set a record, and
 * list entries. lookupByUuid wraps whatever the bridge returns, so it always yields a wrapper
 * object.
 */
package app.ui;

import java.util.Collection;
import java.util.UUID;

public class RecordAccessor extends ObjectWrapper {

   public RecordAccessor(Object wrapped) {
      super(wrapped);
   }

   public EntityUuidHandle lookupByUuid(UUID uuid) {
      return new EntityUuidHandle(EntityBridge.lookupByUuid(PacketMarker.instance().recordAccess, super.handle, uuid));
   }

   public void setAmount(double amount) {
      EntityBridge.setAmount(PacketMarker.instance().recordAccess, super.handle, amount);
   }

   public double getAmount() {
      return EntityBridge.getAmount(PacketMarker.instance().recordAccess, super.handle);
   }

   public void reset() {
      EntityBridge.reset(PacketMarker.instance().recordAccess, super.handle);
   }

   public void setRecord(EntityUuidHandle record) {
      EntityBridge.setRecord(PacketMarker.instance().recordAccess, super.handle, record.unwrap());
   }

   /**
    * From MODERN_MIN the entries come from getEntries, and below it from getLegacyEntries.
    */
   public Collection getEntries() {
      return ApiLevel.current() >= ApiLevel.MODERN_MIN
         ? EntityBridge.getEntries(PacketMarker.instance().recordAccess, super.handle)
         : EntityBridge.getLegacyEntries(PacketMarker.instance().recordAccess, super.handle);
   }
}
