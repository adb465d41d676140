/*
 * Runs a widget's prepare, execute and finish steps, in that order, as one task.
 */
package app.ui;

class PhaseRunner implements Task {
    final Widget2 widget;

    PhaseRunner(Widget2 widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        this.widget.prepare();
        this.widget.execute();
        this.widget.finish();
    }
}
