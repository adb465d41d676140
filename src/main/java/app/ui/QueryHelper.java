package app.ui;

import com.app.data.QueryHandler;
import com.app.exception.SystemException;
import com.app.structure.RecursiveTraversalNode;
import com.reflection.core.ClassRegistry;

import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

/**
 * Utility for querying entries from the current snapshot.
 */
public class QueryHelper {
	/** The host's query lists of a query-list handle, in rows of lists (forwarded to the queries accessor). */
	@SuppressWarnings("rawtypes")
	public static java.util.List[][] readAll(stubs.host.Access.Queries queries, Object handle) {
		return queries.readAll(handle);
	}

	/** The same lists as one row, as the older host gives them. */
	@SuppressWarnings("rawtypes")
	public static java.util.List[] readOld(stubs.host.Access.Queries queries, Object handle) {
		return queries.readOld(handle);
	}

	/**
	 * Returns the given exception unchanged so it can be rethrown.
	 */
	private static SystemException passThrough(SystemException e) { return e; }

	/**
	 * Finds the first entry whose item kind matches the given class.
	 *
	 * @param type the class to match
	 * @param traversal the range to search
	 * @return the matching handle or {@code null}
	 */
	@Nullable
	public static StackHandle findByClass(Class type, RecursiveTraversalNode traversal) {
		return findFirst((StackHandle entry) -> {
			try {
				if (!entry.isValid()) return false;
				if (!entry.getItem().isValid()) return false;
				return entry.getItem().getKind().isInstanceOf(type);
			} catch (SystemException e) { throw passThrough(e); }
		}, traversal);
	}

	/**
	 * Returns {@code true} if the toggle entry is set.
	 */
	public static boolean isToggleEnabled() {
		return DataStoreWrapper.getInfo().has(ClassRegistry.TOGGLE_ENTRY);
	}

	/**
	 * Searches within a count range for an entry matching the predicate.
	 *
	 * @param reader the source of entries
	 * @param condition the filter predicate
	 * @param startCount minimum item count (inclusive)
	 * @param endCount maximum item count (inclusive)
	 * @return the matching handle or {@code null}
	 */
	@Nullable
	public static StackHandle findInRange(QueryHandler reader, Predicate<StackHandle> condition, int startCount, int endCount) {
		for (StackHandle entry : reader.listEntries()) {
			int count = entry.getSlot();
			try {
				if (count >= startCount
						&& count <= endCount
						&& condition.test(entry)) {
					return entry;
				}
			} catch (SystemException e) { throw passThrough(e); }
		}
		return null;
	}

	/**
	 * Searches the current snapshot for the first entry matching the predicate.
	 *
	 * @param predicate the filter predicate
	 * @param traversal the range to search
	 * @return the matching handle or {@code null}
	 */
	@Nullable
	public static StackHandle findFirst(Predicate<StackHandle> predicate, RecursiveTraversalNode traversal) {
		try {
			AttributeHandle attrs = DataStoreWrapper.getPlayer();
			if (attrs.isNull()) return null;
			QueryHandler reader = attrs.getQueryHandler();
			if (reader.isEmpty()) return null;
			return findInRange(reader, predicate, traversal.getStart(), traversal.getEnd());
		} catch (SystemException e) { throw passThrough(e); }
	}

	/**
	 * Sends the toggle as a press and release if it is not already enabled.
	 *
	 * @return {@code true} if the action was sent
	 */
	public static boolean activate() {
		try {
			if (!isToggleEnabled()) {
				ActionExecutor.send(DataStoreWrapper.getRecord().getInventoryKey(), true, true);
				ActionExecutor.send(DataStoreWrapper.getRecord().getInventoryKey(), false, false);
				return true;
			}
			return false;
		} catch (SystemException e) { throw passThrough(e); }
	}

	/**
	 * Returns {@code true} when the data is loaded.
	 */
	public static boolean isReady() {
		return DataStoreWrapper.getInfo().isLoaded();
	}

	/**
	 * Triggers the snapshot when the data is ready and the active entry is not set.
	 *
	 * @return {@code true} if the snapshot was triggered
	 */
	public static boolean tryEnable() {
		try {
			if (!isReady()) return false;
			if (DataStoreWrapper.getInfo().has(ClassRegistry.ACTIVE_ENTRY)) return false;
			DataStoreWrapper.getPlayer().trigger();
			return true;
		} catch (SystemException e) { throw passThrough(e); }
	}
}
