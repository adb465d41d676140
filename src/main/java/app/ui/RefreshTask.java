/*
 * Toggles a host module's enabled flag each time it runs and mirrors the new state into a
 * callback's selection, then asks the callback to update.
 */
package app.ui;

class RefreshTask implements Task {
    final ModuleHost host;
    final Callback2 callback;

    RefreshTask(ModuleHost host, Callback2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Running and refreshing are the same action, so every run toggles the flag again.
        refresh();
    }

    // Flips the host's enabled flag, then pushes the matching state to the callback.
    @Override
    public void refresh() {
        boolean enabled = !ModuleHost.isEnabled(host);
        ModuleHost.setEnabled(host, enabled);
        if (ModuleHost.isEnabled(host)) {
            callback.setSelection(host.getSelection());
            host.onEnabled();
        } else {
            callback.setSelection(null);
            host.onDisabled();
        }
        callback.update();
    }
}
