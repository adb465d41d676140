/*
 * Wraps an interpolator handle and also keeps, in static fields, a per-frame camera position
 * computed by interpolate(). Below ApiLevel.MODERN_MIN the instance getters read from
 * InterpolatorNatives; at or above it they read from the FloatWrapper returned by getTransform().
 * getBounds is the exception and switches on GameVersion.MC_1_21_10 instead. interpolate() must
 * run before the static getters are read for a frame, because they only return the last values it
 * stored, which start at 0.0.
 */
package app.ui;

import com.app.exception.SystemException;
import com.game.config.GameVersion;

public class FrameInterpolator extends ObjectWrapper {
    /**
     * Written only by interpolate() and read by the static getters. These fields are shared by all
     * instances, and access to them is not synchronized.
     */
    private static double interpolatedX;
    private static double interpolatedY;
    private static double interpolatedZ;

    public FrameInterpolator(Object obj) {
        super(obj);
    }

    public FloatWrapper getTransform() {
        return new FloatWrapper(InterpolatorNatives.getTransform(AppHolder.get().interpolator, this.handle));
    }

    public ProjectionWrapper getPositionFor(TileFace tileFace) {
        return new ProjectionWrapper<>(InterpolatorNatives.getPosition(AppHolder.get().interpolator, this.handle, tileFace.unwrap()));
    }

    public Rotation getBounds() {
        try {
            if (GameVersion.MC_1_21_10.isAtLeast()) {
                // Each modern branch calls getTransform() again, which makes a new native call and
                // builds a new FloatWrapper every time.
                return getTransform().getSpriteInfo();
            }
            return new Rotation(InterpolatorNatives.getBounds(AppHolder.get().interpolator, this.handle));
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public double getPathLength() {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                // At the modern level the path length, duration and step size are the x, y and z
                // of the transform's texture info.
                return getTransform().getTextureInfo().getX();
            }
            return InterpolatorNatives.getPathLength(AppHolder.get().interpolator, this.handle);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public float getSpeed() {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                return getTransform().getBoundingValue();
            }
            return InterpolatorNatives.getSpeed(AppHolder.get().interpolator, this.handle);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    private static SystemException wrapException(SystemException systemException) {
        return systemException;
    }

    public float getProgress() {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                return getTransform().getFloatValue();
            }
            return InterpolatorNatives.getProgress(AppHolder.get().interpolator, this.handle);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public double getDuration() {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                return getTransform().getTextureInfo().getY();
            }
            return InterpolatorNatives.getDuration(AppHolder.get().interpolator, this.handle);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    /** The camera's position for this frame, which world drawing is made relative to. */
    public static double getInterpolatedX() {
        return interpolatedX;
    }

    public static double getInterpolatedY() {
        return interpolatedY;
    }

    public static double getInterpolatedZ() {
        return interpolatedZ;
    }

    /**
     * Blends linearly from the previous to the current position by partialTicks. With previous 10,
     * current 14 and partialTicks 0.25 the result is 11. 0 gives the previous position and 1 the
     * current one.
     */
    public static void interpolate(float partialTicks) {
        // The position source is the object returned by DataStoreWrapper.getQueue(). Its previous
        // coordinates are read once here, and its current ones are read inside the blend.
        TileFace playerEntity = DataStoreWrapper.getQueue();
        double prevInterpX = playerEntity.getPrevX();
        double prevInterpY = playerEntity.getPrevY();
        double prevInterpZ = playerEntity.getPrevZ();
        try {
            interpolatedX = prevInterpX + ((playerEntity.getX() - prevInterpX) * partialTicks);
            interpolatedY = prevInterpY + ((playerEntity.getY() - prevInterpY) * partialTicks);
            // From level 28 the eye height is added first. The next line then adds the view's
            // texture-info y minus the running value, so interpolatedY ends equal to that y. For
            // example, with a blended 64.0, an eye height of 1.62 and a view y of 70.5: 64.0 +
            // 1.62 = 65.62, then 65.62 + (70.5 - 65.62) = 70.5.
            if (ApiLevel.current() >= 28) {
                interpolatedY += playerEntity.getEyeHeight();
                interpolatedY += DataStoreWrapper.getLookup().getView().getTextureInfo().getY() - interpolatedY;
            }
            // Z is blended last. If an earlier step throws a SystemException, the fields already
            // written keep this frame's values while Z keeps the previous frame's value.
            interpolatedZ = prevInterpZ + ((playerEntity.getZ() - prevInterpZ) * partialTicks);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    public static FrameInterpolator create() {
        // Wraps a new handle from InterpolatorNatives.create.
        return new FrameInterpolator(InterpolatorNatives.create(AppHolder.get().interpolator));
    }

    public double getStepSize() {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                return getTransform().getTextureInfo().getZ();
            }
            return InterpolatorNatives.getStepSize(AppHolder.get().interpolator, this.handle);
        } catch (SystemException e) {
            throw wrapException(e);
        }
    }
}
