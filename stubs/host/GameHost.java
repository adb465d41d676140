package stubs.host;

import app.ui.Client;
import app.ui.CollisionEvent;
import app.ui.ConnectionSettings;
import app.ui.TransformHolder;

import com.app.event.EventEmitter;
import com.app.event.EventListenerRegistry;
import com.app.events.EventTrigger;
import com.app.input.InputEventManager;
import com.input.events.KeyEventHandler;

import java.util.Arrays;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game (not part of the mod): its main opens the game window (GLFW, legacy
 * OpenGL), builds the small game model {@link Game}, loads the mod through {@link Client#start()} and
 * runs the game loop: the ticks its timer gives (20 a second at normal speed; {@link Game#tick()}, then
 * the mod's tick event), one render frame per loop pass (the world under the camera's perspective, then
 * the GUI pass, then a buffer swap), and key and mouse input from the window passed to the mod's event bus.
 *
 * <p>{@code -Dhost.frames=N} stops after N frames; without it the loop runs until the window is
 * closed.
 */
public class GameHost {
    private final Game game;
    private long window;
    private long frames;
    private long ticks;
    /** The player's reach: a left click attacks the entity it faces within it. */
    static final double REACH = 4.5;
    /** The density of the fog the game sets up each frame. */
    static final float FOG_DENSITY = 0.1f;

    public GameHost(Game game) {
        this.game = game;
    }

    public static void main(String[] args) {
        stubs.server.StandIns servers = stubs.server.StandIns.start();
        GameHost host = new GameHost(Game.create());
        host.open(true);
        try {
            host.load();
            System.out.println("Game window open; the mod is loaded. Close the window to quit.");
            host.run(Long.getLong("host.frames", 0L));
        } finally {
            host.close();
            servers.close();
        }
        System.out.println("Stopped after " + host.getTicks() + " ticks and " + host.getFrames() + " frames.");
    }

    /** Opens the game window with a current GL context and its input callbacks. */
    public void open(boolean visible) {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start (no display?)");
        }
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, visible ? GLFW.GLFW_TRUE : GLFW.GLFW_FALSE);
        window = GLFW.glfwCreateWindow(game.window.width, game.window.height, "Game (stand-in host)", 0L, 0L);
        if (window == 0L) {
            GLFW.glfwTerminate();
            throw new IllegalStateException("GLFW could not open a window");
        }
        game.window.glfwHandle = window;
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        GLFW.glfwSwapInterval(1);
        GLFW.glfwSetKeyCallback(window, (w, key, scancode, action, mods) -> {
            if (action != GLFW.GLFW_REPEAT) {
                key(key, action == GLFW.GLFW_PRESS);
            }
        });
        GLFW.glfwSetWindowSizeCallback(window, (w, width, height) -> {
            game.window.width = width;
            game.window.height = height;
            // the game resets the mod's display (GUI projection) for the new size
            com.app.display.DisplayManager.create();
        });
        GLFW.glfwSetMouseButtonCallback(window, (w, button, action, mods) -> mouse(button, action == GLFW.GLFW_PRESS));
    }

    /** Loads the mod the way the game does: through its start. */
    public Client load() {
        Client client = Client.start();
        // the window is there: the mod sets up its display (GUI projection) for its size
        com.app.display.DisplayManager.create();
        game.entities.forEach(this::join);
        packet(new Game.ChatPacket(game.player.name + " joined the game"));
        return client;
    }

    /** Runs the game loop (its timer goes on across calls); maxFrames &gt; 0 stops after that many more frames. */
    public void run(long maxFrames) {
        long until = frames + maxFrames;
        while (!GLFW.glfwWindowShouldClose(window) && (maxFrames <= 0 || frames < until)) {
            for (int due = game.timer.advance(System.nanoTime() / 1e6); due > 0; due--) {
                tick();
            }
            renderFrame(game.timer.partialTicks);
            GLFW.glfwPollEvents();
        }
    }

    /** One game tick: the game moves, then the mod's tick events (client tick, world tick). */
    public void tick() {
        game.tick();
        new com.core.events.EventDispatcher(0, true).fire();
        new EventTrigger().fire();
        new CollisionEvent(new ConnectionSettings(game.world)).fire();
        worldTick();
        ticks++;
    }

    /**
     * One render frame: the camera follows the player's eye, the window is cleared, the world render
     * event fires under the camera's perspective, then the frame event (the 2-D pass) under the GUI's
     * matrices; then the frame is shown.
     */
    public void renderFrame(float partialTicks) {
        game.timer.partialTicks = partialTicks;
        game.camera.follow(game.player, partialTicks);
        int[] width = new int[1];
        int[] height = new int[1];
        GLFW.glfwGetFramebufferSize(window, width, height);
        GL11.glViewport(0, 0, width[0], height[0]);
        GL11.glClearColor(0.47f, 0.65f, 1.0f, 1.0f);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        renderWorld(width[0], Math.max(1, height[0]), partialTicks);
        new EventEmitter(game.timer).fire();
        GLFW.glfwSwapBuffers(window);
        frames++;
    }

    /**
     * The world pass: a perspective projection from the field of view, the camera's rotation (the mod
     * draws relative to the camera's position), then the world render event; the GUI's matrices are
     * restored after it.
     */
    private void renderWorld(int width, int height, float partialTicks) {
        double near = 0.05;
        double top = near * Math.tan(Math.toRadians(((Number) game.options.get("ratio")).doubleValue()) / 2);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glFrustum(-top * width / height, top * width / height, -top, top, near, 512);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glRotatef(game.camera.pitch, 1, 0, 0);
        GL11.glRotatef(game.camera.yaw + 180, 0, 1, 0);
        if (Arrays.compare(Arrays.stream(Game.reportedVersion().split("\\.")).mapToInt(Integer::parseInt).toArray(), new int[] {1, 16}) < 0) {
            // the game before 1.16 renders from the player's feet: the view is moved down by the eye height
            GL11.glTranslatef(0, -game.player.eyeHeight, 0);
        }
        fog(FOG_DENSITY);
        new EventListenerRegistry(new TransformHolder(new Game.PoseStack()), partialTicks).fire();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPopMatrix();
    }

    /** A key pressed or released in the window: the mod gets it, then, unless cancelled, the game's binding of that key. */
    public void key(int key, boolean down) {
        Game.KeyBinding binding = game.options.byCode(key);
        if (new KeyEventHandler(key, down).fire() && binding != null) {
            Access.Setting.press(binding, down);
        }
    }

    /** A mouse button pressed or released in the window: the mod gets it, then, unless cancelled, the game. */
    public void mouse(int button, boolean down) {
        if (new InputEventManager(button, down).fire() && down && game.screen == null) {
            // the game's attack on the entity the player faces (left button) and its use (right): the player throws a splash potion
            Game.Entity faced = game.faced(REACH);
            if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && faced != null) {
                attack(faced);
            } else if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
                join(game.throwPotion());
            }
        }
    }

    /** An entity joins the world (each one as the world loads, or one added later): the game adds it, then the mod gets it. */
    public void join(Game.Entity entity) {
        if (!game.entities.contains(entity)) {
            game.entities.add(entity);
        }
        new app.ui.EntityAddedEvent(new app.ui.BoundingBox2(entity)).fire();
    }

    /** The player attacks an entity: the mod gets the hit. */
    public void attack(Game.Entity target) {
        new app.ui.TargetEvent(new app.ui.BoundingBox2(target)).fire();
    }

    /** A packet the game receives: the mod gets it first; unless it cancels it, the game handles it (a chat line is shown and logged). */
    public boolean packet(Object packet) {
        if (!new app.ui.PacketEvent(packet).fire()) {
            return false;
        }
        if (packet instanceof Game.ChatPacket chat) {
            String line = String.valueOf(chat.get("text", chat.text));
            game.chat.add(line);
            System.out.println("[CHAT] " + line);
        }
        return true;
    }

    /** The fog the game sets up for the world pass, at this density: the mod may change or cancel it. */
    public boolean fog(float density) {
        return new app.ui.DensityClient(density).fire();
    }

    /** The world's tick: a time the mod sets (which cancels the event) becomes the world's time. */
    public void worldTick() {
        com.game.world.WorldEventManager event = new com.game.world.WorldEventManager(game.world);
        if (!event.fire()) {
            game.world.time = event.getWorldTime();
        }
    }

    public void close() {
        if (Client.instance != null) com.app.settings.UserPreferencesManager.save(); // the game closes: the mod stores its preferences
        if (window != 0L) {
            org.lwjgl.glfw.Callbacks.glfwFreeCallbacks(window);
            GLFW.glfwDestroyWindow(window);
            window = 0L;
        }
        GLFW.glfwTerminate();
        GLFWErrorCallback previous = GLFW.glfwSetErrorCallback(null);
        if (previous != null) {
            previous.free();
        }
    }

    public long getWindow() {
        return window;
    }

    public long getTicks() {
        return ticks;
    }

    public long getFrames() {
        return frames;
    }
}
