/*
 * Type handler for ParentPanel values that keeps the last bound panel and narrows resolution. A
 * slot of the wrong type resolves to null. A slot equal to the bound panel resolves to a
 * one-element list of that panel's cache slot. Any other slot gets the superclass result.
 */
package app.ui;

import com.app.reflection.GenericTypeHandler;

import java.util.ArrayList;
import java.util.Arrays;

class TypeMatchHandler extends GenericTypeHandler<ParentPanel> {
    final TypeHandlerHost owner;
    /**
     * Null until bind runs; bind always accepts and overwrites it.
     */
    ParentPanel boundValue = null;

    @Override // com.app.reflection.GenericTypeHandler
    public boolean bind(ParentPanel value) {
        this.boundValue = value;
        return true;
    }

    @Override // com.app.reflection.GenericTypeHandler
    public ArrayList<CacheSlot> resolve(CacheSlot slot) {
        // The type check runs first, so the superclass only resolves matching slots.
        if (getType().isInstance(slot)) {
            ArrayList<CacheSlot> resolved = super.resolve(slot);
            // If the superclass gives null or nothing is bound, its result passes through as is.
            if (resolved != null && this.boundValue != null) {
                // The bound value replaces the resolved list with its own slot
                if (this.boundValue.equals(slot)) {
                    return new ArrayList<>(Arrays.asList(this.boundValue.getCacheSlot()));
                }
                return resolved;
            }
            return resolved;
        }
        return null;
    }

    TypeMatchHandler(TypeHandlerHost owner, Class cls) {
        super(cls);
        this.owner = owner;
    }
}
