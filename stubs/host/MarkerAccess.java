package stubs.host;

import stubs.host.Game.Obj;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the host game's accessor objects found in PacketMarker's fields (not part of the
 * mod). Each acts on the game-model object it is handed; values read back are the model's values.
 */
public final class MarkerAccess {
    private MarkerAccess() {
    }

    static Obj obj(Object h) {
        return Access.obj(h);
    }

    static float f(Object o) {
        return ((Number) o).floatValue();
    }

    /** Direct entity calls: the handle is a {@link Game.Entity}. */
    public static class EntityAccess {
        static Game.Entity e(Object h) {
            return (Game.Entity) h;
        }

        public double x(Object h) {
            return e(h).x;
        }

        public double y(Object h) {
            return e(h).y;
        }

        public double z(Object h) {
            return e(h).z;
        }

        public double prevX(Object h) {
            return e(h).prevX;
        }

        public double prevY(Object h) {
            return e(h).prevY;
        }

        public double prevZ(Object h) {
            return e(h).prevZ;
        }

        public float eyeHeight(Object h) {
            return e(h).eyeHeight;
        }

        /** How far past its box the entity can still be hit. */
        public float borderSize(Object h) {
            return ((Number) e(h).get("borderSize", 0.1f)).floatValue();
        }

        public Object box(Object h) {
            return e(h).box();
        }

        public float width(Object h) {
            return e(h).width;
        }

        public boolean intersects(Object h, Object other) {
            return e(h).box().intersects(e(other).box());
        }

        public Object owner(Object h) {
            return e(h).get("owner", null);
        }

        public Object stack(Object h) {
            return h instanceof Game.Living ? ((Game.Living) h).held : null;
        }

        public Object eventSource(Object h) {
            return h;
        }

        /** The position scaled by the factor. */
        public Object scale(Object h, float factor) {
            return new Game.Vec3(e(h).x, e(h).y, e(h).z).scale(factor);
        }

        public Object inflate(Object h, float amount) {
            return e(h).box().grow(amount, amount, amount);
        }

        public float rotation(Object h) {
            return e(h).pitch;
        }

        /** Turns the entity's yaw by delta and gives the new yaw. */
        public float rotate(Object h, float delta) {
            return e(h).yaw += delta;
        }

        public void setTarget(Object h, Object target) {
            if (h instanceof Game.Mob) ((Game.Mob) h).target = e(target);
            else e(h).set("target", target);
        }

        public void setVisible(Object h, boolean visible) {
            e(h).visible = visible;
        }

        public void setSlot(Object h, int slot) {
            ((Game.Player) h).selectedSlot = slot;
        }

        public int currentIndex(Object h) {
            return h instanceof Game.Player ? ((Game.Player) h).selectedSlot : 0;
        }

        public int level(Object h) {
            return ((Number) e(h).get("level", 0)).intValue();
        }

        public float power(Object h) {
            return f(e(h).get("power", 0f));
        }

        public float length(Object h) {
            return (float) Math.sqrt(e(h).motionX * e(h).motionX + e(h).motionY * e(h).motionY + e(h).motionZ * e(h).motionZ);
        }

        public int capacity(Object h) {
            return h instanceof Game.Player ? ((Game.Player) h).inventory.length : 0;
        }

        public Object createShape(Object h, double size, float factor, boolean flag) {
            return createLegacyShape(h, size, factor);
        }

        /** The box the entity covers, grown by size. */
        public Object createLegacyShape(Object h, double size, float factor) {
            return e(h).box().grow(size, size, size);
        }
    }

    /** A tracked list of entities: the handle is a {@link Game.World} whose entities are the game's. */
    public static class BlockAccess {
        public Object getEntry(Object h, int index) {
            return Game.current().entities.get(index);
        }

        public void setEntry(Object h, int index, Object entry) {
            Object raw = entry instanceof app.ui.ObjectWrapper ? ((app.ui.ObjectWrapper) entry).unwrap() : entry;
            Game.current().entities.set(index, (Game.Entity) raw);
        }

        public Object getTrackedValue(Object h) {
            return obj(h).get("tracked", null);
        }

        public Object getEntityRef(Object h) {
            return Game.current().timer;
        }
    }

    public static class CipherAccess {
        public Object create(Object h) {
            Obj c = new Obj();
            c.set("source", h);
            return c;
        }

        public Object createWithConfig(Object h, Object config) {
            Obj c = (Obj) create(h);
            c.set("config", config);
            return c;
        }
    }

    public static class EventAccess {
        public Object getEventHandler(Object h, Object type) {
            return obj(h).get("handler:" + type, null);
        }
    }

    public static class FlagAccess {
        public boolean isSet(Object h) {
            return (Boolean) obj(h).get("set", false);
        }
    }

    /** The movement input's flags (forward, back, left, right, jump, sneak, sprint). */
    public static class FlagsAccess {
        static final String[] NAMES = {"M", "P", "Z", "D", "U", "G", "C"};

        public Object create(boolean m, boolean p, boolean z, boolean d, boolean u, boolean g, boolean c) {
            Obj o = new Obj();
            boolean[] v = {m, p, z, d, u, g, c};
            for (int i = 0; i < 7; i++) o.set(NAMES[i], v[i]);
            return o;
        }

        static boolean get(Object h, String k) {
            return (Boolean) obj(h).get(k, false);
        }

        public boolean getFlagM(Object h) {
            return get(h, "M");
        }

        public boolean getFlagP(Object h) {
            return get(h, "P");
        }

        public boolean getFlagZ(Object h) {
            return get(h, "Z");
        }

        public boolean getFlagD(Object h) {
            return get(h, "D");
        }

        public boolean getFlagU(Object h) {
            return get(h, "U");
        }

        public boolean getFlagG(Object h) {
            return get(h, "G");
        }

        public boolean getFlagC(Object h) {
            return get(h, "C");
        }

        /** Hands a rebuilt input record to the player, who moves by it from now on. */
        public void install(Object player, Object record) {
            ((Game.Entity) player).set("input", record);
        }

        public void setFlagW(Object h, boolean v) {
            obj(h).set("G", v);
        }

        public void setFlagY(Object h, boolean v) {
            obj(h).set("C", v);
        }

        public void setCombined(Object h, boolean v) {
            obj(h).set("U", v);
        }
    }

    /** A pair of floats (e.g. a rotation's yaw and pitch) kept on a host object. */
    public static class FloatAccess {
        public float getFirst(Object h) {
            return f(obj(h).get("first", 0f));
        }

        public float getSecond(Object h) {
            return f(obj(h).get("second", 0f));
        }

        public void setFirst(Object h, float v) {
            obj(h).set("first", v);
        }

        public void setSecond(Object h, float v) {
            obj(h).set("second", v);
        }

        public Object getFirstRef(Object h) {
            return obj(h).get("firstRef", null);
        }

        public Object getSecondRef(Object h) {
            return obj(h).get("secondRef", null);
        }
    }

    public static class LongAccess {
        public long getTimestamp(Object h) {
            return ((Number) obj(h).get("timestamp", Game.current().world.time)).longValue();
        }
    }

    /** Option values: the handle is a {@link Game.Option}. */
    public static class MetricAccess {
        static Object v(Object h) {
            return ((Game.Option) h).value;
        }

        public boolean isFlagSet(Object h) {
            return Boolean.TRUE.equals(v(h)) || v(h) instanceof Number && ((Number) v(h)).doubleValue() != 0;
        }

        public int getIntValue(Object h) {
            return v(h) instanceof Number ? ((Number) v(h)).intValue() : isFlagSet(h) ? 1 : 0;
        }

        public float getFloatValue(Object h) {
            return v(h) instanceof Number ? ((Number) v(h)).floatValue() : isFlagSet(h) ? 1f : 0f;
        }
    }

    public static class NameAccess {
        public Object fromName(String name) {
            Obj o = new Obj();
            o.set("name", name);
            return o;
        }

        public String getName(Object h) {
            if (h instanceof Game.Entity) return ((Game.Entity) h).name;
            return String.valueOf(obj(h).get("name", ""));
        }
    }

    public static class PairAccess {
        public boolean checkPair(Object h, int a, int b) {
            Object p = obj(h).get("pair", null);
            return p instanceof int[] && ((int[]) p)[0] == a && ((int[]) p)[1] == b;
        }
    }

    public static class ResourceAccess {
        public Optional<Object> find(Object h) {
            return Optional.ofNullable(obj(h).get("resource", null));
        }

        public Object createCryptoHandle(Object h) {
            Obj o = new Obj();
            o.set("resource", h);
            return o;
        }
    }

    /** The game timer: the handle is {@link Game.Timer}; the inverse is its tick length. */
    public static class ScaleAccess {
        public float getInverse(Object h) {
            return ((Game.Timer) h).tickLength;
        }
    }

    /** Chunks: the handle is a {@link Game.Chunk}. */
    public static class SectionDataAccess {
        static Game.Chunk c(Object h) {
            return (Game.Chunk) h;
        }

        public Object getCellValue(Object h, int x, int z, Object unused) {
            return c(h).biomes[z * 16 + x];
        }

        public Object getCellValueAt(Object h, Object pos, Object unused) {
            Game.BlockPos p = (Game.BlockPos) pos;
            return c(h).biomes[(p.z & 15) * 16 + (p.x & 15)];
        }

        public Object[] getObjects(Object h) {
            return c(h).sections.clone();
        }

        public Map<Object, Object> getMap(Object h) {
            Map<Object, Object> m = new java.util.LinkedHashMap<>();
            for (Game.BlockEntity be : c(h).blockEntities) m.put(be.pos, be);
            return m;
        }

        /** The chunk's x (in chunks), as CellSearch reads it. */
        public int getSize(Object h) {
            return c(h).x;
        }

        /** The chunk's z (in chunks), as CellSearch reads it. */
        public int getCount(Object h) {
            return c(h).z;
        }

        public boolean isEmpty(Object h) {
            for (Game.Section s : c(h).sections) if (s != null && !s.isEmpty()) return false;
            return true;
        }

        public int toIndex(Object h, int y) {
            return y >> 4;
        }

        /** Adds the game's entities in this chunk that touch the box, leaving out one. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void collectMatching(Object h, Object exclude, Object box, List results, Object selector) {
            Predicate<Object> p = selector == null ? x -> true : (Predicate<Object>) selector;
            for (Game.Entity e : Game.current().entities) {
                if (e == exclude || ((int) Math.floor(e.x) >> 4) != c(h).x || ((int) Math.floor(e.z) >> 4) != c(h).z) continue;
                if (e.box().intersects((Game.Box) box) && p.test(e)) results.add(e);
            }
        }
    }

    public static class ServiceAccess {
        public Object getInstance() {
            return Game.current().state;
        }
    }

    public static class SyncAccess {
        public Object getSynchronizer(Object h) {
            return obj(h).get("synchronizer", null);
        }
    }

    public static class ValidatorAccess {
        public Object getState(Object h) {
            return obj(h).get("state", null);
        }

        public Object getUuid(Object h) {
            return h instanceof Game.Modifier ? h : new Game.Modifier(UUID.randomUUID(), 0);
        }
    }

    public static class ValueAccess {
        public Object getValue(Object h) {
            return h instanceof Game.Option ? ((Game.Option) h).value : obj(h).get("value", null);
        }

        public void setValue(Object h, Object value) {
            if (h instanceof Game.Option) ((Game.Option) h).value = value;
            else obj(h).set("value", value);
        }
    }

    /** Vectors: the handle is a {@link Game.Vec3}. */
    public static class VectorAccess {
        public float getX(Object h) {
            return (float) ((Game.Vec3) h).x;
        }

        public Object create(double x, double y, double z) {
            return new Game.Vec3(x, y, z);
        }

        public double x(Object h) {
            return ((Game.Vec3) h).x;
        }

        public double y(Object h) {
            return ((Game.Vec3) h).y;
        }

        public double z(Object h) {
            return ((Game.Vec3) h).z;
        }

        public float getY(Object h) {
            return (float) ((Game.Vec3) h).y;
        }

        public float getZ(Object h) {
            return (float) ((Game.Vec3) h).z;
        }

        public Object scale(Object h, float s) {
            Game.Vec3 v = (Game.Vec3) h;
            return new Game.Rot((float) v.x * s, (float) v.y * s, (float) v.z * s);
        }
    }

    /** The host's constant option slots, one game option each. */
    public static class ValueFactoryAccess {
        /** The game option of that name, made (unset, 0) the first time it is asked for. */
        Object slot(String name) {
            return Game.current().options.values.computeIfAbsent(name, k -> new Game.Option(k, 0));
        }

        public Object slotA() { return slot("bias"); }
        public Object slotAa() { return slot("Aa"); }
        public Object slotB() { return slot("scale"); }
        public Object slotBb() { return slot("Bb"); }
        public Object slotC() { return slot("count"); }
        public Object slotD() { return slot("D"); }
        public Object slotE() { return slot("enabled"); }
        public Object slotEe() { return slot("Ee"); }
        public Object slotF() { return slot("flag"); }
        public Object slotG() { return slot("G"); }
        public Object slotGg() { return slot("Gg"); }
        public Object slotH() { return slot("H"); }
        public Object slotI() { return slot("index"); }
        public Object slotII() { return slot("II"); }
        public Object slotJ() { return slot("J"); }
        public Object slotK() { return slot("K"); }
        public Object slotKk() { return slot("Kk"); }
        public Object slotL() { return slot("locked"); }
        public Object slotLl() { return slot("Ll"); }
        public Object slotM() { return slot("M"); }
        public Object slotN() { return slot("N"); }
        public Object slotO() { return slot("O"); }
        public Object slotP() { return slot("P"); }
        public Object slotQ() { return slot("Q"); }
        public Object slotQq() { return slot("Qq"); }
        public Object slotR() { return slot("ratio"); }
        public Object slotS() { return slot("spread"); }
        public Object slotSs() { return slot("smoothing"); }
        public Object slotT() { return slot("transformIndex"); }
        public Object slotTt() { return slot("Tt"); }
        public Object slotU() { return slot("U"); }
        public Object slotUu() { return slot("Uu"); }
        public Object slotV() { return slot("V"); }
        public Object slotVv() { return slot("Vv"); }
        public Object slotW() { return slot("W"); }
        public Object slotWw() { return slot("Ww"); }
        public Object slotX() { return slot("X"); }
        public Object slotY() { return slot("Y"); }
        public Object slotZ() { return slot("Z"); }
        public Object slotZz() { return slot("Zz"); }
    }
}
