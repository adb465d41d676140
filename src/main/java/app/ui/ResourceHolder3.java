package app.ui;

/**
 * A held resource that is given back once ({@link ResourceReleaser2}).
 */
class ResourceHolder3 {
    private final AutoCloseable resource;
    private boolean released;

    ResourceHolder3(AutoCloseable resource) {
        this.resource = resource;
    }

    static void release(ResourceHolder3 holder) {
        if (holder.released) {
            return;
        }
        // Marked released before closing, so a close that throws is not tried again on a later
        // call.
        holder.released = true;
        try {
            holder.resource.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
