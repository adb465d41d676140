package app.ui;

import java.awt.Color;

public class PulsingDot extends TextLabel4 {
    private final ColorTransition glowTransition;

    public PulsingDot(String text, Color glowColor, double x, double y, double size) {
        super(text, x, y, size);
        this.glowTransition = new ColorTransition(0.1, glowColor, glowColor.brighter());
    }

    @Override
    public void render() {
        super.render();
        // The glow square is as wide as the element and centred. For a 10 by 20 element, gy = y +
        // 5.
        float size = (float) this.getWidth();
        float gx = (float) (this.getX() + this.getWidth() / 2.0 - size / 2.0f);
        float gy = (float) (this.getY() + this.getHeight() / 2.0 - size / 2.0f);

        RenderUtil.drawRoundRect(gx, gy, size, 1.5f, 1.0f, this.glowTransition.interpolate());
    }

    @Override
    public void onTick() {
        // Restarted every tick; onAnimate also restarts it while the dot is inactive.
        this.glowTransition.restart();
    }

    @Override
    public void onAnimate() {
        if (!this.isActive())
            this.glowTransition.restart();
        super.onAnimate();
    }
}
