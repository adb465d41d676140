package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.app.input.InputEventManager;
import com.input.events.KeyEventHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class InputDispatcherTest {
    private static SelectionState bind(List<Integer> presses, int code) {
        SelectionState state = new SelectionState() {
            @Override
            public boolean isValid() {
                return true;
            }

            @Override
            public void refresh() {
                presses.add(code);
            }

            @Override
            public String getLabel() {
                return toText();
            }
        };
        state.setValues(new ArrayList<>(List.of(code)));
        return state;
    }

    @Test
    void keyAndMousePressesReachKeyBinds() {
        if (Client.instance == null) {
            Client.start();
        }
        ModuleManager modules = Client.instance.getModules();
        List<Integer> presses = new ArrayList<>();
        InputDispatcher.addListener(bind(presses, 71));
        InputDispatcher.addListener(bind(presses, -99));
        InputDispatcher.addListener(bind(presses, 72));

        new KeyEventHandler(71, true).fire();
        new KeyEventHandler(71, false).fire();
        new InputEventManager(1, true).fire();
        new InputEventManager(1, false).fire();
        assertEquals(List.of(71, -99), presses);
        assertEquals("Mouse 1", bind(presses, -99).toText());

        modules.setEnabled(modules.getModule(InputDispatcher.class), false);
        new KeyEventHandler(72, true).fire();
        assertEquals(List.of(71, -99), presses);
        modules.setEnabled(modules.getModule(InputDispatcher.class), true);
        new KeyEventHandler(72, true).fire();
        assertEquals(List.of(71, -99, 72), presses);
    }
}
