package app.ui;

import com.selvarel.config.CipherConfiguration;
import com.system.management.SystemController;

/**
 * The movement input of a controlled player on host API levels 0 to 22: sneaking keeps 30% of the speed.
 */
public class LegacyController extends SystemController {
    public LegacyController(CipherConfiguration player, AttributeHandle target, CipherConfiguration source, ConnectionSettings world) {
        super(player, target, source, world);
    }

    @Override
    protected float sneakFactor() {
        return 0.3F;
    }
}
