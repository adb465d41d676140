package com.app.service;

import app.ui.EntityFieldAccessor;
import app.ui.EntityHolder;
import app.ui.VectorBase;

/**
 * Vector built from x and y that stays tied to an entity holder.
 */
class ServiceExecutor extends VectorBase {
  final EntityHolder entity;
  
  @Override
  public EntityFieldAccessor getEntity() {
    // Asks the holder for its state on every call instead of caching it.
    return entity.getState();
  }
  
  ServiceExecutor(EntityHolder entity, double x, double y) {
    super(x, y);
    this.entity = entity;
  }
}
