/*
 * Registers block and item handler classes with the app's class registry, under the registry key
 * for this resolver that the constructor passes up.
 */
package com.app.service;

import app.ui.AppHolder;
import app.ui.BlockHandler;
import app.ui.Client;
import app.ui.ClassBinder;
import app.ui.ItemHandler;

import com.reflection.core.ClassRegistry;

public class DataResolver extends ClassBinder {
  public DataResolver() {
    super(ClassRegistry.DATA_RESOLVER);
  }
  
  @Override
  public void register() {
    // Both bindings use the same class table and an empty string as their last argument.
    bindBlock(AppHolder.get().registry.classes, BlockHandler.class, "");
    bindItem(AppHolder.get().registry.classes, ItemHandler.class, "");
  }
}
