package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the calls on the enchantment registry (Game.ENCHANTMENTS): iterate, look up by id, id and name of an entry, acting on the game model in stubs.host.Game.
 */
public final class NativeBridge {
    private NativeBridge() {
    }

    static final String[] NUMERALS = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};

    public static Object registry(Object acc) {
        return Game.ENCHANTMENTS;
    }

    public static Object[] values(Object acc) {
        return Game.ENCHANTMENTS.toArray();
    }

    public static Object byCode(Object acc, int code) {
        for (Game.Enchantment e : Game.ENCHANTMENTS) if (e.id == code) return e;
        return null;
    }

    public static int codeOf(Object acc, Object h) {
        return ((Game.Enchantment) h).id;
    }

    public static int rawCodeOf(Object acc, Object h) {
        return codeOf(acc, h);
    }

    public static String plainNameOf(Object acc, Object h, int level) {
        String n = ((Game.Enchantment) h).name;
        return level > 0 && level < NUMERALS.length ? n + " " + NUMERALS[level] : n;
    }

    public static Object componentNameOf(Object acc, Object h, int level) {
        return plainNameOf(acc, h, level);
    }

    public static Object nameOf(Object acc, Object key, int level) {
        return plainNameOf(acc, key, level);
    }
}
