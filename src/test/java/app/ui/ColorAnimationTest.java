package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

/** Colour transitions run from their start to their end colour over time, and back; a bar shows health over its maximum. */
class ColorAnimationTest {
    @Test
    void transitionRunsForwardsThenBack() throws InterruptedException {
        ColorTransition transition = new ColorTransition(0.15, Color.BLACK, Color.WHITE);
        assertEquals(Color.BLACK, transition.interpolate(), "idle at the start colour");
        transition.restart();
        Thread.sleep(250);
        Color middle = transition.interpolate();
        assertTrue(middle.getRed() > 0 && middle.getRed() < 255, middle.toString());
        assertEquals(middle.getRed(), middle.getBlue());
        Thread.sleep(600);
        assertEquals(Color.WHITE, transition.interpolate());
        transition.fadeOut();
        Thread.sleep(250);
        assertTrue(transition.interpolate().getRed() < 255);
        Thread.sleep(600);
        assertEquals(Color.BLACK, transition.interpolate());
    }

    @Test
    void healthBarShowsTheTargetsHealthOverItsMaximum() {
        Game.Mob zombie = new Game.Mob("Zombie", 0, 5, 0);
        zombie.health = 10f;
        AnimatedBar bar = new AnimatedBar(0, 0);
        bar.setTarget(new EntityFieldAccessor(zombie));
        bar.update();
        assertEquals(0.5, bar.progress(), 1e-6);
    }

    @Test
    void themeTransitionRunsToTheThemeColour() throws InterruptedException {
        if (Client.instance == null) {
            Client.start();
        }
        ThemeColorTransition transition = new ThemeColorTransition(0.5, Color.BLACK);
        transition.restart();
        Thread.sleep(300);
        assertEquals(Client.instance.getSettings().theme.getColor(), transition.interpolate());
    }
}
