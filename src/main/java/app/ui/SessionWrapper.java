/*
 * Starts tracking for a name by passing this handle and the name's unwrapped object to the
 * holder's session object, and returns the result as a SessionTracker.
 */
package app.ui;

import com.app.session.SessionTracker;

public class SessionWrapper extends ObjectWrapper {
    public SessionWrapper(Object obj) {
        super(obj);
    }

    public SessionTracker trackSession(NameHolder nameHolder) {
        return new SessionTracker(AppHolder.get().session.track(this.handle, nameHolder.unwrap()));
    }
}
