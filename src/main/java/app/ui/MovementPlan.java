package app.ui;

import com.selvarel.config.CipherConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The movement keys a controlled player is to hold, tick after tick.
 */
public class MovementPlan {
    private final CipherConfiguration player;
    private final List<BehaviorState> steps = new ArrayList<>();

    public MovementPlan(CipherConfiguration player) {
        this.player = player;
    }

    public void addBehavior(BehaviorState step) {
        steps.add(step);
    }
}
