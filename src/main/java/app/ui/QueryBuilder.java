package app.ui;

import com.data.processing.DataProcessingManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builder class for a query over a target, made of groups of filters.
 *
 * @param <T> A type that extends ContainerContext.
 */
@SuppressWarnings({"unchecked", "unused", "CanBeFinal"})
public class QueryBuilder<T extends ContainerContext> {
    // Null until setTarget is called; execute passes it on as is.
    private T target;
    // Each add call appends exactly one group, in call order.
    private final @NotNull List<List<GameVersionFilter>> filterGroups = new ArrayList<>();

    QueryBuilder() {}

    public static <T extends ContainerContext> QueryBuilder<T> create() {
        return new QueryBuilder<>();
    }

    public QueryBuilder<T> setTarget(@NotNull T target) {
        this.target = target;
        return this;
    }

    /**
     * Adds a single filter to the query.
     *
     * @param filter A GameVersionFilter to apply to the query.
     * @return The query builder for method chaining.
     */
    public QueryBuilder<T> addFilter(@NotNull GameVersionFilter filter) {
        // singletonList gives a one-element group that cannot be changed later.
        filterGroups.add(Collections.singletonList(filter));
        return this;
    }

    /**
     * Adds multiple filters to the query.
     *
     * @param filters An array of GameVersionFilter to apply to the query.
     * @return The query builder for method chaining.
     */
    public QueryBuilder<T> addFilters(@NotNull GameVersionFilter... filters) {
        // Arrays.asList is backed by the given array, so later writes to that array show up in the
        // group.
        filterGroups.add(Arrays.asList(filters));
        return this;
    }

    public QueryBuilder<T> addFilterGroup(@NotNull List<GameVersionFilter> list) {
        // The caller's list is stored as is, so later changes to it affect this query.
        filterGroups.add(list);
        return this;
    }

    public void execute(DataProcessingManager system) {
        system.processQuery(target, filterGroups, false);
    }
}
