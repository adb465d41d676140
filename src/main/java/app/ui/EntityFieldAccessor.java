/*
 * Wraps an entity handle and exposes its properties and actions, passing the handle with each call
 * to PacketMarker.instance().entityAccess, either directly or through ReflectionHelper, or reading
 * AppHolder.get().entityState for name, health, pitch, yaw and the using flag. Many methods choose
 * a path by comparing ApiLevel.current() with STANDARD_MIN, MODERN_MIN or RECENT_MIN, or by
 * GameVersion checks. Where a check fails, some return fixed values (gravity 0.08, max health 1.0,
 * false, 0 or null) instead of calling the bridge. From RECENT_MIN several values go through an
 * EventGenerator built on the entity's eventSource. The only state kept besides the handle is the
 * static cache array.
 */
package app.ui;

import com.core.validation.DataValidator;
import com.event.management.EventGenerator;
import com.game.config.GameVersion;
import com.util.reflection.ReflectionHelper;

import java.util.Collection;

public class EntityFieldAccessor extends BoundingBox2 {
   /**
    * Shared by all instances. The static initializer sets it to five zeros if nothing has set it
    * by then.
    */
   private static int[] cache;

   public EntityFieldAccessor(Object wrapped) {
      super(wrapped);
   }

   public void init() {
   }

   /** The world the entity is in. */
   public ConnectionSettings getContext() {
      // The handle is not consulted, so every instance returns the same
      // DataStoreWrapper.getWorld() value.
      return DataStoreWrapper.getWorld();
   }

   /** The entity is using the item in its hand (eating, blocking, drawing a bow). */
   public boolean isHolding() {
      return AppHolder.get().entityState.flag(super.handle, "using");
   }

   /**
    * From STANDARD_MIN the reset also passes the handle of Dimension.defaultValue(). Below it the
    * two-argument form is used.
    */
   public void reset() {
      if (ApiLevel.current() >= ApiLevel.STANDARD_MIN) {
         ReflectionHelper.resetWith(PacketMarker.instance().entityAccess, super.handle, Dimension.defaultValue().unwrap());
      } else {
         ReflectionHelper.reset(PacketMarker.instance().entityAccess, super.handle);
      }
   }

   public int getCount() {
      return ReflectionHelper.getCount(PacketMarker.instance().entityAccess, super.handle);
   }

   public boolean isEnabled() {
      return ReflectionHelper.isEnabled(PacketMarker.instance().entityAccess, super.handle);
   }

   public float getSpeed() {
      return ReflectionHelper.getSpeed(PacketMarker.instance().entityAccess, super.handle);
   }

   public void setRadius(float radius) {
      ReflectionHelper.setRadius(PacketMarker.instance().entityAccess, super.handle, radius);
   }

   public Element createVector(Dimension dimension) {
      // Argument wrappers are unwrapped before the bridge call, so here and in the similar methods
      // a null argument throws NullPointerException first.
      return new Element(ReflectionHelper.createVector(PacketMarker.instance().entityAccess, super.handle, dimension.unwrap()));
   }

   public float getHeight() {
      return ReflectionHelper.getHeight(PacketMarker.instance().entityAccess, super.handle);
   }

   /**
    * From RECENT_MIN the width is read from entityAccess.width directly, and older levels go
    * through ReflectionHelper.
    */
   public float getWidth() {
      return ApiLevel.current() >= ApiLevel.RECENT_MIN
         ? PacketMarker.instance().entityAccess.width(super.handle)
         : ReflectionHelper.getWidth(PacketMarker.instance().entityAccess, super.handle);
   }

   /**
    * Below 1.21.4 this returns the constant 0.08 without reading the entity.
    */
   public double getGravity() {
      return GameVersion.MC_1_21_4.isAtLeast()
         ? ReflectionHelper.getGravity(PacketMarker.instance().entityAccess, super.handle)
         : 0.08;
   }

   public void setWidth(float width) {
      ReflectionHelper.setWidth(PacketMarker.instance().entityAccess, super.handle, width);
   }

   /**
    * From 1.20.6 the finder's own handle is passed. Before that, the handle of finder.getPath() is
    * passed, and a null path yields false without calling ReflectionHelper.
    */
   public boolean containsItem(PathFinder finder) {
      if (GameVersion.MC_1_20_6.isAtLeast()) {
         return ReflectionHelper.containsItem(PacketMarker.instance().entityAccess, super.handle, finder.unwrap());
      } else {
         Object path;
         return (path = finder.getPath().unwrap()) == null
            ? false
            : ReflectionHelper.containsItem(PacketMarker.instance().entityAccess, super.handle, path);
      }
   }

   /**
    * The bridge is read only when MC_1_21_4.isAtLeast() and MC_1_21_10.isAtMost() both hold.
    * Otherwise the result is 1.0, both below 1.21.4 and past 1.21.10.
    */
   public float getLabel() {
      return !GameVersion.MC_1_21_4.isAtLeast()
            ? 1.0F
            : (!GameVersion.MC_1_21_10.isAtMost() ? 1.0F : ReflectionHelper.getLabel(PacketMarker.instance().entityAccess, super.handle));
   }

   public float getDepth() {
      return ReflectionHelper.getDepth(PacketMarker.instance().entityAccess, super.handle);
   }

   public boolean isSolid() {
      // False below 1.21.4, whatever the entity's state.
      return GameVersion.MC_1_21_4.isAtLeast()
         ? ReflectionHelper.isSolid(PacketMarker.instance().entityAccess, super.handle)
         : false;
   }

   public void setPosition(GridPosition position) {
      ReflectionHelper.setPosition(PacketMarker.instance().entityAccess, super.handle, position.unwrap());
   }

   /**
    * From MODERN_MIN the four-argument createShape is called with false as its last argument.
    * Below it createLegacyShape takes only size and factor.
    */
   public Context2 createShape(double size, float factor) {
      return ApiLevel.current() >= ApiLevel.MODERN_MIN
         ? new Context2(PacketMarker.instance().entityAccess.createShape(super.handle, size, factor, false))
         : new Context2(PacketMarker.instance().entityAccess.createLegacyShape(super.handle, size, factor));
   }

   public float getYaw() {
      return ReflectionHelper.getYaw(PacketMarker.instance().entityAccess, super.handle);
   }

   public boolean intersects(BoundingBox2 other) {
      return PacketMarker.instance().entityAccess.intersects(super.handle, other.unwrap());
   }

   public void rebuild() {
      ReflectionHelper.rebuild(PacketMarker.instance().entityAccess, super.handle);
   }

   /**
    * From RECENT_MIN this returns null rather than a wrapper, so callers must check for null.
    */
   public ProfileHandle getOwner() {
      return ApiLevel.current() >= ApiLevel.RECENT_MIN
         ? null
         : new ProfileHandle(PacketMarker.instance().entityAccess.owner(super.handle));
   }

   /**
    * Returns null only when MC_1_12_2.isAtMost() holds. Otherwise a missing stack becomes
    * Dimension.defaultValue(), never null.
    */
   public Dimension getStack() {
      if (GameVersion.MC_1_12_2.isAtMost()) {
         return null;
      } else {
         Object stack;
         return (stack = PacketMarker.instance().entityAccess.stack(super.handle)) == null
            ? Dimension.defaultValue()
            : new Dimension(stack);
      }
   }

   /**
    * The bridge result is cast to a raw Collection, so a value of another type throws
    * ClassCastException here.
    */
   public Collection getChildren() {
      return (Collection)ReflectionHelper.getChildren(PacketMarker.instance().entityAccess, super.handle);
   }

   public void setHealth(float health) {
      ReflectionHelper.setHealth(PacketMarker.instance().entityAccess, super.handle, health);
   }

   /**
    * The id becomes the argument each version expects. From 1.21.4 it is an entry looked up by
    * position and mapped to a StateKey. Below that, it is a PositionInput from MODERN_MIN, a
    * PermissionHandle from STANDARD_MIN, and the raw int below STANDARD_MIN.
    */
   public void setTexture(int id) {
      if (GameVersion.MC_1_21_4.isAtLeast()) {
         CollectionHolder holder = RegistryAccess.holder();
         // getAt(id) picks the holder's entry at that position, and getEntryFor maps it to the key
         // whose handle is passed on.
         StateKey key = holder.getEntryFor(holder.getAt(id));
         ReflectionHelper.setTexture(PacketMarker.instance().entityAccess, super.handle, key.unwrap());
      } else {
         if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
            ReflectionHelper.setTexture(PacketMarker.instance().entityAccess, super.handle, PositionInput.byId(id).unwrap());
         } else {
            if (ApiLevel.current() >= ApiLevel.STANDARD_MIN) {
               ReflectionHelper.setLegacyTexture(PacketMarker.instance().entityAccess, super.handle, PermissionHandle.byId(id).unwrap());
            } else {
               ReflectionHelper.setTextureId(PacketMarker.instance().entityAccess, super.handle, id);
            }
         }
      }
   }

   /**
    * Uses the same ReflectionHelper.distanceTo call as getDistance. Only the argument's wrapper
    * type differs.
    */
   public double distanceTo(DataValidator validator) {
      return ReflectionHelper.distanceTo(PacketMarker.instance().entityAccess, super.handle, validator.unwrap());
   }

   /**
    * Uses whichever form of the target the API level needs: positionInput through lookupVector
    * from MODERN_MIN, permissionHandle through toVector below it.
    */
   public GridPosition getVelocity(TargetRef target) {
      return ApiLevel.current() >= ApiLevel.MODERN_MIN
         ? this.lookupVector(target.positionInput())
         : this.toVector(target.permissionHandle());
   }

   public void setFriction(float friction) {
      ReflectionHelper.setFriction(PacketMarker.instance().entityAccess, super.handle, friction);
   }

   /**
    * From RECENT_MIN the value is set on an EventGenerator wrapping the entity's eventSource, and
    * below it through ReflectionHelper. setLifetime, setDamage, getSpeedMultiplier, getDensity and
    * getDurability split the same way.
    */
   public void setOpacity(float opacity) {
      if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
         new EventGenerator(PacketMarker.instance().entityAccess.eventSource(super.handle)).setOpacity(opacity);
      } else {
         ReflectionHelper.setOpacity(PacketMarker.instance().entityAccess, super.handle, opacity);
      }
   }

   public boolean isOnGround() {
      // False below 1.21.4 without reading the entity.
      return GameVersion.MC_1_21_4.isAtLeast()
         ? ReflectionHelper.isOnGround(PacketMarker.instance().entityAccess, super.handle)
         : false;
   }

   public BoundingBox scale(float factor) {
      return new BoundingBox(PacketMarker.instance().entityAccess.scale(super.handle, factor));
   }

   public double getDistance(StateKey key) {
      return ReflectionHelper.distanceTo(PacketMarker.instance().entityAccess, super.handle, key.unwrap());
   }

   /**
    * From RECENT_MIN the input's handle is first mapped through
    * RegistryAccess.holder().getEntryFor and that entry's handle is passed. Below it the input's
    * handle goes straight to ReflectionHelper.accepts, the same call accepts makes.
    */
   public boolean hasTag(PositionInput input) {
      if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
         CollectionHolder holder = RegistryAccess.holder();
         return ReflectionHelper.accepts(PacketMarker.instance().entityAccess, super.handle, holder.getEntryFor(input.unwrap()).unwrap());
      } else {
         return ReflectionHelper.accepts(PacketMarker.instance().entityAccess, super.handle, input.unwrap());
      }
   }

   public float getRotation() {
      return PacketMarker.instance().entityAccess.rotation(super.handle);
   }

   public void setAngle(float angle) {
      ReflectionHelper.setAngle(PacketMarker.instance().entityAccess, super.handle, angle);
   }

   public float rotate(float delta) {
      return PacketMarker.instance().entityAccess.rotate(super.handle, delta);
   }

   public void setTarget(BoundingBox2 target) {
      PacketMarker.instance().entityAccess.setTarget(super.handle, target.unwrap());
   }

   public float multiply(float factor) {
      return ReflectionHelper.multiply(PacketMarker.instance().entityAccess, super.handle, factor);
   }

   public float getSpeedMultiplier() {
      return ApiLevel.current() >= ApiLevel.RECENT_MIN
         ? new EventGenerator(PacketMarker.instance().entityAccess.eventSource(super.handle)).speedMultiplier()
         : ReflectionHelper.getSpeedMultiplier(PacketMarker.instance().entityAccess, super.handle);
   }

   public void setMaxCount(int count) {
      ReflectionHelper.setMaxCount(PacketMarker.instance().entityAccess, super.handle, count);
   }

   /**
    * Does nothing below 1.21.4, and activate is gated the same way.
    */
   public void unlock() {
      if (GameVersion.MC_1_21_4.isAtLeast()) {
         ReflectionHelper.unlock(PacketMarker.instance().entityAccess, super.handle);
      }
   }

   public void setActive(boolean active) {
      ReflectionHelper.setActive(PacketMarker.instance().entityAccess, super.handle, active);
   }

   public boolean isValid() {
      return ReflectionHelper.isValid(PacketMarker.instance().entityAccess, super.handle);
   }

   public void setSize(float size) {
      ReflectionHelper.setSize(PacketMarker.instance().entityAccess, super.handle, size);
   }

   /**
    * Maps the input through the registry holder from RECENT_MIN, exactly as hasTag does, before
    * asking ReflectionHelper.vectorFor.
    */
   public GridPosition lookupVector(PositionInput input) {
      if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
         CollectionHolder holder = RegistryAccess.holder();
         return new GridPosition(ReflectionHelper.vectorFor(PacketMarker.instance().entityAccess, super.handle, holder.getEntryFor(input.unwrap()).unwrap()));
      } else {
         return new GridPosition(ReflectionHelper.vectorFor(PacketMarker.instance().entityAccess, super.handle, input.unwrap()));
      }
   }

   /** The entity's name. */
   public String getKey() {
      return AppHolder.get().entityState.name(super.handle);
   }

   public LabelInfo getLabelInfo() {
      return new LabelInfo(super.handle);
   }

   /** The entity's health as a part of its most (1 at full health). */
   public float getRatio() {
      return AppHolder.get().entityState.health(super.handle) / AppHolder.get().entityState.maxHealth(super.handle);
   }

   /** The entity is the local player. */
   public boolean isPrimary() {
      // Compares references with the local player's handle. The null check keeps a null handle
      // from matching when the player's handle is also null.
      return super.handle != null && super.handle == DataStoreWrapper.getPlayer().unwrap();
   }

   public float getMass() {
      return ReflectionHelper.getMass(PacketMarker.instance().entityAccess, super.handle);
   }

   public boolean isFlying() {
      return ReflectionHelper.isFlying(PacketMarker.instance().entityAccess, super.handle);
   }

   public void setLifetime(float lifetime) {
      if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
         new EventGenerator(PacketMarker.instance().entityAccess.eventSource(super.handle)).setLifetime(lifetime);
      } else {
         ReflectionHelper.setLifetime(PacketMarker.instance().entityAccess, super.handle, lifetime);
      }
   }

   public Object getHandle() {
      return ReflectionHelper.getHandle(PacketMarker.instance().entityAccess, super.handle);
   }

   public void setYaw(float yaw) {
      AppHolder.get().entityState.setYaw(super.handle, yaw);
   }

   public float getPitch() {
      return AppHolder.get().entityState.pitch(super.handle);
   }

   public void setPitch(float pitch) {
      AppHolder.get().entityState.setPitch(super.handle, pitch);
   }

   /** The head yaw {@link #setHeadYaw} sets. */
   public float getHeadYaw() {
      // The value is read from entityState under the name range, while setHeadYaw writes through
      // ReflectionHelper.setRange, so reads and writes take different paths.
      return AppHolder.get().entityState.value(super.handle, "range");
   }

   public void setHeadYaw(float headYaw) {
      ReflectionHelper.setRange(PacketMarker.instance().entityAccess, super.handle, headYaw);
   }

   public void setWeight(float weight) {
      ReflectionHelper.setWeight(PacketMarker.instance().entityAccess, super.handle, weight);
   }

   public int getLevel() {
      return PacketMarker.instance().entityAccess.level(super.handle);
   }

   public void setSlot(int slot) {
      PacketMarker.instance().entityAccess.setSlot(super.handle, slot);
   }

   public boolean accepts(PermissionHandle permission) {
      return ReflectionHelper.accepts(PacketMarker.instance().entityAccess, super.handle, permission.unwrap());
   }

   public float getPower() {
      return PacketMarker.instance().entityAccess.power(super.handle);
   }

   public void setData(Object data) {
      ReflectionHelper.setData(PacketMarker.instance().entityAccess, super.handle, data);
   }

   public float getDensity() {
      return ApiLevel.current() >= ApiLevel.RECENT_MIN
         ? new EventGenerator(PacketMarker.instance().entityAccess.eventSource(super.handle)).density()
         : ReflectionHelper.getDensity(PacketMarker.instance().entityAccess, super.handle);
   }

   public boolean isReady() {
      // False below STANDARD_MIN without calling ReflectionHelper.
      return ApiLevel.current() < ApiLevel.STANDARD_MIN
         ? false
         : ReflectionHelper.isReady(PacketMarker.instance().entityAccess, super.handle);
   }

   /**
    * Uses the same wrapRecord call as wrapShape, passing a StateKey's handle instead of a
    * validator's.
    */
   public RecordAccessor wrapBounds(StateKey key) {
      return new RecordAccessor(ReflectionHelper.wrapRecord(PacketMarker.instance().entityAccess, super.handle, key.unwrap()));
   }

   public float getSpread() {
      return ReflectionHelper.getSpread(PacketMarker.instance().entityAccess, super.handle);
   }

   public BoundingBox offset(double distance, boolean flag, BoundingBox box) {
      return new BoundingBox(
         ReflectionHelper.offset(PacketMarker.instance().entityAccess, super.handle, distance, flag, box.unwrap())
      );
   }

   public BoundingBox inflate(float amount) {
      return new BoundingBox(PacketMarker.instance().entityAccess.inflate(super.handle, amount));
   }

   public void setDamage(float damage) {
      if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
         new EventGenerator(PacketMarker.instance().entityAccess.eventSource(super.handle)).setDamage(damage);
      } else {
         ReflectionHelper.setDamage(PacketMarker.instance().entityAccess, super.handle, damage);
      }
   }

   /**
    * Returns entityAccess.currentIndex only when the entity's stack equals the dimension's handle
    * by equals. It returns 0 below STANDARD_MIN, with no stack, or with a different stack, so 0
    * also stands for a real index of 0.
    */
   public int indexOf(Dimension dimension) {
      if (ApiLevel.current() < ApiLevel.STANDARD_MIN) {
         return 0;
      } else {
         Object stack;
         if ((stack = PacketMarker.instance().entityAccess.stack(super.handle)) == null) {
            return 0;
         } else {
            return stack.equals(dimension.unwrap()) ? PacketMarker.instance().entityAccess.currentIndex(super.handle) : 0;
         }
      }
   }

   public int getIndex() {
      return ReflectionHelper.getIndex(PacketMarker.instance().entityAccess, super.handle);
   }

   public void activate() {
      if (GameVersion.MC_1_21_4.isAtLeast()) {
         ReflectionHelper.activate(PacketMarker.instance().entityAccess, super.handle);
      }
   }

   public float getLength() {
      return PacketMarker.instance().entityAccess.length(super.handle);
   }

   public int getCapacity() {
      return PacketMarker.instance().entityAccess.capacity(super.handle);
   }

   public float getElasticity() {
      return ReflectionHelper.getElasticity(PacketMarker.instance().entityAccess, super.handle);
   }

   public GridPosition toVector(PermissionHandle permission) {
      return new GridPosition(
         ReflectionHelper.vectorFor(PacketMarker.instance().entityAccess, super.handle, permission.unwrap())
      );
   }

   /**
    * Writes only when MC_1_21_4.isAtLeast() and MC_1_21_10.isAtMost() both hold, the same range
    * getLabel reads in. Otherwise the call is silently ignored.
    */
   public void setHardness(float hardness) {
      if (GameVersion.MC_1_21_4.isAtLeast()) {
         if (!GameVersion.MC_1_21_10.isAtMost()) {
            return;
         }

         ReflectionHelper.setHardness(PacketMarker.instance().entityAccess, super.handle, hardness);
      }
   }

   /**
    * Chooses hasTag with positionInput from MODERN_MIN, and accepts with permissionHandle below
    * it, the same split getVelocity makes.
    */
   public boolean isCompatible(TargetRef target) {
      return ApiLevel.current() >= ApiLevel.MODERN_MIN ? this.hasTag(target.positionInput()) : this.accepts(target.permissionHandle());
   }

   public void setOffset(int offset) {
      ReflectionHelper.setOffset(PacketMarker.instance().entityAccess, super.handle, offset);
   }

   public BoundingBox multiplyBox(BoundingBox box) {
      return new BoundingBox(
         ReflectionHelper.multiplyBox(PacketMarker.instance().entityAccess, super.handle, box.unwrap())
      );
   }

   /**
    * Static, so it takes no entity handle and only the shared entityAccess.
    */
   public static EntityUuidHandle createBlank() {
      return new EntityUuidHandle(ReflectionHelper.createBlank(PacketMarker.instance().entityAccess));
   }

   public RecordAccessor wrapShape(DataValidator validator) {
      return new RecordAccessor(ReflectionHelper.wrapRecord(PacketMarker.instance().entityAccess, super.handle, validator.unwrap()));
   }

   /**
    * Final, so subclasses cannot change it. Below 1.21.4 it returns 1.0, whereas getMaxValue reads
    * entityState instead.
    */
   public final float getMaxHealth() {
      return GameVersion.MC_1_21_4.isAtLeast()
         ? ReflectionHelper.getMaxHealth(PacketMarker.instance().entityAccess, super.handle)
         : 1.0F;
   }

   public int getRemaining() {
      return ReflectionHelper.getRemaining(PacketMarker.instance().entityAccess, super.handle);
   }

   public void destroy() {
      ReflectionHelper.destroy(PacketMarker.instance().entityAccess, super.handle);
   }

   public void setVisible(boolean visible) {
      PacketMarker.instance().entityAccess.setVisible(super.handle, visible);
   }

   public float getDurability() {
      return ApiLevel.current() >= ApiLevel.RECENT_MIN
         ? new EventGenerator(PacketMarker.instance().entityAccess.eventSource(super.handle)).durability()
         : ReflectionHelper.getDurability(PacketMarker.instance().entityAccess, super.handle);
   }

   public Element getOrigin() {
      return new Element(ReflectionHelper.getOrigin(PacketMarker.instance().entityAccess, super.handle));
   }

   /**
    * Returns the shared array itself, so writes into it are seen by every caller, and setCache
    * replaces it for all instances.
    */
   public static int[] getCache() {
      return cache;
   }

   public static void setCache(int[] values) {
      cache = values;
   }

   static {
      // Runs once at class initialization and keeps an array already set by then. Otherwise it
      // installs a new five-element array of zeros.
      if (getCache() == null) {
         setCache(new int[5]);
      }
   }

   /** The most a health bar of the entity shows: its maximum health. */
   public float getMaxValue() {
      return AppHolder.get().entityState.maxHealth(super.handle);
   }
}
