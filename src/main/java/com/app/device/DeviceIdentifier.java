package com.app.device;

import app.ui.BaseNetworkRequest;

import com.network.communication.NetworkChannelHandler;
import com.security.identity.UuidSecurityManager;

import java.util.UUID;

/**
 * A friend added (an accepted friend request): the friend's name, game UUID and social id, all
 * fixed at construction.
 */
public class DeviceIdentifier extends BaseNetworkRequest {
   private final String name;
   private final UUID uuid;
   private final long id;

   public String getName() {
      return this.name;
   }

   public UUID getUuid() {
      return this.uuid;
   }

   public long getId() {
      return this.id;
   }

   /**
    * Reads id, UUID and name from the friend's account once; later changes on the account do not
    * reach this event.
    */
   public DeviceIdentifier(NetworkChannelHandler handler, UuidSecurityManager friend) {
      this(handler, friend.getId(), friend.getUuid(), friend.getName());
   }

   public DeviceIdentifier(NetworkChannelHandler handler, long id, UUID uuid, String name) {
      super(handler);
      this.id = id;
      this.uuid = uuid;
      this.name = name;
   }
}
