/*
 * Reads float-related values for a handle through FloatHelper and the floats registry of the
 * current AppHolder. Rotation, tile, event and vector results come back in new wrappers on each
 * call, and the two float getters return the helper's value directly.
 */
package app.ui;

@SuppressWarnings("unused")
public class FloatWrapper extends ObjectWrapper {



    public FloatWrapper(Object handle) {
        super(handle);
    }


    public Rotation getSpriteInfo() {
        return new Rotation(FloatHelper.readRotation(AppHolder.get().floats, handle));
    }

    public TileFace getRenderState() {
        return new TileFace(FloatHelper.readTile(AppHolder.get().floats, handle));
    }

    public EventHolder getShapeInfo() {
        return new EventHolder(FloatHelper.readEvent(AppHolder.get().floats, handle));
    }

    public float getBoundingValue() {
        return FloatHelper.readBounds(AppHolder.get().floats , handle);
    }
    public Vector3 getTextureInfo() {
        return new Vector3(FloatHelper.readVector(AppHolder.get().floats,handle));
    }

    public float getFloatValue() {
        return FloatHelper.read(AppHolder.get().floats,handle);
    }
}
