package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.app.util.QualityComparator;
import com.selvarel.config.CipherConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class TargetOrderingTest {
    @Test
    void targetsOrderByTurnAndBlocksByHorizontalDistance() {
        Game game = Game.current() != null ? Game.current() : Game.create();
        if (Client.instance == null) {
            Client.start();
        }
        game.player.setPosition(0.5, 5.0, 0.5);
        game.player.yaw = 0f;
        BoundingBox2 side = new BoundingBox2(new Game.Mob("Side", 10.5, 5.0, 0.5));
        BoundingBox2 ahead = new BoundingBox2(new Game.Mob("Ahead", 0.5, 5.0, 10.5));
        BoundingBox2 behind = new BoundingBox2(new Game.Mob("Behind", 1.5, 5.0, -9.5));
        List<BoundingBox2> targets = new ArrayList<>(List.of(behind, side, ahead));
        targets.sort(new QualityComparator());
        assertEquals(List.of(ahead, side, behind), targets);

        List<BoxSettings> blocks = new ArrayList<>(List.of(new BoxSettings(5, 5), new BoxSettings(-2, 0), new BoxSettings(1, 1)));
        blocks.sort(new PositionComparator(new CipherConfiguration(game.player)));
        assertEquals(List.of(1, -2, 5), List.of(blocks.get(0).getX(), blocks.get(1).getX(), blocks.get(2).getX()));
    }
}
