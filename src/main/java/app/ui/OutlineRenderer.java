package app.ui;

import java.awt.Color;

class OutlineRenderer {
    /**
     * 所属面板
     */
    final ParentPanel owner;
    boolean visible;
    boolean highlighted;
    SettingWrapper handler;
    public ColorTransition darkStyle;
    public ColorTransition lightStyle;

    OutlineRenderer(final ParentPanel owner, final SettingWrapper handler) {
        this.owner = owner;
        // Both transitions are built with 0.05 and their two colours; the renderer starts visible.
        this.darkStyle = new ColorTransition(0.05D, new Color(20, 20, 20, 180), new Color(255, 255, 255, 255));
        this.lightStyle = new ColorTransition(0.05D, new Color(255, 255, 255, 255), new Color(20, 20, 20, 255));

        this.visible = true;
        this.handler = handler;
    }

    public void tick() {
    }

    /**
     * Both transitions fade together, so they stay in step with the visible flag.
     */
    public void hide() {
        darkStyle.fadeOut();
        lightStyle.fadeOut();
        this.visible = false;
    }

    public void show() {
        darkStyle.fadeIn();
        lightStyle.fadeIn();
        this.visible = true;
    }

    public boolean isVisible() {
        return visible;
    }

    public ColorTransition getDarkStyle() {
        return darkStyle;
    }

    public ColorTransition getLightStyle() {
        return lightStyle;
    }
}
