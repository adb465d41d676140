/*
 * Creates task handles through TaskNatives and wraps them; adds no other calls.
 */
package app.ui;

public class TaskWrapper extends ObjectWrapper {
    public TaskWrapper(Object obj) {
        super(obj);
    }

    public static TaskWrapper create() {
        return new TaskWrapper(TaskNatives.create(AppHolder.get().task));
    }
}
