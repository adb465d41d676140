/*
 * Extends NetworkHandler and streams the items of its unwrapped object from the holder's stream
 * object, wrapping each one lazily as a SoundEvent.
 */
package app.ui;

import com.network.core.NetworkHandler;

import java.util.stream.Stream;

public class StreamWrapper extends NetworkHandler {
    public StreamWrapper(Object obj) {
        super(obj);
    }

    public Stream<SoundEvent> streamItems() {
        return AppHolder.get().stream.streamItems(unwrap()).map(SoundEvent::new);
    }
}
