/*
 * Wraps service objects taken from the app's service table. fromKey looks an object up by key,
 * fromName creates one by name, and getLabel turns the wrapped value back into a label. When the
 * named game version is current, fromKey and getLabel first run the client's compatibility check.
 */
package com.app.service;

import app.ui.AppHolder;
import app.ui.Client;
import app.ui.ServiceLocator;
import app.ui.ServiceWrapper;

import com.game.config.GameVersion;

public class BaseService extends ServiceWrapper {
  public static BaseService fromKey(String key) {
    if(GameVersion.MC_1_20_6.isCurrent())
      Client.checkCompatibility();
    return new BaseService(ServiceLocator.locate(AppHolder.get().services, key));
  }
  
  public String getLabel() {
    if(GameVersion.MC_1_16_5_ACTUAL.isCurrent())
      Client.checkCompatibility();
    // Resolves the value held by the wrapper through the same service table that fromKey and
    // fromName use.
    return AppHolder.get().services.resolve(getValue());
  }
  
  public BaseService(Object value) {
    super(value);
  }
  
  public static BaseService fromName(String name) {
    return new BaseService(AppHolder.get().services.create(name));
  }
}
