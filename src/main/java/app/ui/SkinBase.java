package app.ui;

/**
 * Subclasses apply the theme themselves; ActionButton calls applyColors from its constructor.
 */
abstract class SkinBase extends CacheSlot {

    /** The colours the skin applies. */
    protected Theme theme = Theme.DEFAULT;

    /** Applies the theme colours to the skin's colour transitions. */
    public abstract void applyColors();
}
