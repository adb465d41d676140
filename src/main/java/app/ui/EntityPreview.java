package app.ui;

/** The stack of an inventory slot, shown as a preview, with the slot it came from. */
public class EntityPreview extends ObjectWrapper {
    private final EventContext context;

    public EntityPreview(Object stack, EventContext context) {
        super(stack);
        this.context = context;
    }

    public static EntityPreview fromContext(EventContext context) {
        return new EntityPreview(Element.from(context).unwrap(), context);
    }

    public boolean isValid() {
        return handle != null;
    }

    public EventContext getContext() {
        return context;
    }
}
