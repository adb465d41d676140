package app.ui;

/**
 * The name a host entity is shown with.
 */
public class LabelInfo extends ObjectWrapper {
    public LabelInfo(Object entity) {
        super(entity);
    }

    public String getLabel() {
        return AppHolder.get().entityState.name(handle);
    }
}
