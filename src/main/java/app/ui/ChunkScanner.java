/*
 * Runs a background loop that repeatedly walks a cube of block positions around the player and
 * keeps a shared list of PendingAction entries for blocks that some CipherUtility accepts. start
 * launches the loop on a daemon thread, and stop clears the running flag, which the loop checks
 * before each position. Each pass keeps existing entries whose block id is unchanged and that lie
 * within 200 units, drops the rest, and adds entries for newly matched blocks.
 */
package app.ui;

import com.selvarel.util.CipherUtility;

import java.util.Arrays;
import java.util.List;

public class ChunkScanner implements Runnable {

	private final List<PendingAction> entries;
	private final List<CipherUtility> matchers;
	private final List<Integer> opaqueIds = Arrays.asList(0, 8, 9, 30);
	private final int[][] DIRECTIONS = { { 0, 1, 0 }, { 0, -1, 0 }, { 1, 0, 0 }, { -1, 0, 0 }, { 0, 0, 1 }, { 0, 0, -1 } };

	private volatile boolean running;
	private boolean validating;
	private final Settings2 settings;

	/**
	 * Linear search returning the first entry whose three coordinates all equal the arguments, or
	 * null.
	 */
	public PendingAction findEntryAt(int x, int y, int z) {
		for (PendingAction entry : entries) {
			if (entry.posX != x)
				continue;
			if (entry.posY != y)
				continue;
			if (entry.posZ != z)
				continue;
			return entry;
		}
		return null;
	}

	/**
	 * Matchers are tried in list order, so the earliest one that accepts the id and metadata wins.
	 */
	public CipherUtility findMatcher(int blockId, int metadata) {
		for (CipherUtility m : matchers) {
			if (m.matches(blockId, metadata)) {
				return m;
			}
		}
		return null;
	}

	public ChunkScanner(List<PendingAction> entries, List<CipherUtility> matchers, Settings2 settings) {
		this.entries = entries;
		this.matchers = matchers;
		this.settings = settings;
	}

	public void start() {
		running = true;
		// A daemon: the scan does not keep the game running once it quits.
		Thread thread = new Thread(this, "Block scan");
		thread.setDaemon(true);
		thread.start();
	}

	public boolean hasOpaqueNeighbor(int x, int y, int z) {
		ConnectionSettings connection = Environment.getConnectionSettings();
		for (int[] off : DIRECTIONS) {
			int nx = x + off[0];
			int ny = y + off[1];
			int nz = z + off[2];
			Block neighbor = connection.getBlock(nx, ny, nz);
			int nid = Block.getId(neighbor);
			if (opaqueIds.contains(nid)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void run() {
		try {
			scan:
			while (running) {
				try {
					// The 50 ms pause comes before every pass, including the passes skipped below
					// for a missing world or player.
					Thread.sleep(50);
				} catch (InterruptedException ignored) {
				}

				if (Environment.getConnectionSettings().isNull() || Environment.getPlayer().isInvalid())
					continue;

				Scorer snapshot = Environment.getPlayer();
				ConnectionSettings connection = Environment.getConnectionSettings();
				int radius = settings.getRadius();

				hasOpaqueNeighbor(0, 0, 0);

				for (int dx = -radius; dx <= radius; dx++) {
					for (int dz = -radius; dz <= radius; dz++) {
						for (int dy = -radius; dy <= radius; dy++) {
							if (!running) return;
							// Drop the current pass and start over once the world or snapshot changes
							if (Environment.getConnectionSettings().isNull() || !Environment.getConnectionSettings().equals(connection)
									|| Environment.getPlayer().isInvalid()
									|| !Environment.getPlayer().equals(snapshot)) {
								entries.clear();
								continue scan;
							}

							// The int cast truncates toward zero, so a player at x = -0.5 is
							// scanned around 0. With radius 2 a pass visits 5 × 5 × 5 = 125
							// positions, with y changing fastest.
							int ax = (int) snapshot.getX() + dx;
							int ay = (int) snapshot.getY() + dy;
							int az = (int) snapshot.getZ() + dz;

							Block block = connection.getBlock(ax, ay, az);
							if (block.getState() == null)
								continue;

							int blockId = Block.getId(block);
							int meta = ApiLevel.current() >= ApiLevel.MODERN_MIN ? -1 : block.getMetadata(ax, ay, az);
							PendingAction entry = findEntryAt(ax, ay, az);

							if (entry != null) {
								// Keep the entry only while its block is unchanged and it is within range
								if (blockId == entry.blockId && !(Distance.between(snapshot, ax, ay, az) > 200.0))
									continue;
								// The stale entry is not matched again here; if the new block
								// matches, it is added on the next pass.
								entries.remove(entry);
								continue;
							}

							CipherUtility matcher = findMatcher(blockId, meta);
							if (matcher == null)
								continue;
							// With validating on, a matching block is added only when one of its
							// six neighbours has an id in opaqueIds.
							if (validating && !hasOpaqueNeighbor(ax, ay, az))
								continue;

							entries.add(new PendingAction(ax, ay, az, blockId, matcher, matcher.getEnabled(), 0));
						}
					}
				}
			}
		} catch (Exception e) {
			Client.reportError(e);
		}
	}

	public void stop() {
		running = false;
	}

	public Settings2 getSettings() {
		return settings;
	}

	public void setValidating(boolean validating) {
		this.validating = validating;
	}

	public boolean isRunning() {
		return running;
	}

	public boolean isValidating() {
		return validating;
	}

	public List<PendingAction> getEntries() {
		return entries;
	}
}
