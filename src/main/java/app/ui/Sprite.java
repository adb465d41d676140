package app.ui;

/** A figure placed on a level. */
class Sprite extends BaseShape {
}
