package stubs.host;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game's bridge objects that the gameplay features (area features) reach
 * through {@code PacketMarker} / {@code AppHolder}: each reads or changes the {@link Game} model.
 */
public final class FeatureAccess {
    private FeatureAccess() {
    }

    static Game.Obj obj(Object h) {
        return (Game.Obj) h;
    }

    /** Entities and block entities (tiles): position, rotation and the values the features keep on them. */
    public static class EntityAccess {
        private static int nextTileId = 1_000_000; // apart from the entities' ids

        static Game.Entity e(Object h) {
            return (Game.Entity) h;
        }

        public int id(Object h) {
            if (h instanceof Game.Entity) return e(h).id;
            return (Integer) obj(h).values.computeIfAbsent("tileId", k -> nextTileId++);
        }

        public double x(Object h) {
            return h instanceof Game.BlockEntity ? ((Game.BlockEntity) h).pos.x : e(h).x;
        }

        public double y(Object h) {
            return h instanceof Game.BlockEntity ? ((Game.BlockEntity) h).pos.y : e(h).y;
        }

        public double z(Object h) {
            return h instanceof Game.BlockEntity ? ((Game.BlockEntity) h).pos.z : e(h).z;
        }

        public float yaw(Object h) {
            return e(h).yaw;
        }

        /** How high a block the entity walks up without jumping (0.6 by default). */
        public float stepHeight(Object h) {
            return ((Number) e(h).get("stepHeight", 0.6f)).floatValue();
        }

        public void setStepHeight(Object h, float height) {
            e(h).set("stepHeight", height);
        }

        public void setYaw(Object h, float yaw) {
            e(h).yaw = yaw;
        }

        public float pitch(Object h) {
            return e(h).pitch;
        }

        public void setPitch(Object h, float pitch) {
            e(h).pitch = pitch;
        }

        public float health(Object h) {
            return ((Game.Living) h).health;
        }

        /** A further float the game keeps on the entity (head yaw, camera totals, ...). */
        public float value(Object h, String name) {
            return ((Number) obj(h).get(name, 0f)).floatValue();
        }

        public void setValue(Object h, String name, float value) {
            obj(h).set(name, value);
        }

        /** How far the attack has recharged (0 to 1): ticks since the last swing over the cooldown of 20 / attack speed ticks. */
        public float attackStrength(Object h, float partialTicks) {
            Game.Attribute speed = ((Game.Living) h).attributes.get("generic.attackSpeed");
            double period = 20.0 / (speed == null ? 4.0 : speed.value());
            int ticks = (Integer) obj(h).get("ticksSinceSwing", 0);
            return (float) Math.max(0.0, Math.min(1.0, (ticks + partialTicks) / period));
        }

        /** A further on/off state the game keeps on the entity. */
        public boolean flag(Object h, String name) {
            return (Boolean) obj(h).get(name, false);
        }

        /** The entity that last hurt this one, if it did so within the ticks. */
        public Object attacker(Object h, double withinTicks) {
            Object attacker = obj(h).get("attacker", null);
            return attacker != null && (Integer) obj(h).get("hurtTicks", Integer.MAX_VALUE) <= withinTicks ? attacker : null;
        }

        /** How many hits the entity landed in the last milliseconds ({@code "hits"}: their times). */
        @SuppressWarnings("unchecked")
        public int hitsSince(Object h, long millis) {
            long since = System.currentTimeMillis() - millis;
            int n = 0;
            for (Long time : (List<Long>) obj(h).get("hits", java.util.Collections.emptyList())) if (time >= since) n++;
            return n;
        }

        /** The ray-trace result a result was cast from ({@code "source"}), or null. */
        public Object source(Object h) {
            return h == null ? null : obj(h).get("source", null);
        }

        public double motionX(Object h) {
            return e(h).motionX;
        }

        public float height(Object h) {
            return e(h).height;
        }

        public boolean visible(Object h) {
            return e(h).visible;
        }

        public String name(Object h) {
            return h instanceof Game.Entity ? e(h).name : null;
        }

        public boolean living(Object h) {
            return h instanceof Game.Living;
        }

        public float maxHealth(Object h) {
            return ((Game.Living) h).maxHealth;
        }

        public boolean alive(Object h) {
            return h != null && !e(h).removed && (!(h instanceof Game.Living) || ((Game.Living) h).health > 0f);
        }

        public boolean removed(Object h) {
            return e(h).removed;
        }

        /** The entity's motion on one axis (0 x, 1 y, 2 z). */
        public double motion(Object h, int axis) {
            return axis == 0 ? e(h).motionX : axis == 1 ? e(h).motionY : e(h).motionZ;
        }

        public void setMotion(Object h, int axis, double value) {
            if (axis == 0) e(h).motionX = value;
            else if (axis == 1) e(h).motionY = value;
            else e(h).motionZ = value;
        }

        public void setPosition(Object h, double x, double y, double z) {
            e(h).setPosition(x, y, z);
        }

        public void setHeight(Object h, float height) {
            e(h).height = height;
        }

        public void setEyeHeight(Object h, float height) {
            e(h).eyeHeight = height;
        }

        public boolean onGround(Object h) {
            return e(h).onGround;
        }

        public void setFlag(Object h, String name, boolean value) {
            obj(h).set(name, value);
        }

        /** The entity's box (a {@link Game.Box}) moved by the offset. */
        public Object box(Object h, double dx, double dy, double dz) {
            Game.Box b = e(h).box();
            return new Game.Box(b.minX + dx, b.minY + dy, b.minZ + dz, b.maxX + dx, b.maxY + dy, b.maxZ + dz);
        }

        public double minY(Object box) {
            return ((Game.Box) box).minY;
        }

        /** Puts the entity where the box is, with the box's size. */
        public void setBox(Object h, Object box) {
            Game.Box b = (Game.Box) box;
            e(h).width = (float) (b.maxX - b.minX);
            e(h).height = (float) (b.maxY - b.minY);
            e(h).setPosition((b.minX + b.maxX) / 2, b.minY, (b.minZ + b.maxZ) / 2);
        }

        /** Whether a box (a {@link Game.Box}) meets no solid block of the world. */
        public boolean isFree(Object world, Object box) {
            return isFree(world, box, null);
        }

        /** Whether the box meets no solid block of the world but those the box {@code from} already meets. */
        static boolean isFree(Object world, Object box, Game.Box from) {
            Game.Box b = (Game.Box) box;
            for (int x = (int) Math.floor(b.minX); x < Math.ceil(b.maxX); x++)
                for (int y = (int) Math.floor(b.minY); y < Math.ceil(b.maxY); y++)
                    for (int z = (int) Math.floor(b.minZ); z < Math.ceil(b.maxZ); z++)
                        if (((Game.World) world).isSolid(x, y, z) && (from == null
                                || !from.intersects(new Game.Box(x, y, z, x + 1, y + 1, z + 1)))) return false;
            return true;
        }

        /**
         * Moves the entity by the offset in the world, axis by axis (y first): an axis whose move
         * would put the box into a solid block it does not already meet is not moved and its motion
         * stops. Sets onGround and "collidedHorizontally".
         */
        public void moveBy(Object h, Object world, double dx, double dy, double dz) {
            Game.Entity e = e(h);
            boolean hitX = false, hitZ = false;
            if (dy != 0 && isFree(world, box(h, 0, dy, 0), e.box())) e.setPosition(e.x, e.y + dy, e.z);
            else if (dy != 0) e.motionY = 0;
            e.onGround = dy < 0 && e.motionY == 0;
            if (dx != 0 && isFree(world, box(h, dx, 0, 0), e.box())) e.setPosition(e.x + dx, e.y, e.z);
            else if (dx != 0) { e.motionX = 0; hitX = true; }
            if (dz != 0 && isFree(world, box(h, 0, 0, dz), e.box())) e.setPosition(e.x, e.y, e.z + dz);
            else if (dz != 0) { e.motionZ = 0; hitZ = true; }
            e.set("collidedHorizontally", hitX || hitZ);
        }

        /** The walking speed: the value set on the entity, else its movement speed attribute. */
        public float walkSpeed(Object h) {
            Game.Attribute a = h instanceof Game.Living ? ((Game.Living) h).attributes.get("generic.movementSpeed") : null;
            return ((Number) obj(h).get("speedFactor", a == null ? 0.1 : a.value())).floatValue();
        }

        /** The speed of steering in the air (0.02 unless set). */
        public float airSpeed(Object h) {
            return ((Number) obj(h).get("airSpeed", 0.02f)).floatValue();
        }

        /** The position and rotation of the last tick. */
        public void setPrevious(Object h, String field, double value) {
            Game.Entity e = e(h);
            switch (field) {
                case "x": e.prevX = value; break;
                case "y": e.prevY = value; break;
                case "z": e.prevZ = value; break;
                case "yaw": e.prevYaw = (float) value; break;
                default: e.prevPitch = (float) value;
            }
        }

        /** Whether a point lies inside the entity's box. */
        public boolean contains(Object h, double x, double y, double z) {
            Game.Box b = e(h).box();
            return x >= b.minX && x <= b.maxX && y >= b.minY && y <= b.maxY && z >= b.minZ && z <= b.maxZ;
        }

        /** A new player of the game standing for a copy of the entity with that id; it is not put into the world. */
        public Object createCopy(Object world, int id) {
            Game.Player copy = new Game.Player("copy of " + id, 0, 0, 0);
            copy.set("copyOf", id);
            return copy;
        }
    }

    /** The world: its entities and block entities. */
    public static class WorldAccess {
        /** The game the world belongs to. */
        static Game game(Object h) {
            return (Game) obj(h).get("game", Game.current());
        }

        /** The world's loaded chunks. */
        public List<Object> chunks(Object h) {
            return new ArrayList<>(((Game.World) h).chunks.values());
        }

        public int blockId(Object state) {
            return ((Game.BlockState) state).block.numericId;
        }

        /** The block's meta value (0 unless the state carries one under "meta"). */
        public int meta(Object state) {
            return (Integer) obj(state).get("meta", 0);
        }

        public boolean sectionEmpty(Object section) {
            return ((Game.Section) section).isEmpty();
        }

        /** The section's blocks as id << 4 | meta, indexed y << 8 | z << 4 | x. */
        public char[] sectionChars(Object section) {
            Game.BlockState[] states = ((Game.Section) section).states;
            char[] chars = new char[states.length];
            for (int i = 0; i < states.length; i++) {
                if (states[i] != null) chars[i] = (char) (blockId(states[i]) << 4 | meta(states[i]) & 15);
            }
            return chars;
        }

        /** The y of the section's lowest block. */
        public int sectionBaseY(Object section) {
            return ((Game.Section) section).index << 4;
        }

        /** The block state at a position (air where nothing is). */
        public Object blockAt(Object h, double x, double y, double z) {
            return ((Game.World) h).getBlock((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        public boolean isAir(Object state) {
            return ((Game.BlockState) state).isAir();
        }

        public List<Object> entities(Object h) {
            return new ArrayList<>(game(h).entities);
        }

        public Object entity(Object h, int id) {
            return game(h).entity(id);
        }

        /** The biome of the column at a block position (a {@link Game.BlockPos}). */
        public Object biome(Object h, Object pos) {
            Game.BlockPos p = (Game.BlockPos) pos;
            Game.Chunk c = ((Game.World) h).chunkAt(p.x, p.z);
            return c == null ? null : c.biomes[(p.z & 15) * 16 + (p.x & 15)];
        }

        /** Whether the entity's box meets the box (a {@link Game.Box}). */
        public boolean touches(Object entity, Object box) {
            return ((Game.Entity) entity).box().intersects((Game.Box) box);
        }

        /** Whether this is the client's copy of the world (false for the integrated server's). */
        public boolean isClient(Object h) {
            return (Boolean) obj(h).get("client", true);
        }

        /** The loaded chunk holding the column, or null. */
        public Object chunkAt(Object h, int x, int z) {
            return ((Game.World) h).chunkAt(x, z);
        }

        /** The block (a {@link Game.Block} or a state of one) stops movement: anything but air. */
        public boolean solid(Object block) {
            Game.Block b = block instanceof Game.BlockState ? ((Game.BlockState) block).block : (Game.Block) block;
            return b.numericId != 0;
        }

        /** The entity or block entity with that id, or null. */
        public Object tile(Object h, int id) {
            Game.Entity entity = ((Game) ((Game.World) h).get("game", null)).entity(id);
            if (entity != null) return entity;
            for (Game.Chunk c : ((Game.World) h).chunks.values()) {
                for (Game.BlockEntity t : c.blockEntities) {
                    if (t.values.get("tileId") != null && (Integer) t.values.get("tileId") == id) return t;
                }
            }
            return null;
        }
    }

    /** The game client as the input state: its screen, its world and the movement keys. */
    public static class ClientAccess {
        /** A value some host versions add to the client (a capability), or null where none is. */
        public Object capability(Object h, String name) {
            return ((Game) h).state.get(name, null);
        }

        /** The key bindings of forward, back, left and right (W, S, A, D). */
        private static final String[] MOVEMENT = {"target", "quaternary", "next", "sourceHandle"};

        public boolean moving(Object h) {
            for (String name : MOVEMENT) {
                if (((Game) h).options.key(name).pressed) return true;
            }
            return false;
        }

        /** The mouse turns the camera: no screen is open. */
        public boolean ready(Object h) {
            return ((Game) h).screen == null;
        }

        public boolean screenIs(Object h, Class<?> type) {
            return type != null && type.isInstance(((Game) h).screen);
        }

        public boolean worldLoaded(Object h) {
            return ((Game) h).world != null;
        }

        /** A player position packet ({@code "x"}, {@code "feetY"}, {@code "y"}, {@code "z"}, {@code "onGround"}). */
        public Object positionPacket(double x, double feetY, double y, double z, boolean onGround) {
            Game.Obj packet = new Game.Obj();
            packet.set("x", x);
            packet.set("feetY", feetY);
            packet.set("y", y);
            packet.set("z", z);
            packet.set("onGround", onGround);
            return packet;
        }

        /** Sends a packet from the player to the server: kept in the player's {@code "sent"} list. */
        @SuppressWarnings("unchecked")
        public void send(Object player, Object packet) {
            ((List<Object>) ((Game.Obj) player).values.computeIfAbsent("sent", k -> new ArrayList<>())).add(packet);
        }
    }

    /**
     * Item stacks: their attribute modifiers ({@code "modifiers"}: an object holding {@link Game.Modifier}s)
     * and potion effects ({@code "effects"}: a list of objects with {@code "id"} and
     * {@code "amplifier"}), kept among the stack's values.
     */
    public static class ItemAccess {
        public Object modifiers(Object h) {
            return h == null ? null : obj(h).get("modifiers", null);
        }

        public double amount(Object modifier) {
            return ((Game.Modifier) modifier).amount;
        }

        public int count(Object h) {
            return h == null ? 0 : ((Game.ItemStack) h).count;
        }

        public Object item(Object h) {
            return ((Game.ItemStack) h).item;
        }

        @SuppressWarnings("unchecked")
        public List<Object> effects(Object h) {
            return h == null ? null : (List<Object>) obj(h).get("effects", null);
        }

        public int effectId(Object effect) {
            return (Integer) obj(effect).get("id", 0);
        }

        public int amplifier(Object effect) {
            return (Integer) obj(effect).get("amplifier", 0);
        }

        /** The level of a named enchantment on the stack ({@code "enchantments"}: name to level). */
        @SuppressWarnings("unchecked")
        public int enchantment(Object h, String name) {
            if (h == null) return 0;
            java.util.Map<String, Integer> levels = (java.util.Map<String, Integer>) obj(h).get("enchantments", null);
            return levels == null ? 0 : levels.getOrDefault(name, 0);
        }

        /** The stacks the entity wears ({@code "armor"}: a list of stacks; none by default). */
        @SuppressWarnings("unchecked")
        public List<Object> armorStacks(Object entity) {
            return new ArrayList<>((List<Object>) obj(entity).get("armor", java.util.Collections.emptyList()));
        }

        /** The armour points a stack gives ({@code "armor"} among its values). */
        public double armorPoints(Object stack) {
            return ((Number) obj(stack).get("armor", 0)).doubleValue();
        }

        /** The entity's armour points. */
        public double armor(Object entity) {
            Game.Attribute armor = ((Game.Living) entity).attributes.get("generic.armor");
            return armor == null ? 0 : armor.value();
        }

        /** The level of the entity's resistance effect (0 when it has none). */
        public int resistance(Object entity) {
            return (Integer) obj(entity).get("resistance", 0);
        }

        public Object held(Object entity) {
            return entity instanceof Game.Living ? ((Game.Living) entity).held : null;
        }

        /** Ticks the entity has existed. */
        public int age(Object entity) {
            return (Integer) obj(entity).get("age", 0);
        }
    }

    /** The game's camera: the view turns with the player's rotation. */
    public static class CameraAccess {
        public void rotate(Object camera, float yaw, float pitch, float totalYaw, float totalPitch) {
            ((Game.Camera) camera).yaw = yaw;
            ((Game.Camera) camera).pitch = pitch;
            obj(camera).set("totalYaw", totalYaw);
            obj(camera).set("totalPitch", totalPitch);
        }
    }

    /** The host's class tables: handler classes the mod binds in, by kind and name. */
    public static class BinderAccess {
        public void bind(Object table, String kind, Class<?> handler, String name) {
            obj(table).set(kind + ":" + name, handler);
        }
    }

    /** Network packets. */
    public static class PacketAccess {
        public Object data(Object h) {
            return h instanceof Game.PayloadPacket ? ((Game.PayloadPacket) h).data : null;
        }
    }
}
