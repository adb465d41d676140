package com.app.session;

import app.ui.AppHolder;
import app.ui.NameHolder;
import app.ui.ObjectWrapper;
import app.ui.ShaderWrapper;
import app.ui.TrackerFactory;

public class SessionTracker extends ObjectWrapper {
  /**
   * getSnapshot uses this tracker's handle, while the static createSnapshot works on the tracker
   * table with no handle.
   */
  public NameHolder getSnapshot() {
    return new NameHolder(TrackerFactory.getSnapshot(AppHolder.get().trackers, handle));
  }
  
  public ShaderWrapper track(NameHolder name) {
    return new ShaderWrapper(TrackerFactory.track(AppHolder.get().trackers, handle, name.unwrap()));
  }
  
  public SessionTracker(Object value) {
    super(value);
  }
  
  public static NameHolder createSnapshot() {
    return new NameHolder(TrackerFactory.createSnapshot(AppHolder.get().trackers));
  }
}
