package com.app.data;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TypedOptionalValuesTest {
    @Test
    void valuesAreUnsetUntilSetAndUnsetAgainAfterReset() {
        BooleanDataContainer flag = new BooleanDataContainer();
        FloatDataContainer scale = new FloatDataContainer();
        assertFalse(flag.isSet());
        assertFalse(scale.isSet());

        flag.set(false);
        scale.set(0.75F);
        assertTrue(flag.isSet(), "a set false is still set");
        assertEquals(Boolean.FALSE, flag.get());
        assertEquals(0.75F, scale.get());

        scale.set(2.5F);
        assertEquals(2.5F, scale.get(), "a later set replaces the value");

        flag.reset();
        scale.reset();
        assertFalse(flag.isSet());
        assertFalse(scale.isSet());
        assertNull(scale.get());
    }
}
