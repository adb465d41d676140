package com.app.event;

import app.ui.EventHandler2;
import app.ui.EventPriority;
import app.ui.IdPool;
import app.ui.InputListener;
import app.ui.PacketEvent;
import app.ui.PacketPayload;
import app.ui.PacketReader;

import com.app.exception.SystemException;
import com.reflection.core.ClassRegistry;

/**
 * Listener that cancels packets whose id is held in the id pool.
 */
public class EventListener implements InputListener {
	/**
	 * Cancels a packet of the filtered type when the id read from it is in the id pool.
	 * 
	 * @param event The PacketEvent containing the packet being processed
	 */
	@EventHandler2(priority = EventPriority.LOWEST)
	public void handlePacket(PacketEvent event) {
		// Packets of any other type pass through untouched.
		PacketPayload packetInstance = event.getPacket();
		
		// Only packets of the filtered type carry an id to check
		if (packetInstance.isOfType(ClassRegistry.filteredPacket)) {
			// A fresh reader starts at the beginning of the data, so the id is the packet's first
			// int.
			PacketReader packetReader = new PacketReader(packetInstance.getData());
			int packetId = packetReader.readInt();
			
			try {
				// Only ever cancels. An event canceled earlier stays canceled when the id is not
				// in the pool.
				if (IdPool.contains(packetId)) {
					event.setCanceled(true);
				}
			} catch (SystemException e) {
				throw passThrough(e);
			}
		}
	}

	private static SystemException passThrough(SystemException exception) {
		return exception;
	}
}
