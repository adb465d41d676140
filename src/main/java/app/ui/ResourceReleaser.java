/*
 * Releases a handle on refresh: cache handles go back to the client's cache, stateful ones are
 * deactivated.
 */
package app.ui;

import com.security.crypto.CipherGenerator;

class ResourceReleaser implements Task {
    final Handle target;
    final Holder owner;

    ResourceReleaser(Holder holder, Handle handle) {
        owner = holder;
        target = handle;
    }

    @Override
    public void refresh() {
        if (target instanceof CacheHandle) {
            Client.instance.getCache().release((CacheHandle) target);
        } else if (target instanceof StatefulHandle) {
            ((StatefulHandle) target).getState().setActive(false);
        }
        // Runs for every handle, including ones neither branch matches.
        CipherGenerator.reset();
    }
}
