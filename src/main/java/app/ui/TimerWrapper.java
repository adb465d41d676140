/*
 * Wraps a timer handle. Most calls go to the holder's timer object, but setTimerValue goes through
 * TimerNatives instead. schedule calls unwrap() on all three arguments, so each must be non-null,
 * and getTimer wraps its result in a new Cluster on every call.
 */
package app.ui;

import com.app.error.ExceptionHandler;

public class TimerWrapper extends ObjectWrapper {
    public TimerWrapper(Object obj) {
        super(obj);
    }

    public float getRemaining() {
        return AppHolder.get().timer.getRemaining(this.handle);
    }

    public void setTimerValue(EncryptionState encryptionState) {
        TimerNatives.setTimerValue(AppHolder.get().timer, this.handle, encryptionState.unwrap());
    }

    public Cluster getTimer() {
        return new Cluster(AppHolder.get().timer.getTimer(this.handle));
    }

    public void schedule(EntityFieldAccessor entityFieldAccessor, Cluster tileCluster, ExceptionHandler exceptionHandler) {
        AppHolder.get().timer.schedule(this.handle, entityFieldAccessor.unwrap(), tileCluster.unwrap(), exceptionHandler.unwrap());
    }

    public float getElapsed() {
        return AppHolder.get().timer.getElapsed(this.handle);
    }
}
