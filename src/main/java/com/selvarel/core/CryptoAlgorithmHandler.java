package com.selvarel.core;

import app.ui.AppHolder;
import app.ui.AttributeHandle;
import app.ui.ConnectionSettings;
import com.selvarel.config.CipherConfiguration;
import com.system.management.SystemController;

/**
 * The movement input of a controlled player on the newest host versions (API level 50 on), where
 * sneaking slows by the entity's own sneaking speed.
 */
public class CryptoAlgorithmHandler extends SystemController {
    public CryptoAlgorithmHandler(CipherConfiguration player, AttributeHandle target, CipherConfiguration source, ConnectionSettings world) {
        super(player, target, source, world);
    }

    @Override
    protected float sneakFactor() {
        // The entity's own value is read by name from the source, not from the copy.
        float speed = AppHolder.get().entityState.value(source.unwrap(), "sneakingSpeed");
        // A value of zero or below, including an unset one, falls back to 0.3.
        return speed > 0 ? speed : 0.3F;
    }
}
