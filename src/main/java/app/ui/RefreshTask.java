package app.ui;

class RefreshTask implements Task {
    final ModuleHost state;
    final Callback2 callback;

    RefreshTask(ModuleHost host, Callback2 callback) {
        this.state = host;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Every run toggles the flag again.
        refresh();
    }

    // Flips the host's enabled flag, then pushes the matching state to the callback.
    @Override
    public void refresh() {
        ModuleHost host = state;
        boolean enabled = !ModuleHost.isEnabled(state);
        ModuleHost.setEnabled(host, enabled);
        // Rereads the flag after setting it, so the branch follows what setEnabled stored.
        if (ModuleHost.isEnabled(state)) {
            callback.setSelection(state.getSelection());
            state.onEnabled();
        } else {
            callback.setSelection(null);
            state.onDisabled();
        }
        callback.update();
    }
}
