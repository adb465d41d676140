package com.core.processing;

import app.ui.Bounds3;
import app.ui.Descriptor;
import app.ui.IndexedEntity;
import app.ui.PageSet;
import app.ui.RenderContext;
import com.game.entities.EntityContainer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A descriptor for one local variable slot of a hooked method: applying it to a method builds the
 * instruction that loads the slot (the style list) and the one that stores it back (the bounds list).
 * The base builds nothing; subclasses fill the two slots in {@link #process}.
 */
public class BaseProcessor implements Descriptor {
    protected String name;
    protected final int targetIndex;
    protected final AtomicReference<EntityContainer> primarySlot = new AtomicReference<>();
    protected final AtomicReference<EntityContainer> secondarySlot = new AtomicReference<>();
    protected IndexedEntity primaryEntity;
    protected IndexedEntity secondaryEntity;

    public BaseProcessor(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    public void process(RenderContext context, PageSet pages) {
    }

    @Override
    public void apply(RenderContext context, PageSet set) {
        process(context, set);
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getKey() {
        return name + "#" + targetIndex;
    }

    @Override
    public Bounds3 getStyle() {
        return listOf(primarySlot.get());
    }

    @Override
    public Bounds3 getBounds() {
        return listOf(secondarySlot.get());
    }

    @Override
    public BaseProcessor withType(Class type) {
        return this;
    }

    private static Bounds3 listOf(EntityContainer node) {
        Bounds3 list = new Bounds3();
        if (node != null) {
            list.addLast(node);
        }
        return list;
    }
}
