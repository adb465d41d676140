/*
 * Declares speed and distance getters and a velocity setter that takes x and z.
 */
package com.app.service;

public interface DataOperations {
  double getSpeed();
  void setVelocity(double x, double z);
  double getDistance();
}
