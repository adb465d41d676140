package com.app.reflection;

import app.ui.CacheSlot;

import java.util.ArrayList;

/**
 * Handles the GUI slots of one type: a value of that type can be bound, and a slot resolves to the
 * slots to act on (by default the slot itself).
 *
 * @param <T> the handled type
 */
public abstract class GenericTypeHandler<T> {
    private final Class<? extends T> type;

    protected GenericTypeHandler(Class<? extends T> type) {
        this.type = type;
    }

    public Class<? extends T> getType() {
        return type;
    }

    /** Offers a value to this handler; true when it takes it. */
    public abstract boolean bind(T value);

    public ArrayList<CacheSlot> resolve(CacheSlot slot) {
        ArrayList<CacheSlot> slots = new ArrayList<>();
        slots.add(slot);
        return slots;
    }
}
