package app.ui;

/** The host client's holder object. */
public class ParticleBuffer extends ObjectWrapper {
    /**
     * The handle is passed on unchecked; a null handle is accepted here.
     */
    public ParticleBuffer(Object handle) {
        super(handle);
    }
}
