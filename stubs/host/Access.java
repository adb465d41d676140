package stubs.host;

import com.google.common.collect.ImmutableMap;
import stubs.host.Game.Obj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Stand-in for the host game's accessor objects (not part of the mod): the bridge objects the mod
 * finds in AppHolder's and PacketMarker's fields. Each acts on the handle it is given (an object of
 * the game model in {@link Game}) or on the running game; values read back are the model's values.
 */
public final class Access {
    private Access() {
    }

    static Obj obj(Object h) {
        if (h instanceof Obj) return (Obj) h;
        throw new IllegalArgumentException("not a host object: " + h);
    }

    static Game game() {
        return Game.current();
    }

    static int i(Object o) {
        return ((Number) o).intValue();
    }

    static boolean b(Object o) {
        return (Boolean) o;
    }

    /** An accessor whose calls all go through a *Natives class or helper: it carries no state. */
    public static class Plain {
    }

    // ---- AppHolder.get() ----------------------------------------------------------------------

    /** Key bindings: the handle is a {@link Game.KeyBinding}. */
    public static class Setting {
        static Game.KeyBinding k(Object h) {
            return (Game.KeyBinding) h;
        }

        public boolean isChecked(Object h) {
            return k(h).pressed;
        }

        public int getSize(Object h) {
            return k(h).clicks;
        }

        public void setFlagged(Object h, boolean flagged) {
            k(h).flagged = flagged;
        }

        public boolean isLocked(Object h) {
            return k(h).locked;
        }

        public boolean isPresent(Object h) {
            return game().options.keys.containsValue(k(h));
        }

        public Object getTarget(Object h) {
            return k(h).key;
        }

        /** The key code of a key object. */
        public int getCode(Object key) {
            return ((Game.Key) key).code;
        }

        public int getIndex(Object h) {
            return k(h).key.code;
        }

        public void setSelectedIndex(Object h, int i) {
            k(h).selectedIndex = i;
        }

        /** Sets the pressed state of the binding bound to this key. */
        public void apply(Object key, boolean pressed) {
            for (Game.KeyBinding kb : game().options.bindings()) if (kb.key == key) press(kb, pressed);
        }

        public void applyAt(int code, boolean pressed) {
            Game.KeyBinding kb = game().options.byCode(code);
            if (kb != null) press(kb, pressed);
        }

        static void press(Game.KeyBinding kb, boolean pressed) {
            if (pressed && !kb.pressed) kb.clicks++;
            kb.pressed = pressed;
        }

        /** Takes one pending click off the binding bound to this key. */
        public void remove(Object key) {
            for (Game.KeyBinding kb : game().options.bindings()) if (kb.key == key && kb.clicks > 0) kb.clicks--;
        }

        public void removeAt(int code) {
            Game.KeyBinding kb = game().options.byCode(code);
            if (kb != null && kb.clicks > 0) kb.clicks--;
        }

        public void resetAll() {
            for (Game.KeyBinding kb : game().options.bindings()) {
                kb.pressed = false;
                kb.clicks = 0;
            }
        }
    }

    /** The immediate-mode vertex builder's extra state. */
    public static class Camera {
        public boolean isLoaded(Object h) {
            return b(obj(h).get("drawing", false));
        }

        public void setRect(Object h, int x, int y, int w, int hgt) {
            obj(h).set("rect", new int[]{x, y, w, hgt});
        }
    }

    public static class Connection {
        public Object create(Object item, Object pool, Object viewport, Object name) {
            Obj c = new Obj();
            c.set("connections", new ArrayList<>(Arrays.asList(item, pool, viewport, name)));
            return c;
        }

        @SuppressWarnings("unchecked")
        public List<Object> getConnections(Object h) {
            return (List<Object>) obj(h).get("connections", new ArrayList<>());
        }

        public void setWindow(Object h, int w, int hgt) {
            obj(h).set("window", new int[]{w, hgt});
        }
    }

    public static class Counter {
        public void setCount(Object h, int i) {
            obj(h).set("count", i);
        }

        public int getCount(Object h) {
            return i(obj(h).get("count", 0));
        }
    }

    public static class LazyHandle {
        public Object resolve(Object h) {
            return obj(h).get("resolved", h);
        }
    }

    /** Registry lookups by identifier: the handle is the game's {@link Game.Registry} map of a kind. */
    public static class Lookup {
        public Object resolve(Object h, Object id) {
            return find(h, id).orElse(null);
        }

        public Object get(Object h, Object id) {
            return resolve(h, id);
        }

        public Optional<Object> tryResolve(Object h, Object id) {
            return find(h, id);
        }

        public Optional<Object> find(Object h, Object id) {
            return Optional.ofNullable(h instanceof java.util.Map ? ((java.util.Map<?, ?>) h).get(id) : null);
        }
    }

    public static class Session {
        public Object track(Object h, Object name) {
            Obj s = new Obj();
            s.set("session", h);
            s.set("name", name);
            return s;
        }
    }

    public static class StreamAccess {
        public Stream<Object> streamItems(Object h) {
            return h instanceof java.util.Map ? new ArrayList<Object>(((java.util.Map<?, ?>) h).values()).stream() : Stream.empty();
        }
    }

    /** The game timer: the handle is {@link Game.Timer}. */
    public static class Timer {
        /** The game's timer. */
        public Object of(Object game) {
            return ((Game) game).timer;
        }

        /** How fast the game runs: 1 at the normal 50 ms a tick and speed 1. */
        public float speed(Object h) {
            return 50f / ((Game.Timer) h).tickLength * ((Game.Timer) h).speed;
        }

        public float elapsedPartialTicks(Object h) {
            return ((Game.Timer) h).elapsedPartialTicks;
        }

        public float getRemaining(Object h) {
            return ((Game.Timer) h).partialTicks;
        }

        public float getElapsed(Object h) {
            return ((Game.Timer) h).ticks;
        }

        public Object getTimer(Object h) {
            return obj(h).get("item", null);
        }

        public void schedule(Object h, Object entity, Object item, Object handler) {
            obj(h).set("scheduled", Arrays.asList(entity, item, handler));
        }
    }

    public static class Value {
        public Object getHandler(Object h) {
            return obj(h).get("handler", null);
        }

        public void setHandler(Object h, Object handler) {
            obj(h).set("handler", handler);
        }
    }

    public static class Enable {
        public void setEnabled(Object h, boolean enabled) {
            obj(h).set("enabled", enabled);
        }
    }

    public static class Visibility {
        public void setVisible(Object h, boolean visible) {
            if (h instanceof Game.Entity) ((Game.Entity) h).visible = visible;
            else obj(h).set("visible", visible);
        }
    }

    /** The game's registries: blocks and items by id, in registration order. */
    public static class RegistryAccess {
        public final Object classes = new Obj();

        public Object getHandle() {
            return game().registry.items;
        }

        public Object getPrimary() {
            return game().registry.blocks;
        }

        public Object getSecondary() {
            return game().registry.items;
        }

        public Object getTertiary() {
            return game().registry.block("stone");
        }

        public Object getQuaternary() {
            return game().registry.item("diamond_sword");
        }

        public Object getQuinary() {
            return game().registry.item("apple");
        }
    }

    /** Containers: the handle is a {@link Game.BlockEntity}, {@link Game.Player} or player's window holding item stacks. */
    public static class Store {
        /** The player's inventory window (window 0), one per player. */
        public Object window(Object player) {
            return obj(player).values.computeIfAbsent("window", k -> new PlayerContainer((Game.Player) player));
        }

        public int count(Object h) {
            return list(h).size();
        }

        public List<Object> list(Object h) {
            if (h instanceof Game.BlockEntity) return new ArrayList<>(((Game.BlockEntity) h).items);
            if (h instanceof Game.Player) return new ArrayList<>(Arrays.asList(((Game.Player) h).inventory));
            if (h instanceof PlayerContainer) return ((PlayerContainer) h).slots();
            return new ArrayList<>();
        }
    }

    public static class Data {
        public Object getFirst() {
            return game().player;
        }

        public Object getSecond() {
            return game().world;
        }
    }

    public static class ResponseFactory {
        public Object create(Object h) {
            Obj r = new Obj();
            r.set("request", h);
            return r;
        }
    }

    // ---- AppHolder.get() ----------------------------------------------------------------------

    /** The game client: the owner handle is the {@link Game}. */
    public static class Engine {
        public Object owner() {
            return game();
        }

        static Game g(Object o) {
            return (Game) o;
        }

        public Object queue(Object o) {
            return g(o).player;
        }

        public Object record(Object o) {
            return g(o).options;
        }

        public Object cache(Object o) {
            return g(o).world;
        }

        public Object lookup(Object o) {
            return g(o).camera;
        }

        /** The game window (the display the client draws to). */
        public Object state(Object o) {
            return g(o).window;
        }

        /** A window is ready once the host has opened it; other host values once they exist. */
        public boolean isReady(Object h) {
            return h instanceof Game.Window ? ((Game.Window) h).glfwHandle != 0L : h != null;
        }

        public void setBounds(Object o, Object rot) {
            Game.Rot r = (Game.Rot) rot;
            g(o).camera.yaw = r.yaw;
            g(o).camera.pitch = r.pitch;
        }

        public int size(Object o) {
            return g(o).window.width;
        }

        public int counter(Object o) {
            return g(o).window.height;
        }

        public void setCounter(Object o, int v) {
            g(o).window.height = v;
        }

        public void setSize(Object o, int v) {
            g(o).window.width = v;
        }

        public int mode() {
            return game().window.guiScale;
        }

        public Object slot(Object o) {
            return g(o).state.get("font", g(o).state);
        }

        public Object transform(Object o) {
            return g(o).player.held;
        }

        public Object value(Object o) {
            return g(o).state.get("value", null);
        }

        public void setValue(Object o, Object v) {
            g(o).state.set("value", v);
        }

        public void setObject(Object o, Object v) {
            g(o).state.set("object", v);
        }

        public Object attribute(Object o) {
            return g(o).player.attributes.get("generic.movementSpeed");
        }

        public Object binding(Object o) {
            return g(o).state.get("binding", null);
        }

        public void setBinding(Object o, Object v) {
            g(o).state.set("binding", v);
        }

        public Object function(Object o) {
            return g(o).state.get("function", null);
        }

        public void setFunction(Object o, Object v) {
            g(o).state.set("function", v);
        }

        public Object holder(Object o) {
            return g(o).state.get("particles", null);
        }

        public Object layout(Object o) {
            return g(o).screen;
        }

        public Object overlay(Object o) {
            return g(o).state.get("overlay", null);
        }

        public Object processor(Object o) {
            return g(o).state.get("processor", null);
        }

        public Object source(Object o) {
            return g(o).state.get("source", null);
        }

        public Object textHandle(Object o) {
            return g(o).state.get("text", "");
        }

        public Object moveInput(Object o) {
            return g(o).player.get("input", null);
        }

        public void setLightmap(Object renderer, boolean on) {
            ((Obj) renderer).set("lightmap", on);
        }

        public Object buffers(Object renderer) {
            return ((Obj) renderer).values.computeIfAbsent("buffers", k -> new Obj());
        }

        public boolean isBusy(Object o) {
            return g(o).screen != null;
        }

        public boolean isEnabledState(Object o) {
            return b(g(o).state.get("enabled", true));
        }

        public void flushState(Object o) {
            g(o).state.values.remove("value");
        }
    }

    /** Block states' properties: the handle is a {@link Game.BlockState}. */
    public static class Levels {
        static Game.BlockState s(Object h) {
            return (Game.BlockState) h;
        }

        /** The block's slipperiness; the handle is a block or a block state. */
        public float slipperiness(Object h) {
            Game.Block b = h instanceof Game.BlockState ? ((Game.BlockState) h).block : (Game.Block) h;
            return ((Number) b.get("slipperiness", 0.6f)).floatValue();
        }

        public Object loadData(Object h) {
            return s(h).block;
        }

        public boolean isLoaded(Object h) {
            return !s(h).isAir();
        }

        public boolean visible(Object h) {
            return !s(h).isAir();
        }

        public boolean available(Object h) {
            return b(s(h).get("replaceable", s(h).isAir()));
        }

        public boolean enabled(Object h) {
            return b(s(h).get("powered", false));
        }

        public Object get(Object h, Object property) {
            return s(h).properties.get(property);
        }

        public ImmutableMap<Object, Object> entries(Object h) {
            return ImmutableMap.copyOf(s(h).properties);
        }
    }

    public static class Configs {
        public boolean visible(Object h) {
            return b(obj(h).get("visible", true));
        }

        public boolean enabledFlag(Object h) {
            return b(obj(h).get("enabled", false));
        }

        public boolean ready(Object h) {
            return b(obj(h).get("ready", true));
        }

        public boolean active(Object h) {
            return b(obj(h).get("active", false));
        }

        public boolean disabled(Object h) {
            return b(obj(h).get("disabled", false));
        }

        public Object primary() {
            return game().options.option("bias");
        }

        public Object secondary() {
            return game().options.option("scale");
        }

        public Object defaults() {
            return game().options.option("ratio");
        }

        public Object root() {
            return game().options;
        }
    }

    public static class Collections {
        public boolean test(Object h, Object key, Object value) {
            return java.util.Objects.equals(obj(h).get(String.valueOf(key), null), value);
        }

        public Collection<Object> items(Object h) {
            return new ArrayList<>(obj(h).values.values());
        }

        public int count(Object h) {
            return obj(h).values.size();
        }
    }

    public static class Queries {
        public List<Object> list(Object h) {
            return new Store().list(h);
        }

        /** The handle's lists in rows of one list each (at most four rows). */
        @SuppressWarnings("rawtypes")
        public List[][] readAll(Object h) {
            List[] lists = readOld(h);
            List[][] rows = new List[lists.length][];
            for (int i = 0; i < lists.length; i++) rows[i] = new List[]{lists[i]};
            return rows;
        }

        /** The handle's lists (at most four). */
        @SuppressWarnings("rawtypes")
        public List[] readOld(Object h) {
            List<?> rows = (List<?>) obj(h).get("lists", new ArrayList<>());
            return rows.subList(0, Math.min(4, rows.size())).toArray(new List[0]);
        }
    }

    public static class Texts {
        public Object get(Object h) {
            return obj(h).get("text", "");
        }
    }

    public static class Converters {
        public List<Object> convert(Object h, Iterable<?> items) {
            List<Object> out = new ArrayList<>();
            for (Object o : items) out.add(o);
            return out;
        }
    }

    public static class Entries {
        public List<Object> list(Object h) {
            return new ArrayList<>(obj(h).values.values());
        }
    }

    public static class Normalizers {
        public int[] read(Object h) {
            return (int[]) obj(h).get("ints", new int[0]);
        }
    }

    public static class Receivers {
        @SuppressWarnings("unchecked")
        public void deliver(Object h, Object message) {
            if (h instanceof Game.Chat) ((Game.Chat) h).add(String.valueOf(message));
            else ((List<Object>) obj(h).values.computeIfAbsent("received", k -> new ArrayList<>())).add(message);
        }
    }

    public static class Surfaces {
        public Object processor(Object h) {
            return obj(h).get("processor", null);
        }

        public Object canvas(Object h) {
            return obj(h).get("canvas", null);
        }

        public void release(Object h) {
            obj(h).values.clear();
        }

        @SuppressWarnings("unchecked")
        public void write(Object h, Object font, String text, int x, int y, int color, boolean shadow) {
            ((List<Object>) obj(h).values.computeIfAbsent("texts", k -> new ArrayList<>())).add(text);
        }
    }
    /** Registry lookups by key or name on the game's item registry; a value's label is its id. */
    public static class Services {
        /** The registered item for a key; null if none. */
        public Object locate(String key) {
            return game().registry.item(key);
        }

        /** A new, not yet registered item of that name. */
        public Object create(String name) {
            return new Game.Item(name, -1);
        }

        /** The id of an item or block; null for anything else. */
        public String resolve(Object h) {
            if (h instanceof Game.Item) return ((Game.Item) h).id;
            if (h instanceof Game.Block) return ((Game.Block) h).id;
            return null;
        }
    }
}
