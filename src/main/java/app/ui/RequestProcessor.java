package app.ui;

/**
 * A request whose work is done when it is processed, possibly later and more than once.
 */
public class RequestProcessor {
    private final Runnable work;

    public RequestProcessor(Runnable work) {
        this.work = work;
    }

    /**
     * Runs the work on every call, with no guard against repeats; a null request throws
     * NullPointerException.
     */
    public static void process(RequestProcessor request) {
        request.work.run();
    }
}
