package com.data.model;

import app.ui.AbstractModule;
import app.ui.AttributeHandle;
import app.ui.BoundingBox2;
import app.ui.ConnectionSettings;
import app.ui.Context2;
import app.ui.DataStoreWrapper;
import app.ui.EntityFieldAccessor;
import app.ui.GeometryUtil;

import com.reflection.core.ClassRegistry;
import com.system.resource.ResourceAllocator;

public class NumericDataContainer extends AbstractModule {
   public double nearestDistance = 99.0D;
   public BoundingBox2 nearestEntity;

   public NumericDataContainer(int id) {
      super(id);
   }

   @Override
   public void updateTarget(EntityFieldAccessor tracked) {
      ConnectionSettings world = tracked.getContext();
      if (!world.isNull() && (this.lastContext == null || !this.lastContext.isLoaded() || world.equals(this.lastContext))) {
         boolean hurtByPlayer = GeometryUtil.checkRange(tracked, 10.0D, 60.0D, true);
         for (Object i : DataStoreWrapper.getWorld().getEntities()) {
            if (ClassRegistry.targetClass.isInstance(i)) {
               ResourceAllocator entity = new ResourceAllocator(i);
               AttributeHandle player = DataStoreWrapper.getPlayer();
               double dist = GeometryUtil.distance(player.getX(), 0.0D, player.getZ(), entity.getX(), 0.0D, entity.getZ());
               if (dist <= 7.0D && dist < this.nearestDistance) {
                  this.nearestDistance = dist;
                  this.nearestEntity = entity;
               }
            }
         }

         if (this.nearestDistance != 99.0D || hurtByPlayer) {
            this.activate();
         } else {
            this.reset();
         }

         if (this.active) {
            if (GeometryUtil.countHits(tracked, 10) == 0) {
               this.reset();
            } else if (GeometryUtil.isAttacking(tracked)) {
               ++this.counter;
               if (this.counter >= 40) {
                  this.reset();
               }
            } else {
               this.counter = 0;
            }

            if (this.cooldown > 0) {
               --this.cooldown;
            } else {
               this.reset();
            }
         }

         Context2 hit = DataStoreWrapper.getFunction();
         boolean holding = false;
         if (hit.isHit() && hit.getSource().isHit()) {
            if (tracked.isHolding()) {
               holding = true;
            }

            if (holding) {
               this.activate();
            }
         }

         this.lastContext = world;
      } else {
         this.reset();
      }
   }

   @Override
   public void reset() {
      this.active = false;
      this.lastContext = DataStoreWrapper.getWorld();
      this.counter = 0;
      this.cooldown = 0;
      this.nearestDistance = 99.0D;
      this.nearestEntity = null;
   }
}
