/*
 * Carries a player's health, max health, absorption, hurt time and potion effect levels, and moves
 * them to and from a PacketBuffer. The reading constructor and write use the same field order, so
 * a status written by one side is read back intact by the other.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerStatus {
   private final float health;
   private final int hurtTime;
   private final float absorption;
   private final float maxHealth;
   private final Map<Short, Integer> potionEffects;

   public float getHealth() {
      return this.health;
   }

   /**
    * Fields are read in wire order: health, maxHealth, absorption, hurtTime, then the effect count
    * and the pairs.
    */
   PlayerStatus(PacketBuffer buffer) {
      this.health = buffer.readFloat();
      this.maxHealth = buffer.readFloat();
      this.absorption = buffer.readFloat();
      this.hurtTime = buffer.readInt();
      // Insertion order is kept, so write emits effects in the order they were read.
      this.potionEffects = new LinkedHashMap<>();
      int effectCount = buffer.readVarInt();

      for(int i = 0; i < effectCount; ++i) {
         short effectId = buffer.readShort();
         int level = buffer.readVarInt();
         // A repeated effect id overwrites the earlier level, leaving fewer entries than the count
         // read.
         this.potionEffects.put(effectId, level);
      }
   }

   public PlayerStatus(float health, float maxHealth, float absorption, int hurtTime, Map<Short, Integer> potionEffects) {
      this.health = health;
      this.maxHealth = maxHealth;
      this.absorption = absorption;
      this.hurtTime = hurtTime;
      // Keeps the given map itself rather than a copy.
      this.potionEffects = potionEffects;
   }

   public float getMaxHealth() {
      return this.maxHealth;
   }

   public void write(PacketBuffer buffer) {
      buffer.writeFloat(this.health);
      buffer.writeFloat(this.maxHealth);
      buffer.writeFloat(this.absorption);
      buffer.writeInt(this.hurtTime);
      // The count written matches the number of pairs the loop emits, which the reader relies on.
      buffer.writeVarInt(this.potionEffects.size());

      for(Map.Entry<Short, Integer> entry : this.potionEffects.entrySet()) {
         buffer.writeShort(entry.getKey());
         buffer.writeVarInt(entry.getValue());
      }
   }

   public float getAbsorption() {
      return this.absorption;
   }

   public int getHurtTime() {
      return this.hurtTime;
   }

   public Map<Short, Integer> getPotionEffects() {
      return this.potionEffects;
   }
}
