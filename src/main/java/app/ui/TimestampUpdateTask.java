/*
 * Task that refreshes the client screen, records the current time as the owner's last update, then
 * deactivates the owner's status view.
 */
package app.ui;

class TimestampUpdateTask implements Task {

    final ComponentHost owner;

    TimestampUpdateTask(final ComponentHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Client.instance.getScreen().refresh();
        ComponentHost.setLastUpdated(this.owner, System.currentTimeMillis());
        ComponentHost.getStatusView(this.owner).setActive(false);
    }
}
