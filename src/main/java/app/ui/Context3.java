package app.ui;

/** A world a range renderer draws; its source is what the range's shape stands for. */
class Context3 {
    private final Object source;

    Context3(Object source) {
        // Kept as given, with no check; source() returns the same object.
        this.source = source;
    }

    Object source() {
        return source;
    }
}
