package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ui.rendering.UIComponentRenderer;

import org.junit.jupiter.api.Test;

/** A profile change puts the module windows' settings back to their defaults. */
class ProfileResetTest {
    /**
     * Counts its resets so the test can see each profile change reach it.
     */
    static class Slider extends BaseShape implements ResettableComponent {
        int resets;

        @Override
        public void reset() {
            resets++;
        }
    }

    @Test
    void profileChangeResetsEverySettingOfEveryModuleWindow() {
        if (Client.instance == null) {
            Client.start();
        }
        ModuleWindow window = UIComponentRenderer.getComponent(ModuleWindow.class);
        Slider first = new Slider();
        Slider second = new Slider();
        ModuleHost host = (ModuleHost) window.getModules().get(0);
        host.addChild(first);
        host.addChild(second);
        // A child that is not resettable must be passed over without failing.
        host.addChild(new BaseShape());

        new ProfileChangeEvent().fire();
        assertEquals(1, first.resets);
        assertEquals(1, second.resets);
        // A second change resets again, so the reset is not a one-time action.
        new ProfileChangeEvent().fire();
        assertEquals(2, first.resets);
    }
}
