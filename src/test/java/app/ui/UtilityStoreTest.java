package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.selvarel.util.CipherUtility;

import org.junit.jupiter.api.Test;

class UtilityStoreTest {
    @Test
    void targetListSavedAndLoadedAsJson() {
        if (Client.instance == null) {
            Client.start();
        }
        UtilityStore store = new UtilityStore();
        store.loadUtilities(JsonParser.parseString(
                "[{\"id\":56,\"meta\":-1},{\"id\":14,\"meta\":0,\"enabled\":false},\"skipped\",{\"id\":56,\"meta\":-1}]")
                .getAsJsonArray());
        assertEquals(2, store.getUtilities().size());
        CipherUtility ore = store.getUtilities().stream().filter(u -> u.getBlockId() == 14).findFirst().orElseThrow();
        assertTrue(ore.matches(14, 0));
        assertTrue(ore.matches(14, -1));
        assertFalse(ore.matches(14, 1));
        assertFalse(ore.getEnabled().get());

        JsonArray saved = store.toJsonArray();
        UtilityStore reloaded = new UtilityStore();
        reloaded.loadUtilities(saved);
        assertEquals(store.getUtilities(), reloaded.getUtilities());

        reloaded.clearUtilities();
        store.clearUtilities();
        assertTrue(reloaded.getUtilities().isEmpty());
    }
}
