package app.ui;

import com.security.crypto.CryptoMode;

/**
 * A named label whose value is shown at (x, y) for a time span. Its time runs from 0 to duration;
 * a negative speed runs it backwards.
 */
public class Label {
    private String name;
    private final Object value;
    private final double x;
    private final double y;
    private final long duration;
    private long time;
    private double speed = 1.0;

    public Label(CryptoMode mode, String name, TextValue value, double x, double y, long duration) {
        this.name = name;
        this.value = value;
        this.x = x;
        this.y = y;
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }
}
