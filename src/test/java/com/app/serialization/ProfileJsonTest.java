package com.app.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ProfileJsonTest {
    @Test
    void profileKeysBindToTheirFieldsAndMissingOnesStayEmpty() {
        SerializationConfig profile = new Gson().fromJson(
                "{\"id\":\"3f2a9c7e51d84b06a1e7c5d9b8f04e21\",\"name\":\"Wren\",\"legacy\":true,\"extra\":1}",
                SerializationConfig.class);
        assertEquals("3f2a9c7e51d84b06a1e7c5d9b8f04e21", profile.getId());
        assertEquals("Wren", profile.getName());
        assertTrue(profile.isLegacy());

        SerializationConfig partial = new Gson().fromJson("{\"name\":\"Tamsin\"}", SerializationConfig.class);
        assertFalse(partial.isLegacy());
        assertNull(partial.getId());

        // Written back under the same keys, also when only @Expose fields are serialised.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(profile);
        assertEquals("{\"legacy\":true,\"name\":\"Wren\",\"id\":\"3f2a9c7e51d84b06a1e7c5d9b8f04e21\"}", json);
    }
}
