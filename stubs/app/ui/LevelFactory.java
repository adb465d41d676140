package app.ui;

import stubs.host.Game;
import stubs.host.Game.Obj;

/**
 * Stand-in for the host game (not part of the mod): the call that reads a block state's block settings (hardness, resistance, solid), acting on the game model in stubs.host.Game.
 */
public final class LevelFactory {
    private LevelFactory() {
    }

    public static Object create(Object acc, Object h) {
        Game.BlockState s = (Game.BlockState) h;
        Obj settings = new Obj();
        settings.set("block", s.block.id);
        settings.set("solid", !s.isAir());
        settings.set("hardness", s.block.id.equals("bedrock") ? -1f : s.isAir() ? 0f : 1.5f);
        return settings;
    }
}
