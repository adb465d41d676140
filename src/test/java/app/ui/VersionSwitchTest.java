package app.ui;

import com.game.config.GameVersion;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Game;

import static org.junit.jupiter.api.Assertions.*;

/** The same call takes the branch of the game version the host reports. */
class VersionSwitchTest {
    @AfterEach
    void resetVersion() {
        System.clearProperty(Game.VERSION_PROPERTY);
    }

    @Test
    void enchantmentCodeFollowsTheReportedVersion() {
        Game.create();
        // 1.12.2: the code is the registry's numeric id
        System.setProperty(Game.VERSION_PROPERTY, "1.12.2");
        CipherVersion sharpness = CipherVersion.fromCode(16);
        assertEquals("Sharpness V", sharpness.getLocalizedName(5));
        assertEquals(16, sharpness.getCode());

        // 1.20.6: the code is the index in the cached registry
        System.setProperty(Game.VERSION_PROPERTY, "1.20.6");
        CipherVersion cached = CipherVersion.fromCode(6);
        assertEquals("Sharpness II", cached.getLocalizedName(2));
        assertEquals(6, cached.getCode());
        assertTrue(CipherVersion.fromCode(16).isEmpty());
    }

    @Test
    void versionComparisonsAndApiLevel() {
        System.setProperty(Game.VERSION_PROPERTY, "1.21.5");
        assertEquals(GameVersion.MC_1_21_4, GameVersion.current(), "an unknown release takes the newest one below it");
        assertTrue(GameVersion.MC_1_21_4.isCurrent());
        assertTrue(GameVersion.MC_1_21_4.isAtLeast());
        assertFalse(GameVersion.MC_1_21_6.isAtLeast());
        assertTrue(GameVersion.MC_1_21_6.isBelow());
        assertTrue(ApiLevel.current() >= ApiLevel.RECENT_MIN);

        System.clearProperty(Game.VERSION_PROPERTY);
        assertEquals(GameVersion.MC_1_12_2, GameVersion.current(), "the default version");
        assertEquals(23, ApiLevel.current());
        assertFalse(GameVersion.MC_1_16_5.isAtLeast());
    }
}
