package stubs.host;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the host game (not part of the mod): a small model of its world, player, entities,
 * options, timer, window and chat that the mod's bridge calls read and change.
 */
public class Game {
    /** The setting that picks the game version the host reports. */
    public static final String VERSION_PROPERTY = "game.version";
    public static final String DEFAULT_VERSION = "1.12.2";

    private static Game current;

    public final Registry registry = new Registry();
    public World world = new World(registry);
    public final Player player;
    public final List<Entity> entities = new ArrayList<>();
    public final Options options = new Options();
    public final Timer timer = new Timer();
    public final Window window = new Window(854, 480);
    public final Chat chat = new Chat();
    public final Camera camera = new Camera();
    /** The client's further state the bridge reads and sets by name. */
    public final Obj state = new Obj();
    /** The screen open in front of the world, or null. */
    public Screen screen;
    public final String gamePath;

    /** The game version this host reports, read from the setting on every call. */
    public static String reportedVersion() {
        return System.getProperty(VERSION_PROPERTY, DEFAULT_VERSION);
    }

    /** The running game (the last one created). */
    public static Game current() {
        return current;
    }

    private Game(String gamePath) {
        this.gamePath = gamePath;
        this.player = new Player("Player", 0.5, 5.0, 0.5);
        world.set("game", this);
    }

    /** Builds the small game the stand-in host runs: a world with some blocks, the player and two other entities. */
    public static Game create() {
        Game g = new Game(System.getProperty("game.dir", "run"));
        for (int cx = -1; cx <= 1; cx++) {
            for (int cz = -1; cz <= 1; cz++) {
                g.world.loadChunk(cx, cz);
            }
        }
        for (int x = -16; x < 32; x++) {
            for (int z = -16; z < 32; z++) {
                g.world.setBlock(x, 0, z, g.registry.block("bedrock"));
                for (int y = 1; y < 4; y++) g.world.setBlock(x, y, z, g.registry.block("stone"));
                g.world.setBlock(x, 4, z, g.registry.block("grass"));
            }
        }
        Block chest = g.registry.block("chest");
        chest.defaultState.properties.put(FACING, "north");
        chest.defaultState.properties.put(WATERLOGGED, false);
        g.world.setBlock(2, 5, 2, chest);
        g.world.setBlock(3, 5, 2, g.registry.block("diamond_ore"));
        g.player.held = new ItemStack(g.registry.item("diamond_sword"), 1);
        g.player.inventory[1] = new ItemStack(g.registry.item("stone"), 32);
        g.entities.add(g.player);
        g.player.yaw = g.player.prevYaw = -90f; // the player starts facing the zombie (east)
        Mob zombie = new Mob("Zombie", 4.5, 5.0, 0.5);
        zombie.held = new ItemStack(g.registry.item("iron_sword"), 1);
        g.entities.add(zombie);
        g.entities.add(new ArmorStand("Armor Stand", -3.5, 5.0, 2.5));
        current = g;
        app.ui.AppHolder.get().gamePath = g.gamePath;
        return g;
    }

    /** One game tick: moves the world. */
    public void tick() {
        timer.ticks++;
        world.time++;
        for (Entity e : entities) e.move(world);
        entities.removeIf(e -> e instanceof ThrownPotion && e.onGround); // a splash potion breaks where it lands
        for (KeyBinding k : options.keys.values()) {
            if (!k.pressed) k.clicks = 0;
        }
    }

    /** The player joins another world (a dimension change or another server): a new empty world. */
    public World changeWorld() {
        world = new World(registry);
        world.set("game", this);
        return world;
    }

    /** The entity the player faces within the reach: the nearest one its look from the eye meets, or null. */
    public Entity faced(double reach) {
        Vec3 eye = new Vec3(player.x, player.y + player.eyeHeight, player.z);
        Object end = com.util.reflection.ReflectionHelper.offset(null, player, reach, true, new Vec3(player.x, player.y, player.z));
        Entity faced = null;
        double nearest = reach;
        for (Entity e : entities) {
            Vec3 hit = e == player ? null : (Vec3) com.util.reflection.VectorHelper.intercept(e.box(), eye, end);
            if (hit != null && eye.distanceTo(hit) <= nearest) {
                nearest = eye.distanceTo(hit);
                faced = e;
            }
        }
        return faced;
    }

    /** The player throws a splash potion of healing (level 2) from its eye: it flies along its look, falls and lands. */
    public ThrownPotion throwPotion() {
        ItemStack stack = new ItemStack(registry.item("splash_potion"), 1);
        Obj heal = new Obj();
        heal.set("id", 6);
        heal.set("amplifier", 1);
        stack.set("effects", List.of(heal));
        ThrownPotion potion = new ThrownPotion("Potion", player.x, player.y + player.eyeHeight, player.z);
        potion.set("stack", stack);
        potion.motionX = -Math.sin(Math.toRadians(player.yaw)) * 0.5;
        potion.motionY = -0.2;
        potion.motionZ = Math.cos(Math.toRadians(player.yaw)) * 0.5;
        return potion;
    }

    public Entity entity(int id) {
        for (Entity e : entities) if (e.id == id) return e;
        return null;
    }

    /** A host object: besides its typed fields it keeps further values by name, which the bridge reads and sets. */
    public static class Obj {
        public final Map<String, Object> values = new HashMap<>();

        public Object get(String key, Object dflt) {
            return values.getOrDefault(key, dflt);
        }

        public void set(String key, Object value) {
            values.put(key, value);
        }
    }

    // ---- values ------------------------------------------------------------------------------

    public static final class Vec3 {
        public final double x, y, z;

        public Vec3(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public Vec3 add(double dx, double dy, double dz) {
            return new Vec3(x + dx, y + dy, z + dz);
        }

        public Vec3 scale(double f) {
            return new Vec3(x * f, y * f, z * f);
        }

        public double distanceTo(Vec3 o) {
            return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Vec3 && ((Vec3) o).x == x && ((Vec3) o).y == y && ((Vec3) o).z == z;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(x) * 31 * 31 + Double.hashCode(y) * 31 + Double.hashCode(z);
        }
    }

    /** An orientation: yaw, pitch, roll in degrees. */
    public static final class Rot {
        public final float yaw, pitch, roll;

        public Rot(float yaw, float pitch, float roll) {
            this.yaw = yaw;
            this.pitch = pitch;
            this.roll = roll;
        }
    }

    public static final class BlockPos {
        public final int x, y, z;

        public BlockPos(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
        }

        @Override
        public int hashCode() {
            return (x * 31 + y) * 31 + z;
        }
    }

    public static final class Box {
        public final double minX, minY, minZ, maxX, maxY, maxZ;

        public Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
            this.minX = Math.min(minX, maxX);
            this.minY = Math.min(minY, maxY);
            this.minZ = Math.min(minZ, maxZ);
            this.maxX = Math.max(minX, maxX);
            this.maxY = Math.max(minY, maxY);
            this.maxZ = Math.max(minZ, maxZ);
        }

        public Box grow(double x, double y, double z) {
            return new Box(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
        }

        public boolean intersects(Box o) {
            return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
        }
    }

    /** An enchantment of the game's enchantment registry, by its numeric id. */
    public static final class Enchantment {
        public final int id;
        public final String name;

        Enchantment(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The enchantment registry, in registration order. */
    public static final List<Enchantment> ENCHANTMENTS = java.util.Collections.unmodifiableList(java.util.Arrays.asList(
            new Enchantment(0, "Protection"), new Enchantment(1, "Fire Protection"), new Enchantment(2, "Feather Falling"),
            new Enchantment(3, "Blast Protection"), new Enchantment(4, "Projectile Protection"), new Enchantment(7, "Thorns"),
            new Enchantment(16, "Sharpness"), new Enchantment(32, "Efficiency"), new Enchantment(70, "Mending")));

    // ---- registry: blocks and items ----------------------------------------------------------

    public static class Registry {
        public final Map<String, Block> blocks = new LinkedHashMap<>();
        public final Map<String, Item> items = new LinkedHashMap<>();

        public Registry() {
            for (String b : new String[]{"air", "stone", "grass", "bedrock", "chest", "diamond_ore"}) {
                Block block = new Block(b, blocks.size());
                blocks.put(b, block);
                items.put(b, new BlockItem(block, items.size()));
            }
            for (String i : new String[]{"diamond_sword", "iron_sword", "bow", "apple"}) {
                items.put(i, new Item(i, items.size()));
            }
            items.put("splash_potion", new PotionItem("splash_potion", items.size()));
        }

        public Block block(String id) {
            return blocks.get(id);
        }

        public Item item(String id) {
            return items.get(id);
        }
    }

    public static class Block extends Obj {
        public final String id;
        public final int numericId;
        public final BlockState defaultState;

        Block(String id, int numericId) {
            this.id = id;
            this.numericId = numericId;
            this.defaultState = new BlockState(this);
        }
    }

    /** A named property of block states; each kind of value has its own property class. */
    public static class Property {
        public final String name;

        Property(String name) {
            this.name = name;
        }
    }

    public static final class BooleanProperty extends Property {
        public BooleanProperty(String name) {
            super(name);
        }
    }

    public static final class DirectionProperty extends Property {
        public DirectionProperty(String name) {
            super(name);
        }
    }

    public static final class IntProperty extends Property {
        public IntProperty(String name) {
            super(name);
        }
    }

    /** The block properties the game's blocks use. */
    public static final Property FACING = new DirectionProperty("facing");
    public static final Property WATERLOGGED = new BooleanProperty("waterlogged");
    public static final Property LEVEL = new IntProperty("level");

    public static final class BlockState extends Obj {
        public final Block block;
        public final Map<Object, Object> properties = new LinkedHashMap<>();

        BlockState(Block block) {
            this.block = block;
        }

        public boolean isAir() {
            return block.numericId == 0;
        }
    }

    public static class Item extends Obj {
        public final String id;
        public final int numericId;

        Item(String id, int numericId) {
            this.id = id;
            this.numericId = numericId;
        }
    }

    /** A splash potion item; the stack carries its effects. */
    public static class PotionItem extends Item {
        PotionItem(String id, int numericId) {
            super(id, numericId);
        }
    }

    public static class BlockItem extends Item {
        public final Block block;

        BlockItem(Block block, int numericId) {
            super(block.id, numericId);
            this.block = block;
        }
    }

    public static final class ItemStack extends Obj {
        public final Item item;
        public int count;

        public ItemStack(Item item, int count) {
            this.item = item;
            this.count = count;
        }
    }

    // ---- world ---------------------------------------------------------------------------------

    public static final class Section extends Obj {
        public final int index;
        final BlockState[] states = new BlockState[4096];
        int nonAir;

        Section(int index) {
            this.index = index;
        }

        public boolean isEmpty() {
            return nonAir == 0;
        }
    }

    public static final class Chunk extends Obj {
        public final int x, z;
        public final Section[] sections = new Section[16];
        /** Biome name per column (z * 16 + x). */
        public final String[] biomes = new String[256];
        public final List<BlockEntity> blockEntities = new ArrayList<>();

        Chunk(int x, int z) {
            this.x = x;
            this.z = z;
            java.util.Arrays.fill(biomes, "plains");
        }

        public BlockState get(int lx, int y, int lz) {
            Section s = y < 0 || y > 255 ? null : sections[y >> 4];
            return s == null ? null : s.states[((y & 15) << 8) | (lz << 4) | lx];
        }

        void set(int lx, int y, int lz, BlockState state) {
            if (y < 0 || y > 255) return;
            Section s = sections[y >> 4];
            if (s == null) s = sections[y >> 4] = new Section(y >> 4);
            int i = ((y & 15) << 8) | (lz << 4) | lx;
            boolean was = s.states[i] != null && !s.states[i].isAir();
            boolean is = state != null && !state.isAir();
            s.states[i] = state;
            s.nonAir += (is ? 1 : 0) - (was ? 1 : 0);
        }
    }

    public static class BlockEntity extends Obj {
        public final BlockPos pos;
        public final List<ItemStack> items = new ArrayList<>();

        BlockEntity(BlockPos pos) {
            this.pos = pos;
        }
    }

    public static final class World extends Obj {
        public final Map<Long, Chunk> chunks = new LinkedHashMap<>();
        public long time;
        public long seed = 12345L;
        public BlockPos spawn = new BlockPos(0, 5, 0);
        public final BlockState air;

        World(Registry registry) {
            this.air = registry.block("air").defaultState;
        }

        static long key(int cx, int cz) {
            return ((long) cx << 32) ^ (cz & 0xffffffffL);
        }

        public Chunk loadChunk(int cx, int cz) {
            return chunks.computeIfAbsent(key(cx, cz), k -> new Chunk(cx, cz));
        }

        public Chunk chunkAt(int x, int z) {
            return chunks.get(key(x >> 4, z >> 4));
        }

        public BlockState getBlock(int x, int y, int z) {
            Chunk c = chunkAt(x, z);
            BlockState s = c == null ? null : c.get(x & 15, y, z & 15);
            return s == null ? air : s;
        }

        public void setBlock(int x, int y, int z, Block block) {
            Chunk c = chunkAt(x, z);
            if (c == null) return;
            c.set(x & 15, y, z & 15, block.defaultState);
            if (block.id.equals("chest")) c.blockEntities.add(new BlockEntity(new BlockPos(x, y, z)));
        }

        public boolean isSolid(int x, int y, int z) {
            return !getBlock(x, y, z).isAir();
        }
    }

    // ---- entities ------------------------------------------------------------------------------

    public static class Entity extends Obj {
        private static int nextId = 1;
        public final int id = nextId++;
        public final UUID uuid = UUID.randomUUID();
        public String name;
        public double x, y, z, prevX, prevY, prevZ;
        public double motionX, motionY, motionZ;
        public float yaw, pitch, prevYaw, prevPitch;
        public float width = 0.6f, height = 1.8f, eyeHeight = 1.62f;
        public boolean onGround, visible = true, removed;

        public Entity(String name, double x, double y, double z) {
            this.name = name;
            setPosition(x, y, z);
            prevX = x;
            prevY = y;
            prevZ = z;
        }

        public void setPosition(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public Box box() {
            return new Box(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
        }

        /** Moves by the motion, stopping on solid ground; the motion then slows down. */
        void move(World world) {
            prevX = x;
            prevY = y;
            prevZ = z;
            prevYaw = yaw;
            prevPitch = pitch;
            double ny = y + motionY;
            if (motionY <= 0 && world.isSolid((int) Math.floor(x + motionX), (int) Math.ceil(ny) - 1, (int) Math.floor(z + motionZ))) {
                ny = Math.ceil(ny);
                motionY = 0;
                onGround = true;
            } else {
                onGround = false;
            }
            setPosition(x + motionX, ny, z + motionZ);
            motionX *= 0.6;
            motionZ *= 0.6;
        }
    }

    /** A thrown splash potion in flight; its stack is kept under the value "stack". */
    public static class ThrownPotion extends Entity {
        public ThrownPotion(String name, double x, double y, double z) {
            super(name, x, y, z);
            width = 0.25f;
            height = 0.25f;
        }
    }

    public static class Living extends Entity {
        public float health = 20f, maxHealth = 20f;
        public ItemStack held;
        /** Attributes by name: base value and modifiers by UUID. */
        public final Map<String, Attribute> attributes = new LinkedHashMap<>();

        public Living(String name, double x, double y, double z) {
            super(name, x, y, z);
            attributes.put("generic.movementSpeed", new Attribute("generic.movementSpeed", 0.1));
            attributes.put("generic.attackDamage", new Attribute("generic.attackDamage", 1.0));
        }
    }

    public static class Player extends Living {
        public final ItemStack[] inventory = new ItemStack[36];
        public int selectedSlot;

        public Player(String name, double x, double y, double z) {
            super(name, x, y, z);
        }
    }

    public static class Mob extends Living {
        public Entity target;

        public Mob(String name, double x, double y, double z) {
            super(name, x, y, z);
        }
    }

    public static class ArmorStand extends Living {
        public ArmorStand(String name, double x, double y, double z) {
            super(name, x, y, z);
            width = 0.5f;
            height = 1.975f;
        }
    }

    public static final class Attribute extends Obj {
        public final String name;
        public double base;
        public final Map<UUID, Modifier> modifiers = new LinkedHashMap<>();

        Attribute(String name, double base) {
            this.name = name;
            this.base = base;
        }

        public double value() {
            double v = base;
            for (Modifier m : modifiers.values()) v += m.amount;
            return v;
        }
    }

    public static final class Modifier extends Obj {
        public final UUID uuid;
        public double amount;

        public Modifier(UUID uuid, double amount) {
            this.uuid = uuid;
            this.amount = amount;
        }
    }

    // ---- options and key bindings --------------------------------------------------------------

    /** One game option; from API level 50 the mod reads and sets it through this object. */
    public static final class Option extends Obj {
        public final String name;
        public Object value;

        public Option(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }

    public static final class Key extends Obj {
        public final int code;

        Key(int code) {
            this.code = code;
        }
    }

    public static final class KeyBinding extends Obj {
        public final String name;
        public final Key key;
        public boolean pressed, locked, flagged;
        public int clicks, selectedIndex;

        KeyBinding(String name, int code) {
            this.name = name;
            this.key = new Key(code);
        }
    }

    public static final class Options extends Obj {
        public final Map<String, Option> values = new LinkedHashMap<>();
        public final Map<String, KeyBinding> keys = new LinkedHashMap<>();

        Options() {
            put("bias", 0.5d);        // gamma
            put("scale", 0.5d);       // mouse sensitivity
            put("ratio", 70.0d);      // field of view
            put("spread", 1.0d);
            put("count", 8);          // view distance
            put("index", 0);          // GUI scale
            put("transformIndex", 0); // perspective
            put("enabled", true);
            put("inverted", false);
            put("smoothing", false);
            put("locked", false);
            put("flag", false);
            put("active", true);
            put("set", false);
            String[] names = {"target", "quaternary", "next", "sourceHandle", "default", "primary", "cursor", "source",
                    "secondary", "root", "defaultHandle", "fallback"};
            int[] codes = {87, 83, 65, 68, 32, 340, 341, 69, 81, 84, 70, 82};
            for (int i = 0; i < names.length; i++) keys.put(names[i], new KeyBinding(names[i], codes[i]));
        }

        private void put(String name, Object value) {
            values.put(name, new Option(name, value));
        }

        public Option option(String name) {
            return values.get(name);
        }

        public Object get(String name) {
            return values.get(name).value;
        }

        public void set(String name, Object value) {
            values.get(name).value = value;
        }

        public KeyBinding key(String name) {
            return keys.get(name);
        }

        public KeyBinding byCode(int code) {
            for (KeyBinding k : keys.values()) if (k.key.code == code) return k;
            return null;
        }

        public Collection<KeyBinding> bindings() {
            return keys.values();
        }
    }

    // ---- timer, window, camera, chat, screens --------------------------------------------------

    public static final class Timer extends Obj {
        /** Milliseconds per tick: 50 at normal speed. */
        public float tickLength = 50f;
        /** The part of a tick the frame being drawn is at, and the part elapsed since the last update. */
        public float partialTicks, elapsedPartialTicks;
        public long ticks;
        /** The older game versions' timer speed (1 at normal speed), which scales the ticks as the tick length does. */
        public float speed = 1f;
        private double lastMillis = Double.NaN;

        /** The timer's update each frame at this time: the ticks due since the last one, by the time elapsed over the tick length. */
        public int advance(double millis) {
            elapsedPartialTicks = Double.isNaN(lastMillis) ? 0f : (float) ((millis - lastMillis) / tickLength * speed);
            lastMillis = millis;
            partialTicks += elapsedPartialTicks;
            int due = (int) partialTicks;
            partialTicks -= due;
            return due;
        }
    }

    public static final class Window extends Obj {
        public int width, height;
        public int guiScale = 2;
        public long glfwHandle;

        Window(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class Camera extends Obj {
        public double x, y, z;
        public float yaw, pitch;

        /** Each frame the camera is at the entity's eye and rotation, between its last tick and this one. */
        public void follow(Entity e, float partialTicks) {
            x = e.prevX + (e.x - e.prevX) * partialTicks;
            y = e.prevY + (e.y - e.prevY) * partialTicks + e.eyeHeight;
            z = e.prevZ + (e.z - e.prevZ) * partialTicks;
            yaw = e.prevYaw + (e.yaw - e.prevYaw) * partialTicks;
            pitch = e.prevPitch + (e.pitch - e.prevPitch) * partialTicks;
        }
    }

    public static final class Chat extends Obj {
        public final List<String> messages = new ArrayList<>();

        public void add(String message) {
            messages.add(message);
        }
    }

    public static class Screen extends Obj {
    }

    public static class InventoryScreen extends Screen {
    }

    public static class ChatScreen extends Screen {
    }

    public static class ChatPacket extends Obj {
        public final String text;

        public ChatPacket(String text) {
            this.text = text;
        }
    }

    /** A custom payload packet: a channel name and its raw bytes. */
    public static class PayloadPacket extends Obj {
        public final String channel;
        public final byte[] data;

        public PayloadPacket(String channel, byte[] data) {
            this.channel = channel;
            this.data = data;
        }
    }

    /** A matrix stack of 4x4 matrices (column-major), the newer transform the mod draws with. */
    public static class PoseStack extends Obj {
        public final java.util.ArrayDeque<float[]> stack = new java.util.ArrayDeque<>();

        public PoseStack() {
            float[] m = new float[16];
            m[0] = m[5] = m[10] = m[15] = 1f;
            stack.push(m);
        }

        public float[] top() {
            return stack.peek();
        }
    }

    /** The GUI transform of the newest versions: a matrix kept as its floats (16 for a 4x4, column-major). */
    public static class Matrix2d extends Obj {
        public final float[] values;

        public Matrix2d(int size) {
            values = new float[size];
        }
    }
}
