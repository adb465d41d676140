package com.app.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ProfileJsonTest {
    @Test
    void profileKeysBindToTheirFieldsAndMissingOnesStayEmpty() {
        SerializationConfig profile = new Gson().fromJson(
                "{\"id\":\"069a79f444e94726a5befca90e38aaf5\",\"name\":\"Notch\",\"legacy\":true,\"extra\":1}",
                SerializationConfig.class);
        assertEquals("069a79f444e94726a5befca90e38aaf5", profile.getId());
        assertEquals("Notch", profile.getName());
        assertTrue(profile.isLegacy());

        SerializationConfig partial = new Gson().fromJson("{\"name\":\"Steve\"}", SerializationConfig.class);
        assertFalse(partial.isLegacy());
        assertNull(partial.getId());

        // Written back under the same keys, also when only @Expose fields are serialised.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(profile);
        assertEquals("{\"legacy\":true,\"name\":\"Notch\",\"id\":\"069a79f444e94726a5befca90e38aaf5\"}", json);
    }
}
