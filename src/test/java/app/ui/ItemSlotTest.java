package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.display.DisplayManager;

import java.awt.Color;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import stubs.host.Game;
import stubs.host.GameHost;

/** The item of an inventory slot drawn in a GUI slot and in a bordered preview. */
class ItemSlotTest {
    @Test
    void slotDrawsTheItemOfItsInventorySlotAndAPreviewDrawsItSmaller() {
        GameHost host = ClickGuiTest.openHost();
        try {
            // Another test may already have started the client in this JVM, so it is loaded only
            // when none exists.
            if (Client.instance == null) {
                host.load();
            }
            DisplayManager.create();
            // The frame is cleared to white, so the DARK_GRAY and item colours read back below can
            // only come from drawing.
            GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            RenderUtil.initialize();
            // The item colour is taken from the game the mod reads, which is the first game it saw
            // and may not be this host's.
            Game game = (Game) DataStoreWrapper.getOwner();
            Color stone = TextureRenderer.colorOf(game.player.inventory[1].item);

            assertTrue(EventContext.forSlot(1).isPresent());
            assertFalse(EventContext.forSlot(5).isPresent(), "an empty slot");
            assertFalse(EventContext.forSlot(99).isPresent(), "past the inventory");
            assertEquals(1, Element.from(EventContext.forSlot(1)).getSlot().getIndex());

            ItemSlot full = new ItemSlot(Color.DARK_GRAY, Color.GRAY, 1);
            full.place(20.0, 20.0);
            full.setWidth(27.5);
            full.setHeight(27.5);
            full.render();
            // Centre of the slot: 20 + 27.5 / 2 = 33.75 on both axes.
            assertEquals(stone, ClickGuiTest.pixel(33.75, 33.75), "the item, centred in the slot");
            // 2.5 px inside the slot's corner lies in the box but outside the centred item.
            assertEquals(Color.DARK_GRAY, ClickGuiTest.pixel(22.5, 22.5), "the slot's box around it");

            ItemSlot empty = new ItemSlot(Color.DARK_GRAY, Color.GRAY, 5);
            empty.place(60.0, 20.0);
            empty.setWidth(27.5);
            empty.setHeight(27.5);
            empty.render();
            assertEquals(Color.DARK_GRAY, ClickGuiTest.pixel(73.75, 33.75), "no item in an empty slot");

            BorderedImage preview = new BorderedImage(null, EventContext.forSlot(1));
            preview.place(100.0, 20.0);
            preview.setWidth(12.0);
            preview.setHeight(12.0);
            preview.render();
            assertEquals(stone, ClickGuiTest.pixel(105.0, 25.0), "the item at half size inside the border");
            // (111, 31) lies inside the 12 x 12 preview (100-112, 20-32), one pixel from its far
            // corner.
            assertEquals(Palette.background, ClickGuiTest.pixel(111.0, 31.0), "the preview's background beside it");
        } finally {
            host.close();
        }
    }
}
