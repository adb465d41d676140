package com.game.config;

import app.ui.ApiLevel;

/**
 * The host game's releases the mod tells apart, oldest first. The comparisons are made against the
 * version the host reports ({@link #current()}).
 */
public enum GameVersion {
    MC_1_8_9("1.8.9", 13),
    MC_1_12_2("1.12.2", 23),
    MC_1_16_5("1.16", 35),
    MC_1_16_5_ACTUAL("1.16.5", 37),
    MC_1_20_6("1.20.6", 50),
    MC_1_21_0("1.21", 51),
    MC_1_21_4("1.21.4", 52),
    MC_1_21_6("1.21.6", 53),
    MC_1_21_10("1.21.10", 54),
    MC_1_21_11("1.21.11", 55);

    private final String identifier;
    private final int apiLevel;

    GameVersion(String identifier, int apiLevel) {
        this.identifier = identifier;
        this.apiLevel = apiLevel;
    }

    /** The version the host game reports; a release the mod does not know takes the newest one below it. */
    public static GameVersion current() {
        return of(stubs.host.Game.reportedVersion());
    }

    static GameVersion of(String reported) {
        GameVersion found = MC_1_8_9;
        for (GameVersion v : values()) {
            if (compareIds(v.identifier, reported) <= 0) found = v;
        }
        return found;
    }

    private static int compareIds(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** The API level of this release (see {@link ApiLevel}). */
    public int getApiLevel() {
        return apiLevel;
    }

    public boolean isAtLeast() {
        return current().ordinal() >= ordinal();
    }

    public boolean isAtMost() {
        return current().ordinal() <= ordinal();
    }

    public boolean isBelow() {
        return current().ordinal() < ordinal();
    }

    /** Exactly this release. */
    public boolean isCurrent() {
        return current() == this;
    }
}
