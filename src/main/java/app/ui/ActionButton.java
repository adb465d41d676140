/*
 * Draws a round 32 by 32 button as two stacked rounded boxes coloured by two ColorTransition
 * fields, and keeps a Shape2 hit area matched to where it was last drawn. applyColors sets the
 * outer transition from the theme accent to a brighter accent and the inner one from surface to
 * surfaceHover. Leaving, or releasing while inactive, fades both out.
 */
package app.ui;

import com.app.exception.SystemException;

import java.awt.Color;

class ActionButton extends SkinBase {

    final Owner owner;
    private final ColorTransition outerColor = new ColorTransition(0.15, new Color(0, 0, 0, 0), theme.accent);
    private final Shape2 bounds;
    private final ColorTransition innerColor = new ColorTransition(0.15, new Color(0, 0, 0, 0), theme.accent);

    @Override
    public void draw() {
        // Outer circle, then the inner circle inset by one pixel on each side.
        Painter.drawRoundedBox(getX(), getY(), getWidth(), getHeight(), outerColor.interpolate(), (float) (getWidth() / 2.0));
        // The inner radius is half the outer width minus 2, so a 32-wide button gets an outer
        // radius of 16 and a 30-wide inner box with radius 14.
        Painter.drawRoundedBox(getX() + 1.0, getY() + 1.0, getWidth() - 2.0, getHeight() - 2.0, innerColor.interpolate(), (float) (getWidth() / 2.0) - 2.0F);
        // The bounds are copied after painting, so the hit area follows the position used by the
        // latest draw.
        bounds.setX(getX());
        bounds.setY(getY());
        bounds.setWidth(getWidth());
        bounds.setHeight(getHeight());
    }

    @Override
    public void onLeave() {
        outerColor.fadeOut();
        innerColor.fadeOut();
    }

    // --- SkinBase ---
    @Override
    public void applyColors() {
        outerColor.setStartColor(theme.accent);
        outerColor.setEndColor(theme.accent.brighter());
        innerColor.setStartColor(theme.surface);
        innerColor.setEndColor(theme.surfaceHover);
    }

    @Override
    public void onRelease() {
        try {
            if (!isActive()) {
                outerColor.fadeOut();
                innerColor.fadeOut();
            }
        } catch (SystemException e) {
            throw rethrow(e);
        }
    }

    private static SystemException rethrow(SystemException e) {
        return e;
    }

    @Override
    public double getBaseWidth() {
        return 32.0;
    }

    @Override
    public double getBaseHeight() {
        return 32.0;
    }

    public ActionButton(Owner owner, Section section, Callback callback) {
        super();
        this.owner = owner;
        this.bounds = new Shape2(callback);
        // This replaces the transparent-to-accent colours from the field initialisers with the
        // theme pairs.
        applyColors();
        setClickable(true);
        setHitArea(bounds);
    }

}
