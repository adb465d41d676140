package app.ui;

/**
 * An action builder that starts from another builder's shared fields.
 */
public class ActionBuilder extends ComponentBuilder<ActionBuilder> {
    /**
     * Package-private; code outside the package gets one through ActionFactory.fromSource.
     */
    ActionBuilder(ComponentBuilder<?> source) {
        super(source);
    }
}
