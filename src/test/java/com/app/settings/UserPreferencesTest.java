package com.app.settings;

import app.ui.Client;
import app.ui.ClientContext;
import app.ui.SocialSettings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.host.Game;
import stubs.host.GameHost;

import static org.junit.jupiter.api.Assertions.*;

class UserPreferencesTest {
    @Test
    void storedPreferencesLoadTakeDefaultsForAbsentKeysAndSaveCurrentValues(@TempDir Path gameDir) throws Exception {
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

        // The start loads the stored file into the settings; the defaults fill what it lacks.
        System.setProperty("game.dir", gameDir.toString());
        Files.writeString(gameDir.resolve("social.json"), "{\"showUsername\":false,\"pingKeybind\":[0,80]}");
        Game game = Game.create();
        Client.start();
        SocialSettings settings = ClientContext.INSTANCE.getSettings();
        assertFalse(settings.getShowUsername().getCurrent());
        assertTrue(settings.getPingKeybind().matches(SocialSettings.Keybind.KEY, 80));
        assertTrue(settings.getPartyShowTarget().getCurrent());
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

        // When the game closes, the current settings are written back.
        settings.getShowSelf().setCurrent(true);
        new GameHost(game).close();
        JsonObject written = gson.fromJson(Files.readString(gameDir.resolve("social.json")), JsonObject.class);
        assertTrue(written.get("showSelf").getAsBoolean());
        assertFalse(written.get("showUsername").getAsBoolean());
    }
}
