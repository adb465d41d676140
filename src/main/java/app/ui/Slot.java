/*
 * Holds a named task together with its retry count.
 */
package app.ui;

class Slot {
    String name;
    Task task;
    int retries;

    Slot(String name, Task task, int retries) {
        this.name = name;
        this.task = task;
        this.retries = retries;
    }
}
