package com.selvarel.util;

import com.google.gson.JsonObject;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

/**
 * One block-finder target: a block id and meta (-1 for any meta), saved as JSON
 * ({@code {"id":…,"meta":…,"enabled":…}}). Its shared enabled flag rides along on every entry the
 * scanners find for it.
 */
public class CipherUtility {
    private final int blockId;
    private final int blockMeta;
    private final AtomicBoolean enabled;
    /** A target read from JSON matches by id and meta only, so it carries no extra filter. */
    private final Predicate<Character> filter = null;

    public CipherUtility(JsonObject json) {
        this.blockId = json.get("id").getAsInt();
        // A missing meta is read as -1, any meta. toJson always writes the meta, so a saved target
        // reloads the same.
        this.blockMeta = json.has("meta") ? json.get("meta").getAsInt() : -1;
        // A missing "enabled" key means enabled. The flag is one shared object, so every entry
        // carrying it sees a toggle.
        this.enabled = new AtomicBoolean(!json.has("enabled") || json.get("enabled").getAsBoolean());
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("id", blockId);
        json.addProperty("meta", blockMeta);
        json.addProperty("enabled", enabled.get());
        return json;
    }

    /** The same id, and the same meta unless either side takes any meta (-1). */
    public boolean matches(int id, int meta) {
        // Matching is looser than equals: meta -1 matches meta 3, yet the two targets are not
        // equal.
        return id == blockId && (blockMeta == -1 || meta == -1 || meta == blockMeta);
    }

    public int getBlockId() {
        return blockId;
    }

    public int getBlockMeta() {
        return blockMeta;
    }

    public AtomicBoolean getEnabled() {
        return enabled;
    }

    public Predicate<Character> getFilter() {
        return filter;
    }

    @Override
    public boolean equals(Object o) {
        // Only id and meta count. Two targets differing just in the enabled flag are duplicates in
        // a set or map.
        return o instanceof CipherUtility other && other.blockId == blockId && other.blockMeta == blockMeta;
    }

    @Override
    public int hashCode() {
        return Objects.hash(blockId, blockMeta);
    }
}
