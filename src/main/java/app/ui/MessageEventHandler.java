/*
 * Drops or rewrites chat packets through an EventMessageBus, skipping every non-chat packet and
 * returning early when GameVersion.MC_1_20_6.isAtLeast() holds.
 */
package app.ui;

import com.app.events.EventMessageBus;
import com.game.config.GameVersion;
import com.reflection.core.ClassRegistry;

public class MessageEventHandler implements Tagged {
   @Subscribe(
      priority = EventPriority.LOW
   )
   public void onPacket(PacketEvent event) {
      if (!event.getPacket().isOfType(ClassRegistry.CHAT_PACKET)) {
         return;
      }

      if (GameVersion.MC_1_20_6.isAtLeast()) {
         return;
      }

      FilterHandle handle = new FilterHandle(event.getPacket().getHandle());
      EventMessageBus bus = new EventMessageBus(handle.getFilter());
      bus.fire();
      // A canceled bus cancels the whole packet; otherwise the bus's possibly changed message
      // replaces the packet's original filter.
      if (bus.isCanceled()) {
         event.setCanceled(true);
      } else {
         handle.setFilter(bus.getMessage());
      }
   }
}
