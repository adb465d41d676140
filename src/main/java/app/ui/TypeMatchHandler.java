package app.ui;

import com.app.reflection.GenericTypeHandler;

import java.util.ArrayList;
import java.util.Arrays;

class TypeMatchHandler extends GenericTypeHandler<ParentPanel> {
    final TypeHandlerHost owner;
    ParentPanel boundValue = null;

    @Override // com.app.reflection.GenericTypeHandler
    public boolean bind(ParentPanel acc) {
        // Always accepts, and replaces any earlier bound value.
        this.boundValue = acc;
        return true;
    }

    @Override // com.app.reflection.GenericTypeHandler
    public ArrayList<CacheSlot> resolve(CacheSlot obj) {
        // Objects not of the handled type give null, not an empty list.
        if (getType().isInstance(obj)) {
            ArrayList<CacheSlot> obj2 = super.resolve(obj);
            // With nothing bound, or a null base result, the base result is returned unchanged.
            if (obj2 != null && this.boundValue != null) {
                // The bound value replaces the resolved list with its own slot
                if (this.boundValue.equals(obj)) {
                    return new ArrayList<>(Arrays.asList(this.boundValue.getCacheSlot()));
                }
                return obj2;
            }
            return obj2;
        }
        return null;
    }

    TypeMatchHandler(TypeHandlerHost owner, Class cls) {
        super(cls);
        this.owner = owner;
    }
}
