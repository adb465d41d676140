package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game's modern render queue: calls are queued during the frame and run, priority
 * ones first, when the frame advances ({@link #update(float)}).
 */
public final class RenderQueue {
    private static final RenderQueue INSTANCE = new RenderQueue();
    private final List<DrawCall> priority = new ArrayList<>();
    private final List<DrawCall> normal = new ArrayList<>();
    /** Calls run by the last update, in order. */
    public final List<DrawCall> lastRun = new ArrayList<>();

    public static RenderQueue getInstance() {
        return INSTANCE;
    }

    public void enqueue(DrawCall call) {
        normal.add(call);
    }

    public void enqueuePriority(DrawCall call) {
        priority.add(call);
    }

    public void update(float partialTicks) {
        lastRun.clear();
        lastRun.addAll(priority);
        lastRun.addAll(normal);
        priority.clear();
        normal.clear();
        for (DrawCall call : lastRun) {
            call.run();
        }
    }
}
