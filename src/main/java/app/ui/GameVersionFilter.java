/*
 * Pairs a GameVersion with a Comparison requirement and tests it against the running game version.
 * The static helpers run a batch of such checks and collect the ones that fail.
 */
package app.ui;

import com.game.config.GameVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameVersionFilter {
	/**
	 * True when the requirement accepts the current game version together with this filter's
	 * version identifier.
	 */
	public boolean isSatisfied() {
		return this.requirement.isSatisfiedBy(GameVersion.current(), this.version.getIdentifier());
	}

	/**
	 * Keeps only the entries whose isSatisfied() returns false. Returns a new list and leaves
	 * the input unchanged.
	 */
	public static List<GameVersionFilter> filterIncompatible(List<GameVersionFilter> checks) {
		List<GameVersionFilter> incompatible = new ArrayList<>();
		for (GameVersionFilter check : checks) {
			if (!check.isSatisfied()) {
				incompatible.add(check);
			}
		}
		return incompatible;
	}

	/**
	 * Varargs form that wraps the array as a fixed-size list view and returns the failing checks
	 * in a new list. A call with no arguments yields an empty list.
	 */
	public static List<GameVersionFilter> excludeIncompatible(GameVersionFilter... checks) {
		return filterIncompatible(Arrays.asList(checks));
	}
	public GameVersion getVersion() { return this.version; }
	public GameVersionFilter(GameVersion version, Comparison requirement) {
		this.version = version;
		this.requirement = requirement;
	}
	public Comparison getRequirement() {
		return this.requirement;
	}

	public final GameVersion version;
	public final Comparison requirement;
}
