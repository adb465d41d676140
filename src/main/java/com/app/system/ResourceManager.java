package com.app.system;

import app.ui.EntityState;
import app.ui.PlayerStatus;
import app.ui.PositionData;

import com.util.identifier.UniqueIdentifier;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for an EntityState.
 */
public class ResourceManager {
  @Nullable
  private UniqueIdentifier identifier;
  @Nullable
  private PlayerStatus health;
  @Nullable
  private PositionData position;
  
  /**
   * Like the other setters, this stores a possibly null value and returns this, so calls can be
   * chained in any order.
   */
  public ResourceManager setHealth(@Nullable PlayerStatus healthData) {
    this.health = healthData;
    return this;
  }
  
  public ResourceManager setIdentifier(@Nullable UniqueIdentifier targetData) {
    this.identifier = targetData;
    return this;
  }
  
  public ResourceManager setPosition(@Nullable PositionData positionalData) {
    this.position = positionalData;
    return this;
  }
  
  public EntityState build() {
    // Passes position, health and identifier in that order. A field that was never set reaches the
    // EntityState as null.
    return new EntityState(this.position, this.health, this.identifier);
  }
}
