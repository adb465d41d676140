/*
 * Caches one CipherEntry per configuration key and builds entries lazily. lookup stamps the key's
 * access time. On a miss it queues the configuration's id and returns null. refresh later turns
 * the queued ids into entries and, at most once a second, evicts idle entries and closes their
 * ciphers. refresh runs from onTick or onUpdate depending on game version, and only off the client
 * world, so the first lookup for a configuration returns null until a refresh has run.
 */
package app.ui;

import com.app.event.EventEmitter;
import com.app.exception.SystemException;
import com.core.events.TimedEventHandler;
import com.selvarel.config.CipherConfiguration;
import com.game.config.GameVersion;
import com.reflection.core.ClassRegistry;
import com.util.arrays.ArrayUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CipherCache implements InputListener {
   private final HashMap<Long, CipherEntry> cache = new HashMap<>();
   public static final CipherCache INSTANCE = new CipherCache();
   /**
    * Tile ids waiting for an entry; every refresh empties this set.
    */
   private final HashSet<Integer> pendingIds;
   private final HashMap<Long, Long> lastAccess;
   private final ArrayUtility throttle;

   public @Nullable CipherEntry lookup(CipherConfiguration configuration) {
      long key = ConfigKeys.key(configuration);

      try {
         this.lastAccess.put(key, System.currentTimeMillis());
      } catch (SystemException e) {
         throw unwrap(e);
      }

      if (!this.cache.containsKey(key)) {
         // Queued by id only: refresh reads the tile again and recomputes the key from its handle.
         this.pendingIds.add(configuration.getId());
         return null;
      } else {
         return this.cache.get(key);
      }
   }

   public void clear() {
      this.cache.clear();
      this.pendingIds.clear();
      this.lastAccess.clear();
   }

   public CipherCache() {
      this.pendingIds = new HashSet<>();
      this.lastAccess = new HashMap<>();
      this.throttle = new ArrayUtility();
   }

   // Once a second, drops entries unused for more than ten seconds; then creates entries for the pending tiles.
   private void refresh(TimedEventHandler handler) {
      if (this.throttle.hasElapsed(1000L)) {
         List<Long> toRemove = new ArrayList<>();

         for (Long key : this.lastAccess.keySet()) {
            // Example: an entry last read at 1000 ms is dropped on the first throttled pass after
            // 11000 ms; keys with no cached entry stay in lastAccess.
            if (System.currentTimeMillis() - this.lastAccess.get(key) > 10000L && this.cache.get(key) != null) {
               toRemove.add(key);
            }
         }

         for (Long key : toRemove) {
            CipherEntry entry = this.cache.get(key);
            if (entry != null) {
               entry.getCipher().close();
            }

            this.cache.remove(key);
            this.lastAccess.remove(key);
         }
      }

      for (Integer id : this.pendingIds) {
         Tile tile = handler.getWorld().getTile(id);
         // Skipped ids are still cleared below, so they wait for another lookup that misses.
         if (!tile.isLoaded() || !tile.isInstanceOf(ClassRegistry.CONFIG_TYPE)) {
            continue;
         }

         CipherConfiguration configuration = new CipherConfiguration(tile.getHandle());
         long key = ConfigKeys.key(configuration);
         this.cache.put(key, CipherEntry.create(configuration));
      }

      this.pendingIds.clear();
   }

   @Subscribe
   public void onTick(EventEmitter emitter) {
      // onTick refreshes where MC_1_21_4.isAtLeast() is false, and onUpdate where isBelow() is
      // false.
      if (!GameVersion.MC_1_21_4.isAtLeast() && !emitter.getWorld().isClient()) {
         this.refresh(emitter);
      }
   }

   @Subscribe
   public void onUpdate(CollisionEvent ev) {
      if (!GameVersion.MC_1_21_4.isBelow() && !ev.getWorld().isClient()) {
         this.refresh(ev);
      }
   }

   private static SystemException unwrap(SystemException e) {
      return e;
   }
}
