package com.security.crypto;

import app.ui.AttributeHandle;
import com.selvarel.config.CipherConfiguration;
import com.sydedex.config.SystemConfigManager;

/**
 * Builds the text shown over an entity: its name and its health estimate, plus its distance from
 * the player.
 */
public class CryptoProcessor {
    public String create(AttributeHandle player, SystemConfigManager info, CipherConfiguration entity) {
        // Health has one decimal and distance is rounded to whole metres, e.g. "name 17.5 [12m]".
        // The default locale sets the decimal mark, so some locales write 17,5.
        return String.format("%s %.1f [%.0fm]", info.getCachedLabel(), info.getScaleValue(), player.distanceTo(entity));
    }
}
