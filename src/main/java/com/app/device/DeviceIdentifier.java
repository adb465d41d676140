package com.app.device;

import app.ui.BaseNetworkRequest;

import com.network.communication.NetworkChannelHandler;
import com.security.identity.UuidSecurityManager;

import java.util.UUID;

/**
 * Request carrying a device's serial, UUID and timestamp, all fixed at construction.
 */
public class DeviceIdentifier extends BaseNetworkRequest {
   private final String serial;
   private final UUID uuid;
   private final long timestamp;

   public String getSerial() {
      return this.serial;
   }

   public UUID getUuid() {
      return this.uuid;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Reads timestamp, UUID and serial from the manager once; later changes on the manager do not
    * reach this request.
    */
   public DeviceIdentifier(NetworkChannelHandler handler, UuidSecurityManager manager) {
      this(handler, manager.getTimestamp(), manager.getUuid(), manager.getSerial());
   }

   public DeviceIdentifier(NetworkChannelHandler handler, long timestamp, UUID uuid, String serial) {
      super(handler);
      this.timestamp = timestamp;
      this.uuid = uuid;
      this.serial = serial;
   }
}
