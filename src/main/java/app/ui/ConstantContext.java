package app.ui;

/**
 * The context a group of constants belongs to.
 */
class ConstantContext {
}
