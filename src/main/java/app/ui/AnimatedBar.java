/*
 * Draws a horizontal bar showing a target's value as a fraction of its maximum, easing the drawn
 * fill toward the latest value instead of jumping to it. setTarget marks the bar dirty. The next
 * update reads the value through GeometryUtil, and on that first read it snaps the shown value and
 * restarts the timer. render skips drawing when progress reports -1 because there is no target.
 * Otherwise smoothValue moves the shown value toward the latest value by a step that grows with
 * the elapsed timer reading and the remaining gap.
 */
package app.ui;

import com.util.arrays.ArrayUtility;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class AnimatedBar extends CacheSlot {
    private boolean dirty = false;
    @Nullable
    private EntityFieldAccessor target;
    private float value = 0.0F;
    private final ArrayUtility timer = new ArrayUtility();
    private float shown = 0.0F;

    public void setTarget(@Nullable EntityFieldAccessor newTarget) {
        // Giving the same valid target again is ignored, so the running animation is not
        // restarted; a null or invalid target always marks the bar dirty.
        if (newTarget != null && newTarget.isValid() && newTarget.equals(this.target)) {
            return;
        }
        this.target = newTarget;
        this.dirty = true;
    }

    @Override
    public void update() {
        if (this.target != null) {
            this.value = GeometryUtil.getValue(this.target);
            // Snapping shown to the fresh value on the first update after a target change keeps
            // the bar from animating from the previous target's level.
            if (this.dirty) {
                this.dirty = false;
                this.timer.resetTimestamp();
                this.shown = this.value;
            }

            return;
        }

        // With no target the value drops to zero, but progress still returns -1, so nothing is
        // drawn.
        this.value = 0.0F;
    }


    public AnimatedBar(int x, int y) {
        this.setX(x);
        this.setY(y);
    }

    @Override
    public void render() {
        if (this.progress() == -1.0) {
            return;
        }
        // Progress above 1 is clamped, so with width 100 and progress 1.2 the fill stays at 100
        // and never passes the background.
        double smoothWidth = Math.min(this.getWidth() * this.progress(), this.getWidth());
        float yAdjust = (float) this.getHeight() / 2.0F - 0.5F;
        RenderUtil.drawShadowedRoundRect(
                this.getX(),
                this.getY(),
                this.getWidth(),
                this.getHeight(),
                new Color(0, 0, 0, 100),
                false,
                yAdjust,
                1.0F,
                8.0F,
                new Color(0, 0, 0, 100)
        );
        // The fill is drawn after the background so it sits on top of it.
        RenderUtil.drawShadowedRoundRect(
                this.getX(),
                this.getY(),
                smoothWidth,
                this.getHeight(),
                Palette.accent,
                true,
                yAdjust,
                1.0F,
                8.0F,
                new Color(0, 0, 0, 100)
        );
    }

    double progress() {
        if (this.target == null) {
            return -1.0;
        }

        return this.smoothValue() / this.target.getMaxValue();
    }

    public EntityFieldAccessor getTarget() {
        return this.target;
    }

    // Eases the displayed value toward the current value, based on elapsed time.
    private float smoothValue() {
        // Until update consumes the dirty flag, the raw value is returned without easing.
        if (this.dirty) {
            return this.value;
        }


        float current = this.value;
        long elapsed = this.timer.getElapsed();
        // A step is taken only once the timer reaches 10; scaling by elapsed/10 keeps the rate
        // tied to time. For example, elapsed 20 and a gap of 4 give a divisor of 0.16 and a speed
        // of 2, so the step is 0.32.
        if (elapsed >= 10L) {
            float delta = Math.abs(this.shown - current);
            float divisor;
            // Near zero, both values under 0.5, the slower 0.05 factor is used.
            if (delta < 0.5F && this.shown < 0.5F) {
                divisor = 0.05F * ((float) elapsed / 10.0F);
            } else {
                divisor = 0.08F * ((float) elapsed / 10.0F);
            }

            double speed;
            if (this.shown < current) {
                speed = Math.max(1.0, Math.pow(delta, 0.5));
                this.shown = (float) (this.shown + divisor * speed);
            }

            if (this.shown > current) {
                speed = Math.max(1.0, Math.pow(delta, 0.5));
                this.shown = (float) (this.shown - divisor * speed);
            }

            // The shown value stays within 0 and the target's maximum and snaps to the target once
            // within 0.001.
            this.shown = Math.max(0.0F, Math.min(this.shown, (float) this.target.getMaxValue()));
            if (Math.abs(this.shown - current) < 0.001) {
                this.shown = current;
            }

            // The timer is reset only after a step, so readings below 10 keep accumulating across
            // calls.
            this.timer.resetTimestamp();
        }

        // If shown becomes NaN or infinite, it is reset to the current value so the bar recovers
        // on the next frame.
        if (Float.isNaN(this.shown) || !Float.isFinite(this.shown)) {
            this.shown = current;
            this.timer.resetTimestamp();
        }

        return Math.max(this.shown, 0.0F);


    }
}
