package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import stubs.host.Game;
import stubs.host.GameHost;

/** Toasts are queued, expanded, held for their time, collapsed, then the next one is shown. */
class NotificationQueueTest {
    @Test
    void toastExpandsHoldsCollapsesThenTheNextIsShown() throws InterruptedException {
        GameHost host = ClickGuiTest.openHost();
        try {
            if (Client.instance == null) {
                host.load();
            }
            Draggable viewport = new Draggable();
            viewport.setWidth(200.0);
            viewport.setHeight(100.0);
            NotificationQueue toasts = new NotificationQueue(viewport);
            ColorLabel first = new ColorLabel("Module enabled", Color.WHITE, new Color(200, 30, 30), 2000);
            ColorLabel second = new ColorLabel("Profile saved", Color.WHITE, new Color(30, 30, 200), 300);
            // enqueue returns 0 here and again for the second toast below, since the pending queue
            // is empty both times.
            assertEquals(0, toasts.enqueue(first));

            toasts.update();
            assertSame(first, toasts.current);
            assertTrue(toasts.getFade().isAnimating(), "expanding");
            // 450 ms covers the expand animation.
            Thread.sleep(450);
            toasts.update();
            assertTrue(toasts.getFade().isExpanded());
            // shownAt stays Long.MAX_VALUE until the toast is fully expanded, and the hold time
            // counts from it.
            assertNotEquals(Long.MAX_VALUE, toasts.getShownAt(), "held from now on");

            ClickGuiTest.guiProjection();
            RenderUtil.initialize();
            toasts.render();
            // the first frame fits the toast to its text (a little taller); it opens the rest
            Thread.sleep(150);
            ClickGuiTest.guiProjection();
            toasts.render();
            // Five pixels above the bottom of the 100-high viewport. The colour is allowed ±2 per
            // channel.
            Color box = ClickGuiTest.pixel(150.0, 95.0);
            assertTrue(Math.abs(box.getRed() - 200) <= 2 && Math.abs(box.getGreen() - 30) <= 2 && Math.abs(box.getBlue() - 30) <= 2,
                    "the toast box along the viewport's bottom: " + box);
            assertEquals(Color.WHITE, ClickGuiTest.pixel(150.0, 80.0), "nothing above it");

            toasts.update();
            assertFalse(toasts.getFade().isAnimating(), "still held");
            // Matches the first toast's hold time of 2000 ms.
            Thread.sleep(2000);
            toasts.update();
            assertTrue(toasts.getFade().isAnimating(), "collapsing once its time is up");
            // Enqueued while the first toast collapses: it waits rather than replacing it.
            assertEquals(1, toasts.enqueue(second) + 1);
            Thread.sleep(450);
            toasts.update();
            // One update clears the collapsed toast and the next update takes the queued one, so
            // two updates are needed.
            assertNull(toasts.current);
            toasts.update();
            assertSame(second, toasts.current, "the next toast");
            assertTrue(toasts.getPending().isEmpty());
        } finally {
            host.close();
        }
    }
}
