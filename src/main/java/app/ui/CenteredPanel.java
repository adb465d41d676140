/*
 * Moves its parent during layout when that parent is a Widget2; the attach, update and detach
 * hooks do nothing.
 */
package app.ui;

import com.app.exception.SystemException;

/**
 * Panel that centres its parent widget on the point at a quarter of the
 * screen's width and height.
 */
public abstract class CenteredPanel extends Draggable {

    @Override
    public double getPreferredWidth() { return 20.0; }

    @Override
    public double getPreferredHeight() { return 20.0; }

    @Override
    public void onAttach(MouseEvent c) {}

    @Override
    public void onUpdate() {}

    @Override
    public void onDetach() {}

    @Override
    public void layoutChildren() {
        try {
            if (getParent() instanceof Widget2 widget)
            {
                // Screen.getWidth() is an integer, so the quarter is truncated: a 1366-wide screen
                // gives 341, and subtracting half the 20 preferred width puts the parent at x 331.
                widget.setX(Screen.getWidth() / 4 - getPreferredWidth()  / 2.0);
                widget.setY(Screen.getHeight() / 4 - getPreferredHeight() / 2.0);
            }
        } catch (SystemException e) {
            throw rethrow(e);
        }
    }

    private static SystemException rethrow(SystemException e) {
        return e;
    }

}
