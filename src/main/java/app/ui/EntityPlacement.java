/*
 * Keeps an 18 by 18 shape placed above a tracked tile. handleInput drops the tile once it is
 * removed or locked, then looks up a replacement for the same tier through ConnectionSettings.
 * When a live tile is found, it moves the shape to that tile's bounds. createShape packs the
 * parent id, tier, position, scale and rotation into PingData.
 */
package app.ui;

import com.system.config.SystemConfiguration;

import org.jetbrains.annotations.Nullable;

public class EntityPlacement extends BoundedShape {

   private final int tier;

   @Nullable
   private Long parentId;

   @Nullable
   private BoundingBox2 source;

   public EntityPlacement(
         SystemConfiguration configuration,
         @Nullable Long parentId,
         BoundingBox2 source)
   {
      super(configuration, boundsOf(source));
      this.parentId = parentId;
      tier   = source.getId();
      this.source = source;

      setWidth(18.0);
      setHeight(18.0);
   }

   /**
    * Raises y by the tile's height plus 0.15. Example: y 10 with height 2 gives 12.15.
    */
   public static double[] boundsOf(BoundingBox2 tile)
   {
      return new double[]{
            tile.getX(),

            tile.getY() + (tile.getHeight() + 0.15),

            tile.getZ()
      };
   }

   /**
    * With no source tile, the position stays at these coords until handleInput finds a live tile
    * for this tier.
    */
   public EntityPlacement( SystemConfiguration configuration,
         @Nullable Long parentId,
         int tier,
         double[] coords)
   {
      super(configuration, coords);
      this.parentId = parentId;
      this.tier = tier;

      setWidth(18.0);
      setHeight(18.0);
   }

   @Override
   public PingData createShape()
   { return PingData.create(parentId, tier, getPosition(), getScale(), getRotation()); }

   @Override
   public void handleInput(ConnectionSettings settings)
   {
      if(source != null)
         if(source.isRemoved() || source.isLocked())
         { source = null; }

      // A replacement is taken only when it exists, is alive and is not locked. Otherwise source
      // stays null and the position is left unchanged.
      if(source == null) {
         BoundingBox2 candidate = settings.getTile(tier);
         if (candidate != null && candidate.isAlive())
            if(!candidate.isLocked()) source      = candidate;
      }

      if(source == null || !source.isAlive()) return;
      setCurrentState(boundsOf(source));
   }
}
