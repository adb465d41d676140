package app.ui;

/** The control that switches between the main window and the resource view. */
class Controller extends CacheSlot {
}
