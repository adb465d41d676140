package com.ui.rendering;

import app.ui.BaseShape;
import app.ui.Bounds2;
import app.ui.ClipboardUtil;
import app.ui.MouseEvent;
import app.ui.Palette;
import app.ui.RenderUtil;

import com.network.protocols.ProtocolInterface;

import org.lwjgl.glfw.GLFW;

/**
 * A one-line text field. While focused it takes the keys typed on its screen: printable characters
 * are added up to the maximum length, Backspace removes the last one, Enter runs {@link #onAction()},
 * Ctrl+C (character 3) copies the text to the clipboard and Ctrl+V (character 22) pastes into it.
 * A field with a maximum is a slider: its text is a number, kept between 0 and the maximum on steps.
 */
public class DataRenderer extends BaseShape implements ProtocolInterface {
    private String text;
    private boolean focused;
    /**
     * Integer.MAX_VALUE means no limit.
     */
    private int maxLength = Integer.MAX_VALUE;
    /**
     * Zero or less makes a plain text field; above zero the field is a slider.
     */
    private double maximum;
    private double step;

    public DataRenderer(String text) {
        // A null start becomes empty, so the length checks below never meet null.
        this.text = text == null ? "" : text;
        setWidth(getPreferredWidth());
        setHeight(getPreferredHeight());
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Keeps the first maxLength characters; a null argument throws here on length().
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Applies the new limit at once to the text already held.
        setText(text);
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public void setStep(double step) {
        this.step = step;
    }

    /** The text is not blank (a slider's: a number within its range). */
    public boolean isInputValid() {
        if (text.isBlank()) {
            return false;
        }
        // Not a slider: any non-blank text counts as valid.
        if (maximum <= 0.0) {
            return true;
        }
        try {
            double value = Double.parseDouble(text.trim());
            return value >= 0.0 && value <= maximum;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Enter pressed in the field; a slider snaps its value to the nearest step. */
    public void onAction() {
        if (maximum > 0.0 && isInputValid() && step > 0.0) {
            // Example: step 0.5 and text "1.3" give 1.3 / 0.5 = 2.6, rounded to 3, times 0.5 =
            // 1.5. Rounding can pass maximum, so the min caps it. A whole value is written as
            // "2.0".
            double value = Math.round(Double.parseDouble(text.trim()) / step) * step;
            setText(String.valueOf(Math.min(maximum, value)));
        }
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    /** The field's box; a field with no width of its own takes its parent's box. */
    @Override
    public Bounds2 getBounds() {
        // With no width of its own, the parent's box is used for click tests too, so a click
        // anywhere in the parent keeps the focus.
        if (getWidth() <= 0.0 && getParent() != null) {
            return getParent().getBounds();
        }
        return super.getBounds();
    }

    /** Focuses the field for typing. */
    public void activate() {
        setFocused(true);
        // Set here only; losing focus through setFocused(false) leaves this static field pointing
        // at the field.
        UIComponentRenderer.focused = this;
    }

    /** Whether the field is open for editing. */
    public boolean isExpanded() {
        return focused;
    }

    @Override
    public void keyTyped(char keyChar, int keyCode) {
        if (!focused) {
            return;
        }
        // 3 and 22 are what charOf gives for C and V with control held. They are tested before the
        // printable range, which would reject them anyway.
        if (keyChar == 3) {
            ClipboardUtil.copy(text);
        } else if (keyChar == 22) {
            // The paste goes through setText, so it is cut at maxLength.
            setText(text + ClipboardUtil.paste());
        } else if (keyChar == '\b' || keyCode == GLFW.GLFW_KEY_BACKSPACE) {
            if (!text.isEmpty()) {
                setText(text.substring(0, text.length() - 1));
            }
        } else if (keyChar == '\r' || keyChar == '\n' || keyCode == GLFW.GLFW_KEY_ENTER) {
            onAction();
        } else if (keyChar >= ' ' && keyChar != 127) {
            setText(text + keyChar);
        }
    }

    @Override
    public void onClick() {
        activate();
    }

    /** A click elsewhere on the screen ends the editing. */
    @Override
    public void onMouseEvent(MouseEvent event) {
        // Any click outside the box ends the editing, including a click on another field.
        if (!getBounds().contains(event.getX(), event.getY())) {
            setFocused(false);
        }
    }

    @Override
    public void draw() {
        RenderUtil.drawRectFill(getX() + getOffsetX(), getY() + getOffsetY(), getWidth(), getHeight(), focused ? Palette.BUTTON_FILL_HOVER : Palette.BUTTON_FILL);
        getFont().drawString(text + (focused ? "_" : ""), getX() + getOffsetX() + 2.0, getY() + getOffsetY() + 2.0, Palette.TEXT);
    }

    /** Called on each game tick. */
    public void tick() {
    }

    public void init() {
    }

    @Override
    public double getPreferredWidth() {
        return 100.0;
    }

    @Override
    public double getPreferredHeight() {
        return 12.0;
    }

    public float getRotation() {
        return 0.0F;
    }

    public float getOffsetX() {
        return 0.0F;
    }

    public float getOffsetY() {
        return 0.0F;
    }
}
