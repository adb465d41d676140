package app.ui;

import com.app.config.ConfigurationInterface;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the click GUI's widget tree: a box in GUI units (x, y, width, height),
 * its state (visible, enabled, active = under the mouse), its
 * children and the mouse listeners attached to it. The screen manager renders the visible windows
 * each frame ({@link #render()}: update, draw, paint, then the children) and hands them the clicks
 * ({@link #onMouseEvent(MouseEvent)}: the children under the point first, then this node's listeners).
 * The remaining methods are hooks the widgets override.
 */
public class CacheSlot {
    private double x;
    private double y;
    private double width;
    private double height;
    protected boolean active;
    private boolean visible = true;
    private boolean enabled = true;
    private CacheSlot parent;
    /**
     * Children are drawn in list order and get clicks in reverse order, so a later-added child is
     * drawn on top and is asked first.
     */
    private final List<CacheSlot> children = new ArrayList<>();
    private final List<ConfigurationInterface> mouseListeners = new ArrayList<>();
    private final Options options = new Options();
    private boolean clickable = true;
    /**
     * When set, getBounds uses this node's box instead, so clicks and hover are tested against it.
     */
    private CacheSlot hitArea;
    private ObjectWrapper item;
    /** Height of the window while it is folded to its title bar. */
    public double collapsedHeight = 14.0;

    public double getX() { return x; }

    public double getY() { return y; }

    public double getWidth() { return width; }

    public double getHeight() { return height; }

    public void setX(double x) { this.x = x; }

    public void setY(double y) { this.y = y; }

    public void setWidth(double width) { this.width = width; }

    public void setHeight(double height) { this.height = height; }

    public void place(double x, double y) {
        setX(x);
        setY(y);
    }

    public Bounds2 getBounds() {
        // A new Bounds2 is built on each call; a hit area that has its own hit area passes the
        // test on down the chain.
        return hitArea != null ? hitArea.getBounds() : new Bounds2(getX(), getY(), getWidth(), getHeight());
    }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        // The hooks run only on a real change: setting the same value again runs neither onShow
        // nor onHide.
        if (this.visible != visible) {
            this.visible = visible;
            if (visible) {
                onShow();
            } else {
                onHide();
            }
        }
    }

    public boolean isEnabled() { return enabled; }

    /** Whether the node takes a click: visible and enabled. */
    public boolean bindCheck() { return isVisible() && isEnabled(); }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public Options getOptions() { return options; }

    public CacheSlot getParent() { return parent; }

    public void addChild(CacheSlot child) {
        // The parent link is set before the child joins the list; adding the same child twice
        // lists it twice.
        child.parent = this;
        children.add(child);
    }

    /** Adds a child at its own position; the extra arguments are layout hints. */
    public void addElement(CacheSlot child, Object... hints) {
        addChild(child);
    }

    /** Makes this node a child of the given one. */
    public void attachTo(CacheSlot parent) {
        parent.addChild(this);
    }

    public List<CacheSlot> getChildren() { return children; }

    /** The nodes given and all their descendants, depth first, from the given depth on. */
    public List<CacheSlot> collectNodes(List<CacheSlot> roots, int depth) {
        List<CacheSlot> all = new ArrayList<>();
        // Pre-order: each root comes before its descendants. For example, A with children B and C,
        // where B has child D, gives A, B, D, C.
        for (CacheSlot root : roots) {
            all.add(root);
            all.addAll(collectNodes(root.children, depth + 1));
        }
        return all;
    }

    // Drawing

    /** One frame: update, draw and paint this node, then render its visible children. */
    public void render() {
        // An invisible node runs none of its hooks, and its whole subtree is skipped with it.
        if (!isVisible()) {
            return;
        }
        update();
        draw();
        paint();
        // Loops over a copy so a hook that adds or removes children does not break the loop; the
        // change takes effect next frame.
        for (CacheSlot child : new ArrayList<>(children)) {
            child.render();
        }
    }

    public void draw() {
    }

    public void paint() {
    }

    public void paint(boolean collapsed) {
    }

    public void paintOverlay() {
    }

    public void update() {
    }

    // Layout

    public double getPreferredWidth() { return getWidth(); }

    public double getPreferredHeight() { return getHeight(); }

    public double measureWidth() { return getPreferredWidth(); }

    public double measureHeight() { return getPreferredHeight(); }

    public double getMaxWidth() { return Double.MAX_VALUE; }

    public double getMaxHeight() { return Double.MAX_VALUE; }

    public double getContentWidth() { return getWidth(); }

    public double getSpacingX() { return 0.0; }

    public double getSpacingY() { return 0.0; }

    public double getTextWidth() { return 0.0; }

    public double getTextHeight() { return 0.0; }

    public double getRadius() { return 0.0; }

    /** The size a skinned widget is drawn at before layout. */
    public double getBaseWidth() { return getPreferredWidth(); }

    public double getBaseHeight() { return getPreferredHeight(); }

    /** Whether a click on the node runs its {@link #onClick()}. */
    public void setClickable(boolean clickable) { this.clickable = clickable; }

    /** The area clicks are tested against instead of the node's own box. */
    public void setHitArea(CacheSlot hitArea) { this.hitArea = hitArea; }

    public double getBoundSize() { return 0.0; }

    /** Lays this node out, then its children. */
    public void layout() {
        // layoutChildren places the children before they lay themselves out, and onLayout runs
        // only after the whole subtree is done.
        layoutChildren();
        for (CacheSlot child : children) {
            child.layout();
        }
        onLayout();
    }

    public void layoutChildren() {
    }

    /** Sets the width to the preferred width when none is set. */
    public void fitWidth() {
        // Only a zero or negative width is replaced; a width already set is kept.
        if (getWidth() <= 0.0) {
            setWidth(getPreferredWidth());
        }
    }

    /** Takes the preferred size as the node's size. */
    public void commit() {
        fitWidth();
        if (getHeight() <= 0.0) {
            setHeight(getPreferredHeight());
        }
    }

    // Mouse

    /**
     * Hands a click to the children under it, topmost first (each then gets {@link #onClick()} if
     * clickable), then to this node's own listeners.
     */
    public void onMouseEvent(MouseEvent event) {
        // Every visible child under the point gets the event, not just the topmost. The last-added
        // child is asked first.
        for (int i = children.size() - 1; i >= 0; i--) {
            CacheSlot child = children.get(i);
            if (child.isVisible() && child.getBounds().contains(event.getX(), event.getY())) {
                child.onMouseEvent(event);
                // The child's onClick runs after its own dispatch has reached its descendants and
                // its listeners.
                if (child.clickable) {
                    child.onClick();
                }
            }
        }
        // Listeners get whole-number coordinates truncated toward zero: (12.7, -0.5) becomes (12,
        // 0).
        Point point = new Point((int) event.getX(), (int) event.getY());
        // Loops over a copy so a listener may add or remove listeners while it handles the click.
        for (ConfigurationInterface listener : new ArrayList<>(mouseListeners)) {
            // A listener fires when the point is inside this node or inside the listener's own
            // area, so it can take clicks outside the node.
            if (getBounds().contains(event.getX(), event.getY()) || listener.isInside(point)) {
                listener.onMousePressed(point, event.getAction());
                listener.onClick(point, event.getAction());
            }
        }
        // These run for every event handed to this node, whether or not any listener matched.
        onMouse(event);
        handleMouse(event);
    }

    /** Marks this node and its children active when the mouse is over them. */
    public void onMouseMoved(double mouseX, double mouseY) {
        boolean over = getBounds().contains(mouseX, mouseY);
        // onHover and onLeave fire only on a change; active is updated afterwards, so the hooks
        // still see the old state.
        if (over && !isActive()) {
            onHover();
        } else if (!over && isActive()) {
            onLeave();
        }
        setActive(over);
        // Visibility is not checked here: children of a hidden node are updated too.
        for (CacheSlot child : children) {
            child.onMouseMoved(mouseX, mouseY);
        }
    }

    public void onMouse(MouseEvent event) {
    }

    public void handleMouse(MouseEvent event) {
    }

    public void onClick() {
    }

    public void onHover() {
    }

    public void onLeave() {
    }

    public void onRelease() {
    }

    // Life cycle hooks

    public void onShow() {
    }

    public void onHide() {
    }

    public void onOpen() {
    }

    public void onClose() {
    }

    public void onStart() {
    }

    public void onAttach(MouseEvent event) {
    }

    public void onDetach() {
    }

    public void onUpdate() {
    }

    public void onLayout() {
    }

    public void onReset() {
    }

    public void onTick() {
    }

    public void onAnimate() {
    }

    public void onEvent(UiEvent event) {
    }

    public void handleEvent(UiEvent event) {
        onEvent(event);
    }

    public void validate() {
    }

    public void refresh() {
    }

    public void dispose() {
    }

    // Looks

    public FontMetrics getFont(double size) { return new FontMetrics(size); }

    /** The font at half the given size, for text drawn at half size inside the scaled GUI. */
    public FontMetrics getScaledFont(double size) { return new FontMetrics(size / 2.0); }

    /**
     * Default text is size 1.0; labels use 0.8.
     */
    public FontMetrics getFont() { return getFont(1.0); }

    public FontMetrics getLabelFont() { return getFont(0.8); }

    public Color getTint() { return Palette.background; }

    /** The accent colour a window's panel is drawn with. */
    public Color getStyle() { return Palette.accent; }

    /** The window's edge colour. */
    public Color getEdgeColor() { return Palette.outline; }

    /** The item a slot widget shows. */
    public void setItem(ObjectWrapper item) { this.item = item; }

    /** A texture drawn in the node, none by default. */
    public TextureBinding getTexture() { return null; }
}
