package com.event.management;

import com.util.reflection.HostRecords;

/**
 * An entity's event source (newer hosts keep these values there): opacity, lifetime and damage to
 * set, speed multiplier, density and durability to read.
 */
public class EventGenerator {
    private final Object source;

    public EventGenerator(Object source) {
        this.source = source;
    }

    public void setOpacity(float opacity) {
        HostRecords.set(source, "opacity", opacity);
    }

    public void setLifetime(float lifetime) {
        HostRecords.set(source, "lifetime", lifetime);
    }

    public void setDamage(float damage) {
        HostRecords.set(source, "damage", damage);
    }

    public float speedMultiplier() {
        return HostRecords.get(source, "speedMultiplier", 1f);
    }

    public float density() {
        return HostRecords.get(source, "density", 1f);
    }

    public float durability() {
        return HostRecords.get(source, "durability", 1f);
    }
}
