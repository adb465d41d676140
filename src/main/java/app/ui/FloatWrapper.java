package app.ui;

@SuppressWarnings("unused")
public class FloatWrapper extends ObjectWrapper {



    public FloatWrapper(Object handle) {
        super(handle);
    }


    /**
     * Every getter here reads through FloatHelper with the floats registry and this handle. Object
     * results get a new wrapper on each call, and float results are returned as they are.
     */
    public Rotation getSpriteInfo() {
        return new Rotation(FloatHelper.readRotation(AppHolder.app().floats, handle));
    }

    public TileFace getRenderState() {
        return new TileFace(FloatHelper.readTile(AppHolder.app().floats, handle));
    }

    public EventHolder getShapeInfo() {
        return new EventHolder(FloatHelper.readEvent(AppHolder.app().floats, handle));
    }

    public float getBoundingValue() {
        return FloatHelper.readBounds(AppHolder.app().floats , handle);
    }
    public Vector3 getTextureInfo() {
        return new Vector3(FloatHelper.readVector(AppHolder.app().floats,handle));
    }

    public float getFloatValue() {
        return FloatHelper.read(AppHolder.app().floats,handle);
    }
}
