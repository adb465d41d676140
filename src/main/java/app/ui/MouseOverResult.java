package app.ui;

/**
 * What a ray from a player's eyes hit first: an entity, a block cell, or nothing (both null).
 */
public class MouseOverResult {
    public final BoundingBox2 entity;
    public final Cell block;

    public MouseOverResult(BoundingBox2 entity, Cell block) {
        this.entity = entity;
        this.block = block;
    }
}
