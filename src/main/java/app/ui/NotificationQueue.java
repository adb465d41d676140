package app.ui;

import com.selvarel.util.ColorCipherUtil;
import com.util.arrays.ArrayUtility;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Shows queued ColorLabel items one at a time: each expands, stays for its display time, then
 * collapses before the next is taken from the queue.
 */
public class NotificationQueue extends CacheSlot {

    Queue<ColorLabel> pending = new ConcurrentLinkedQueue<>();
    ColorLabel current;
    private final FadeController fade;
    TextPainter painter;

    private long shownAt = Long.MAX_VALUE;
    private boolean collapsing;

    ArrayUtility timer = new ArrayUtility();
    Draggable viewport;

    public NotificationQueue(Draggable viewport) {

        fade = new FadeController(0.3, 0.0, 14.5);
        this.viewport = viewport;

        setHeight(0.0);
    }

    /**
     * Wrap width leaves room for the 2.5 inset on each side and the 6 text indent, e.g. viewport
     * width 200 gives a box of 195 and wrap at 186.
     */
    private void startItem(ColorLabel item) {
        current = item;
        painter = new TextPainter(current.getLabel(), 0.8f);
        painter.setWrapWidth(viewport.getWidth() - 14.0);
        fade.expand();
    }

    // Starts collapsing the current item; it is cleared once the animation has ended
    private void completeFade() {
        fade.collapse();
        collapsing = true;
    }

    /**
     * Replaces any current item immediately, bypassing the queue.
     */
    public void show(ColorLabel item) {
        clearCurrent();
        startItem(item);
    }

    /**
     * Returns the item's position in the queue right after adding, 0 when no other item was
     * waiting.
     */
    public int enqueue(ColorLabel item) {
        pending.add(item);
        return pending.size() - 1;
    }

    @Override
    public void update() {
        if (!timer.hasElapsed(0)) return;

        // The collapse has ended, so the item is dropped and the next update may start the next
        // one.
        if (collapsing && !fade.isAnimating()) {
            timer.resetTimestamp();
            current = null;
            setShownAt(Long.MAX_VALUE);
            collapsing = false;
            return;
        }

        if (current == null) {
            if ((pending.isEmpty())) return;
            startItem(pending.remove());
            return;
        }

        // Waits until the item is fully expanded before the display time starts
        if (getShownAt() == Long.MAX_VALUE) {
            if (getFade().isExpanded()) {
                markShown();
            }
            return;
        }

        if (collapsing) {
            return;
        }

        // A waiting item ends the current one early, but only once the fade is at rest.
        if (isExpired() || hasPending()) {
            completeFade();
        }
    }

    @Override
    public Bounds2 getBounds() {
        // The box grows upward from the viewport's bottom edge and is never shorter than 4; a fade
        // value of 14.5 gives top = bottom - 14.5 and height 14.0.
        return new Bounds2(viewport.getX() + 2.5, viewport.getY() + viewport.getHeight() - fade.getValue(), viewport.getWidth() - 2.5 * 2.0, Math.max(Math.max(fade.getValue() - 0.5, 4.0), 0.0));
    }

    @Override
    public void render() {
        // This slot takes no layout space; it draws from getBounds, which follows the viewport and
        // fade.
        setHeight(0.0);
        super.render();
    }

    @Override
    public double getPreferredWidth() {
        return 0.0;
    }

    @Override
    public double getPreferredHeight() {
        return 0.0;
    }

    @Override
    public void draw() {
        drawCurrent();
    }

    private void drawCurrent() {
        if (current == null) return;

        double borderWidth = 2;
        double textIndent = 6;

        // The expanded height is refit every frame so the text plus 8 of padding fits, never below
        // 14.5.
        fade.setMaximum(Math.max(14.5, painter.getPreferredHeight() + 8.0));

        int viewportAlpha = (int) (255 * fade.getProgress());

        int textAlpha;
        if (fade.isAnimating()) {
            textAlpha = viewportAlpha;
        } else if (!fade.isCollapsed()) {
            textAlpha = viewportAlpha;
        } else {
            textAlpha = (int) (255 * fade.getProgress() / 4);
        }

        Bounds2 bounds = getBounds();

        ColorCipherUtil bgColor = new ColorCipherUtil(current.getFillColor().getRed(), current.getFillColor().getGreen(), current.getFillColor().getBlue(), viewportAlpha);
        ColorCipherUtil borderColor = new ColorCipherUtil(current.getTextColor().getRed(), current.getTextColor().getGreen(), current.getTextColor().getBlue(), viewportAlpha);

        RenderUtil.drawRectFill(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), bgColor);
        RenderUtil.drawOutline(bounds.getX() - borderWidth * 0.25, bounds.getY() - borderWidth * 0.25, bounds.getWidth() + borderWidth * 0.5, bounds.getHeight() + borderWidth * 0.5, borderColor, (float) borderWidth, 1.0f, 1.0f);

        painter.setLeft(bounds.getX() + textIndent);
        painter.setTop(Math.min(bounds.getY() + 4.0, viewport.getY() + viewport.getHeight() - textIndent));

        ColorCipherUtil textColor = new ColorCipherUtil(current.getTextColor().darker().getRGB(), textAlpha);
        painter.setColor(textColor);

        // Clips the text to the box so it stays hidden while the box is still small.
        GlStateUtil.scissor(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
        painter.render();
        GlStateUtil.popScissor();
    }

    private boolean hasPending() {
        if (getFade().isAnimating()) return false;
        return !pending.isEmpty();
    }

    public void clearCurrent() {
        current = null;
        setShownAt(Long.MAX_VALUE);
        collapsing = false;
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onMouse(MouseEvent e) {
    }

    private boolean isExpired() {
        if (shownAt == Long.MAX_VALUE) return true;
        // The item's getWidth() value is added to a millisecond timestamp, so it acts as the
        // display time in milliseconds.
        return shownAt + current.getWidth() < System.currentTimeMillis();
    }

    private void markShown() {
        shownAt = System.currentTimeMillis();
    }

    public FadeController getFade() {
        return fade;
    }

    public long getShownAt() {
        return shownAt;
    }

    public Queue<ColorLabel> getPending() {
        return pending;
    }

    private void setShownAt(long shownAt) {
        this.shownAt = shownAt;
    }
}
