/*
 * Carries a ping, made of a target type, a sender id and PingData, read from and written to a
 * PacketBuffer. readFrom and writeTo use the same order, enum then long then PingData. They must
 * stay in step for a packet to round-trip.
 */
package app.ui;

import com.core.interfaces.DataTransformInterface;

public class PingPacket implements DataTransformInterface {
   private long senderId;
   private PingData pingData;
   private static String key;
   private PingTargetType targetType;

   public PingTargetType getPingTargetType() {
      return this.targetType;
   }

   public PingData getPingData() {
      return this.pingData;
   }

   public long getSenderId() {
      return this.senderId;
   }

   @Override
   public void readFrom(PacketBuffer packetBuffer) {
      this.targetType = packetBuffer.readEnum(PingTargetType.class);
      this.senderId = packetBuffer.readLong();
      // PingData reads its own fields from the buffer, consuming the bytes that follow the sender
      // id.
      this.pingData = new PingData(packetBuffer);
   }

   @Override
   public void writeTo(PacketBuffer packetBuffer) {
      packetBuffer.writeEnum(this.targetType);
      packetBuffer.writeLong(this.senderId);
      this.pingData.writeTo(packetBuffer);
   }

   /**
    * All fields start unset, so readFrom must run before writeTo on an instance made this way.
    */
   public PingPacket() {
   }

   public PingPacket(PingTargetType targetType, long senderId, PingData pingData) {
      this.targetType = targetType;
      this.senderId = senderId;
      this.pingData = pingData;
   }

   static {
      if (getKey() != null) {
         setKey("VASlOc");
      }

   }

   public static String getKey() {
      return key;
   }

   public static void setKey(String key) {
      PingPacket.key = key;
   }
}
