/*
 * When run, selects the stored item in the target panel's view, refreshes that view, then closes
 * the panel.
 */
package app.ui;

class TaskRunner implements Task {
  final TaskPanel target;
  final Item argument;

  TaskRunner(TaskPanel target, Item argument) {
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void run() {
    TaskPanel.getView(this.target).select(this.argument);
    TaskPanel.getView(this.target).refresh();
    this.target.close();
  }
}
