package app.ui;

import com.ui.core.UIComponentManager;

class ManagedScreen extends AsyncTask {
    final UIComponentManager manager;

    ManagedScreen(UIComponentManager manager, SelectionState state) {
        super(state);
        this.manager = manager;
    }

    /**
     * Each time this task stops, the shared client state is updated.
     */
    @Override
    public void onStop() {
        Client.instance.state().update();
    }
}
