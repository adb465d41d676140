package app.ui;

import com.selvarel.config.CipherConfiguration;
import com.system.management.SystemController;

/**
 * The movement input of a controlled player on host API levels 23 to 34: sneaking keeps 30% of the speed.
 */
public class StandardController extends SystemController {
    public StandardController(CipherConfiguration player, AttributeHandle target, CipherConfiguration source, ConnectionSettings world) {
        super(player, target, source, world);
    }

    @Override
    protected float sneakFactor() {
        // Sneaking keeps 0.3 of the speed, so a full input of 1.0 becomes 0.3.
        return 0.3F;
    }
}
