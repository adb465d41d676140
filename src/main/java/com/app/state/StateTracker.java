/*
 * One node of a parent-linked chain, holding a NavNode state and its depth.
 */
package com.app.state;

import app.ui.NavNode;

public class StateTracker {
  public int depth;
  public NavNode state;
  public StateTracker parent;
  
  StateTracker(NavNode state, int depth, StateTracker parent) {
    this.state = state;
    this.depth = depth;
    this.parent = parent;
  }
}
