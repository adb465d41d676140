package com.data.processing;

import stubs.host.Game;

/**
 * Stand-in for the host game's client accessors the mod reaches through the native bridge (the
 * engine is the bridge, the owner the game client). It keeps one small client state: the
 * clipboard, the window connection (its size and whether it streams), the tracker and overlay
 * handles, a few flags and counters, and runs scheduled tasks at once on the calling thread.
 */
public final class DataTransformationEngine {
    /** The game window: width (capacity), height (threshold), whether it is enabled. */
    public static final class Connection {
        public int capacity = 854;
        public int threshold = 480;
        public boolean enabled = true;
        public int flushes;
    }

    /** Runs tasks for the client. */
    public interface Scheduler {
        void execute(Object owner, Runnable task);
    }

    /** The game's clipboard (its "text" value). */
    public static final Game.Obj clipboard = new Game.Obj();
    public static final Connection connection = new Connection();
    private static final Object stream = new Game.Obj();
    private static final Object tracker = new Game.Obj();
    private static final Object queryList = new Game.Obj();
    private static final Object session = new Game.Obj();
    private static final Object range = new Game.Obj();
    private static final Object metrics = new Game.Obj();
    private static final Object buffer = new Game.Obj();
    private static Object mapping = new Game.Obj();
    private static boolean flag;
    private static boolean visibleFlag;
    private static boolean streaming;
    private static boolean flagged;
    private static int level;
    private static int index;
    private static int count;

    private DataTransformationEngine() {
    }

    public static Object provider(Object engine, Object owner) { return clipboard; }

    /** The game's timer (tick length and partial ticks). */
    public static Object config(Object engine, Object owner) { return ((Game) owner).timer; }

    /** Runs a task for the client; the stand-in runs it at once. */
    public static Scheduler scheduler(Object engine) {
        return (owner, task) -> task.run();
    }

    public static void flushConnection(Object engine, Object owner) { connection.flushes++; }

    public static boolean isStreaming(Object engine, Object owner) { return streaming; }

    public static Object stream(Object engine, Object owner) { return stream; }

    public static void setFlag(Object engine, Object owner, boolean value) { flag = value; }

    public static Object tracker(Object engine, Object owner) { return tracker; }

    public static void setVisibleFlag(Object engine, Object owner, boolean value) { visibleFlag = value; }

    public static Object queryList(Object engine, Object owner) { return queryList; }

    public static Object session(Object engine, Object owner) { return session; }

    public static void setLevel(Object engine, Object owner, int value) { level = value; }

    public static Object range(Object engine, Object owner) { return range; }

    public static Object options(Object engine, Object owner) { return ((Game) owner).options; }

    public static void clearSpace(Object engine, Object owner) { count = 0; }

    public static void resetAll(Object engine, Object owner) {
        flag = false;
        visibleFlag = false;
        level = 0;
        index = 0;
        count = 0;
    }

    public static int index(Object engine, Object owner) { return index; }

    public static Object connection(Object engine, Object owner) { return connection; }

    public static int count(Object engine, Object owner) { return count; }

    public static void applyMapping(Object engine, Object owner, Object value) { mapping = value; }

    public static Object metrics(Object engine, Object owner) { return metrics; }

    public static Object buffer(Object engine, Object owner) { return buffer; }

    public static void setIndex(Object engine, Object owner, int value) { index = value; }

    public static boolean isFlagged(Object engine, Object owner) { return flagged; }

    public static Object mapping(Object engine, Object owner) { return mapping; }
}
