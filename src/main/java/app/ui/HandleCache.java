package app.ui;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The client's shared cache of handles: released ones wait here to be handed out again.
 */
public class HandleCache {
    private final Deque<CacheHandle> free = new ArrayDeque<>();

    public synchronized void release(CacheHandle handle) {
        free.push(handle);
    }
}
