package com.ui.rendering;

import app.ui.CacheSlot;
import app.ui.ClickEvent;
import app.ui.ContextMenu;
import app.ui.EventHandler2;
import app.ui.EventPriority;
import app.ui.InputListener;
import app.ui.KeyDispatcher;
import app.ui.ClickableGroup;
import app.ui.MouseEvent;
import app.ui.Palette;
import app.ui.RenderUtil;
import app.ui.Widget2;

import com.app.concurrency.CustomThreadExecutor;
import com.app.event.EventEmitter;
import com.app.input.InputEventManager;
import com.input.events.KeyEventHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.lwjgl.glfw.GLFW;

/**
 * The click GUI's screen manager. It holds the windows, renders the visible ones on each 2D render
 * event, hands them mouse clicks, toggles the main screen on the click-GUI key, and keeps which
 * window is active (gets the typed keys), which widget is focused and which text field is being
 * edited. Click actions run on {@link #executor}, off the input thread.
 */
public class UIComponentRenderer implements InputListener {
    /** GLFW_KEY_RIGHT_SHIFT: opens and closes the main screen. */
    public static final int DEFAULT_KEY = GLFW.GLFW_KEY_RIGHT_SHIFT;

    /**
     * The last renderer constructed. getComponent reads windows through it and returns null before
     * one exists.
     */
    public static UIComponentRenderer instance;
    /**
     * Drawn last and given the typed keys. It is set by click() and read by isOpen().
     */
    public static Widget2 activeScreen;
    public static CacheSlot activeComponent;
    public static CacheSlot focused;
    public static final CustomThreadExecutor executor = new CustomThreadExecutor();
    public static final Scene scene = new Scene();
    /** The widget the pointer stands for; selecting it takes the focus off every other widget. */
    public static final CacheSlot cursor = new CacheSlot();
    public static final StateManager stateManager = new StateManager();
    public static final String defaultState = "closed";

    private final List<Widget2> windows = new ArrayList<>();
    private final List<Object> components = new ArrayList<>();
    private final Class<? extends Widget2> mainScreen;
    private final ContextMenu contextMenu = new ContextMenu();
    private final int key = DEFAULT_KEY;
    /** The keys held down: shift and control change what a key types ({@link #charOf}). */
    private static final Set<Integer> held = ConcurrentHashMap.newKeySet();
    /**
     * 0 until the first frame, so the first frame with a current context runs the setup.
     */
    private long glContext;

    public UIComponentRenderer(Class<? extends Widget2> mainScreen) {
        this.mainScreen = mainScreen;
        instance = this;
    }

    /** Adds a window, hidden until shown. */
    public <T extends Widget2> T register(T window) {
        // Hidden on registration; setVisible(type, true) shows it.
        window.setVisible(false);
        windows.add(window);
        return window;
    }

    /** Adds a part of the GUI that is not itself a window (a dialog holding its window). */
    public <T> T add(T component) {
        components.add(component);
        return component;
    }

    public ContextMenu getContextMenu() {
        return contextMenu;
    }

    public List<Widget2> getWindows() {
        return windows;
    }

    /**
     * Windows are searched before components, and the first instance of the type wins. A second
     * window of the same class is never returned here.
     */
    public static <T> T getComponent(Class<T> type) {
        if (instance == null) {
            return null;
        }
        for (Widget2 window : instance.windows) {
            if (type.isInstance(window)) {
                return type.cast(window);
            }
        }
        for (Object component : instance.components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }

    /** Shows or hides the window of the given class; a shown window becomes the active screen. */
    public static void setVisible(Class<? extends Widget2> type, boolean visible) {
        Widget2 window = getComponent(type);
        if (window != null) {
            window.configure(visible, visible || window == activeScreen);
            // The state follows the last call, whatever window it named: hiding any window sets
            // "closed".
            stateManager.setState(visible ? "open" : defaultState);
        }
    }

    /** Whether a window of the GUI is open and takes the typed keys. */
    public static boolean isOpen() {
        // A hidden active screen counts as closed, so hiding a window need not clear activeScreen.
        return activeScreen != null && activeScreen.isVisible();
    }

    public static void focus(CacheSlot widget) {
        focused = widget;
    }

    /** The background colour of the GUI. */
    public Color getColor() {
        return Palette.background;
    }

    /** Lays every window out again. */
    public void refresh() {
        for (Widget2 window : windows) {
            window.layout();
        }
    }

    /**
     * The click-GUI key toggles the main screen; other keys pressed while a screen is active are
     * typed into it ({@link KeyDispatcher}). It takes (cancels) its key and, while open, every key.
     */
    @EventHandler2(priority = EventPriority.HIGH)
    public void onKey(KeyEventHandler event) {
        if (!event.isDown()) {
            // A release only updates held; it is neither cancelled nor typed.
            held.remove(event.getKey());
            return;
        }
        // Added before the key is dispatched, so a modifier counts from its own press onward.
        held.add(event.getKey());
        // The toggle key is cancelled both when opening and when closing. Other keys are cancelled
        // only while open, judged before the toggle below.
        event.setCanceled(event.getKey() == key || isOpen());
        if (event.getKey() == key) {
            Widget2 main = getComponent(mainScreen);
            // With no main screen registered, this hides nothing, because getComponent finds no
            // window.
            setVisible(mainScreen, main != null && !main.isVisible());
        } else if (isOpen()) {
            // A key that types nothing still arrives, with char 0 and its key code.
            KeyDispatcher.dispatchKeyPress(charOf(event.getKey()), event.getKey());
        }
    }

    /**
     * The character a GLFW key types; 0 for keys that type none. A letter is a capital with shift held,
     * and its control character with control held (Ctrl+C = 3, Ctrl+V = 22).
     */
    static char charOf(int key) {
        if (key >= GLFW.GLFW_KEY_A && key <= GLFW.GLFW_KEY_Z) {
            boolean control = held.contains(GLFW.GLFW_KEY_LEFT_CONTROL) || held.contains(GLFW.GLFW_KEY_RIGHT_CONTROL);
            boolean shift = held.contains(GLFW.GLFW_KEY_LEFT_SHIFT) || held.contains(GLFW.GLFW_KEY_RIGHT_SHIFT);
            // Example: C with control gives 'C' - 'A' + 1 = 3, and V gives 22. With shift, C gives
            // 'A' + 2 = 'C'. Control wins over shift.
            return (char) (key - GLFW.GLFW_KEY_A + (control ? 1 : shift ? 'A' : 'a'));
        }
        if (key >= GLFW.GLFW_KEY_SPACE && key <= GLFW.GLFW_KEY_GRAVE_ACCENT) {
            // GLFW codes from space to grave accent equal their ASCII characters. Shift is not
            // applied here, so Shift+1 still types '1'.
            return (char) key;
        }
        return switch (key) {
            case GLFW.GLFW_KEY_BACKSPACE -> '\b';
            case GLFW.GLFW_KEY_ENTER -> '\r';
            default -> 0;
        };
    }

    /** Each 2D render frame of the game draws the open windows over it. */
    @EventHandler2
    public void onRender(EventEmitter event) {
        render();
    }

    /**
     * Draws the visible windows, the active one last. The first frame in a GL context sets up the
     * drawing helpers' shaders for it.
     */
    public void render() {
        long context = GLFW.glfwGetCurrentContext();
        // A different current context runs RenderUtil.initialize() again for that context.
        if (context != glContext) {
            glContext = context;
            RenderUtil.initialize();
        }
        double[] mouse = mouse();
        // Iterates over a copy, so registering a window during a render cannot break the loop.
        for (Widget2 window : new ArrayList<>(windows)) {
            if (window.isVisible()) {
                window.onMouseMoved(mouse[0], mouse[1]);
                // The active screen is skipped here and drawn after the loop, on top.
                if (window != activeScreen) {
                    window.render();
                }
            }
        }
        if (activeScreen != null && activeScreen.isVisible()) {
            activeScreen.render();
        }
    }

    /** While open, the GUI takes (cancels) every click. */
    @EventHandler2(priority = EventPriority.HIGH)
    public void onMouse(InputEventManager event) {
        // Presses and releases alike are cancelled, judged by the state before this click is
        // handled.
        event.setCanceled(isOpen());
        ClickEvent action = ClickEvent.ofButton(event.getButton());
        // Only presses of a button ClickEvent knows; releases and other buttons end here.
        if (event.getButtonState() && action != null) {
            double[] mouse = mouse();
            click(mouse[0], mouse[1], action);
        }
    }

    /**
     * Hands a click at (x, y) in GUI units to the topmost visible window under it, which becomes the
     * active screen. A click outside every window is told to the active screen: its text fields stop.
     */
    public boolean click(double x, double y, ClickEvent action) {
        List<Widget2> order = new ArrayList<>(windows);
        // Moved to the end so it is tried first, as it is drawn on top. If it is no registered
        // window, remove() fails and nothing is added.
        if (activeScreen != null && order.remove(activeScreen)) {
            order.add(activeScreen);
        }
        for (int i = order.size() - 1; i >= 0; i--) {
            Widget2 window = order.get(i);
            if (window.isVisible() && window.getBounds().contains(x, y)) {
                // Clears the handled mark on each clickable node of the hit window before the new
                // click reaches it.
                for (CacheSlot node : window.collectNodes(List.<CacheSlot>of(window), 0)) {
                    if (node instanceof ClickableGroup group) {
                        group.getClickState().setHandled(false);
                    }
                }
                // Set before dispatch, so the window is already active while it handles the click.
                activeScreen = window;
                window.onMouseEvent(new MouseEvent(x, y, action));
                return true;
            }
        }
        if (activeScreen != null) {
            // The active screen stays active; no other window is told.
            activeScreen.onClickOutside(new MouseEvent(x, y, action));
        }
        return false;
    }

    /** The pointer in GUI units (half the window's pixels). */
    private static double[] mouse() {
        double[] mx = new double[1];
        double[] my = new double[1];
        long window = GLFW.glfwGetCurrentContext();
        if (window != 0L) {
            GLFW.glfwGetCursorPos(window, mx, my);
        }
        // Fixed GUI scale of 2: a cursor at (640, 360) gives (320, 180). With no current context
        // both stay 0.
        return new double[] {mx[0] / 2.0, my[0] / 2.0};
    }

    /** Which widget has the focus. */
    public static class Scene {
        public void select(CacheSlot widget) {
            // Selecting cursor clears the focus; any other widget becomes the focused one.
            focus(widget == cursor ? null : widget);
        }
    }

    /** Whether the GUI is open or closed. */
    public static class StateManager {
        /**
         * Starts closed; setVisible sets it to "open" or back to this.
         */
        private String state = defaultState;

        public void setState(String state) {
            this.state = state;
        }
    }
}
