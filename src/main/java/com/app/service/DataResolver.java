package com.app.service;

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
    // Both bindings read the same registry class table and pass the same empty string as the final
    // argument.
    bindBlock(Client.instance.getApp().registry.classes, BlockHandler.class, "");
    bindItem(Client.instance.getApp().registry.classes, ItemHandler.class, "");
  }
}
