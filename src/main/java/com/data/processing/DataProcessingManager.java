package com.data.processing;

import app.ui.GameVersionFilter;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the targets whose version requirements the running game meets. A target is accepted when
 * every filter of at least one of its groups is satisfied; a query without groups accepts its target
 * unless it is strict.
 */
public class DataProcessingManager {
    private final Set<Object> accepted = new LinkedHashSet<>();

    public <T> boolean processQuery(T target, List<List<GameVersionFilter>> groups, boolean strict) {
        boolean ok = groups.isEmpty() && !strict;
        for (List<GameVersionFilter> group : groups) {
            boolean all = true;
            for (GameVersionFilter filter : group) {
                all &= filter.isSatisfied();
            }
            ok |= all;
        }
        if (ok) {
            accepted.add(target);
        } else {
            accepted.remove(target);
        }
        return ok;
    }

    public boolean isAccepted(Object target) {
        return accepted.contains(target);
    }
}
