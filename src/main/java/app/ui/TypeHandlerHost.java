package app.ui;

/**
 * The owner of a {@link TypeMatchHandler}.
 */
interface TypeHandlerHost {
}
