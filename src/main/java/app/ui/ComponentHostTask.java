/*
 * Wraps a ComponentHost as a Task whose run calls its handleTask method.
 */
package app.ui;

class ComponentHostTask implements Task {
    final ComponentHost target;

    ComponentHostTask(ComponentHost target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.handleTask();
    }
}
