package app.ui;

/**
 * Constants of one context.
 */
class ConstantGroup {
    final ConstantContext owner;

    ConstantGroup(ConstantContext owner) {
        // A group belongs to exactly one context for its whole life.
        this.owner = owner;
    }
}
