package com.app.service;

import app.ui.ProcessOwner;
import app.ui.Task;

/**
 * Task that shuts its owner down.
 */
class RequestProcessor implements Task {
  final ProcessOwner owner;
  
  RequestProcessor(ProcessOwner owner) {
    this.owner = owner;
  }
  
  @Override
  public void run() {
    ProcessOwner.setRunning(this.owner, false);
    this.owner.getTimer().setActive(false);
    this.owner.setEnabled(false);
  }
}
