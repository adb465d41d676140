package app.ui;

/**
 * Makes the action builder of {@link EntityBuilder#createAction()}.
 */
public final class ActionFactory {
    private ActionFactory() {
    }

    /**
     * Lets code outside the package reach the package-private ActionBuilder constructor.
     */
    public static ActionBuilder fromSource(ComponentBuilder<?> source) {
        return new ActionBuilder(source);
    }
}
