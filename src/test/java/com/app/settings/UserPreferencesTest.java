package com.app.settings;

import app.ui.Client;
import app.ui.ClientContext;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import org.junit.jupiter.api.Test;
import stubs.host.Game;

import static org.junit.jupiter.api.Assertions.*;

class UserPreferencesTest {
    @Test
    void storedPreferencesLoadTakeDefaultsForAbsentKeysAndSaveCurrentValues() {
        Gson gson = new Gson();
        UserPreferencesManager prefs = gson.fromJson(
                "{\"autoLogin\":false,\"inventorySwitchMode\":2,\"friendStates\":{\"7\":true}}",
                UserPreferencesManager.class);
        assertNull(prefs.getShowServer(), "an absent key stays empty until the defaults are applied");
        prefs.applyDefaults();
        assertFalse(prefs.getAutoLogin(), "a stored value is kept");
        assertEquals(2, prefs.getInventorySwitchMode());
        assertTrue(prefs.getFriendStates().get(7L));
        assertTrue(prefs.getShowServer(), "absent: the setting's default");
        assertFalse(prefs.getShareInventory());
        assertEquals("[1,2]", prefs.getPingKeybind().toString(), "the ping key is the middle mouse button");

        Game.create();
        Client.start();
        ClientContext.INSTANCE.getSettings().getShowServer().setCurrent(false);
        try {
            prefs.storeCurrent();
        } finally {
            ClientContext.INSTANCE.getSettings().getShowServer().setCurrent(true);
        }
        JsonObject saved = gson.toJsonTree(prefs).getAsJsonObject();
        assertFalse(saved.get("showServer").getAsBoolean());
        assertTrue(saved.get("autoLogin").getAsBoolean(), "saving takes the settings' current values");
        assertFalse(saved.getAsJsonObject("friendStates").has("7"), "the friend states are rebuilt from the enabled friends");
        assertEquals(10, saved.size(), "every preference is saved");
    }
}
