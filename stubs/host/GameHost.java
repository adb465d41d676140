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

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game (not part of the mod): its main opens the game window (GLFW, legacy
 * OpenGL), builds the small game model {@link Game}, loads the mod through {@link Client#start()} and
 * runs the game loop: 20 ticks a second ({@link Game#tick()}, then the mod's tick event), one render
 * frame per loop pass (the mod's render events, then a buffer swap), and key and mouse input from
 * the window passed to the mod's event bus.
 *
 * <p>{@code -Dhost.frames=N} stops after N frames; without it the loop runs until the window is
 * closed or {@link #stop()} is called.
 */
public class GameHost {
    public static final int TICKS_PER_SECOND = 20;

    private final Game game;
    private long window;
    private long clockStart;
    private volatile boolean running;
    private long frames;
    private long ticks;
    private float partialTicks;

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
        });
        GLFW.glfwSetMouseButtonCallback(window, (w, button, action, mods) -> mouse(button, action == GLFW.GLFW_PRESS));
    }

    /** Loads the mod the way the game does: through its start. */
    public Client load() {
        Client client = Client.start();
        // the window is there: the mod sets up its display (GUI projection) for its size
        com.app.display.DisplayManager.create();
        return client;
    }

    /** Runs the game loop (its clock goes on across calls); maxFrames &gt; 0 stops after that many more frames. */
    public void run(long maxFrames) {
        running = true;
        if (clockStart == 0L) {
            clockStart = System.nanoTime();
        }
        long until = frames + maxFrames;
        while (running && !GLFW.glfwWindowShouldClose(window) && (maxFrames <= 0 || frames < until)) {
            double elapsedTicks = (System.nanoTime() - clockStart) / 1e9 * TICKS_PER_SECOND;
            while (ticks < (long) elapsedTicks) {
                tick();
            }
            renderFrame((float) (elapsedTicks - ticks));
            GLFW.glfwPollEvents();
        }
        running = false;
    }

    public void stop() {
        running = false;
    }

    /** One game tick: the game moves, then the mod's tick events (client tick, world tick). */
    public void tick() {
        game.tick();
        new com.core.events.EventDispatcher(0, true).fire();
        new EventTrigger().fire();
        new CollisionEvent(new ConnectionSettings(game.world)).fire();
        ticks++;
    }

    /** One render frame: clears the window, the mod's render events (frame timer, world render), then shows the frame. */
    public void renderFrame(float partialTicks) {
        this.partialTicks = partialTicks;
        game.timer.partialTicks = partialTicks;
        int[] width = new int[1];
        int[] height = new int[1];
        GLFW.glfwGetFramebufferSize(window, width, height);
        GL11.glViewport(0, 0, width[0], height[0]);
        GL11.glClearColor(0.47f, 0.65f, 1.0f, 1.0f);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        new EventEmitter(game.timer).fire();
        new EventListenerRegistry(new TransformHolder(new Game.PoseStack()), partialTicks).fire();
        GLFW.glfwSwapBuffers(window);
        frames++;
    }

    /** A key pressed or released in the window, passed to the mod. */
    public void key(int key, boolean down) {
        new KeyEventHandler(key, down).fire();
    }

    /** A mouse button pressed or released in the window, passed to the mod. */
    public void mouse(int button, boolean down) {
        new InputEventManager(button, down).fire();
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

    public Game getGame() {
        return game;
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

    public float getPartialTicks() {
        return partialTicks;
    }
}
