/*
 * Wraps a list object. getItems reads its items through ListBridge, and createNew builds a wrapper
 * around a newly created list using the same list access.
 */
package app.ui;

import java.util.List;

public class ItemListWrapper extends ObjectWrapper {
   public ItemListWrapper(Object wrapped) {
      super(wrapped);
   }

   public List getItems() {
      return ListBridge.getItems(PacketMarker.instance().listAccess, super.handle);
   }

   public static ItemListWrapper createNew() {
      return new ItemListWrapper(ListBridge.create(PacketMarker.instance().listAccess));
   }
}
