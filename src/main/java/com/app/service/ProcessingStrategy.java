/*
 * Strategy with an event hook on a grid position and a parameter setter.
 */
package com.app.service;

import app.ui.GridPosition;

public interface ProcessingStrategy {
  /**
   * Drops the trailing boolean and forwards the other five arguments unchanged to applyParams.
   */
  default void applyDefault(float partialTicks, float yaw, int pitchOffset, int z, float offset, boolean ignoredNormal) {
    applyParams(partialTicks, yaw, pitchOffset, z, offset);
  }
  
  void onEvent(GridPosition start);
  void applyParams(float partialTicks, float yaw, int pitchOffset, int z, float offset);
}
