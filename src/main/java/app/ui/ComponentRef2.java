package app.ui;

/** A screen part that closes the shared renderer window when it shuts down. */
class ComponentRef2 {
}
