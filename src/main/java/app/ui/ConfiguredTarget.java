package app.ui;

import com.selvarel.config.CipherConfiguration;

import org.jetbrains.annotations.Nullable;

/**
 * Pairs an AimAssist2 handler with a target box that may be null.
 */
class ConfiguredTarget extends ConfigurableElement {
    private final AimAssist2 handler;
    private @Nullable BoundingBox target = null;

    private ConfiguredTarget(PositionHandle positionHandle, CipherConfiguration configuration, AimAssist2 handler) {
        // The target starts null and is filled in only by the chained constructors or by
        // setTarget.
        super(positionHandle, configuration, null);
        this.handler = handler;
    }

    private ConfiguredTarget(PositionHandle positionHandle, CipherConfiguration configuration, AimAssist2 handler, BoundingBox target) {
        this(positionHandle, configuration, handler);
        this.setTarget(target);
    }

    /**
     * This is the only constructor visible outside the class, so every instance starts with a
     * target passed in.
     */
    ConfiguredTarget(PositionHandle positionHandle, CipherConfiguration configuration, AimAssist2 handler, BoundingBox target, AccessMarker marker) {
        this(positionHandle, configuration, handler, target);
    }

    /**
     * Returns null while no target has been set.
     */
    public BoundingBox getTarget() {
        return this.target;
    }

    public void setTarget(BoundingBox target) {
        this.target = target;
    }

    public AimAssist2 getHandler() {
        return handler;
    }

    static AimAssist2 handlerOf(ConfiguredTarget target) {
        return target.handler;
    }
}
