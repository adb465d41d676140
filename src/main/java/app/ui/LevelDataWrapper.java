/*
 * Answers level queries for a handle by forwarding them to the levels registry of the current
 * AppHolder. It also resolves the value stored for a DataTransmissionManager among the level's
 * entries.
 */
package app.ui;

import com.app.exception.SystemException;
import com.google.common.collect.ImmutableMap;
import com.network.transmission.DataTransmissionManager;

@SuppressWarnings("unused")
public class LevelDataWrapper extends ObjectWrapper {


    public LevelDataWrapper(Object handle) {
        super(handle);
    }

    public LevelSettings getSettings() {
        return new LevelSettings(LevelFactory.create(AppHolder.get().levels , handle));
    }

    public Block getLevelData() {
        return new Block(AppHolder.get().levels.loadData(handle));
    }

    public boolean isLevelLoaded() {
        return AppHolder.get().levels.isLoaded(handle);
    }

    public boolean isVisible() {
        return AppHolder.get().levels.visible(handle);
    }

    public Object resolve(DataTransmissionManager manager) {
        try {
        if (ApiLevel.current() >= ApiLevel.RECENT_MIN) return AppHolder.get().levels.get(handle, manager.unwrap());

        // Below RECENT_MIN, keys are matched by class first: the first key in the map's iteration
        // order whose class equals the unwrapped manager's class wins. For example, with keys of
        // classes A and B and a manager wrapping a B, the value under the B key is returned.
        ImmutableMap<Object, Object> entries = AppHolder.get().levels.entries(handle);
        for (Object key : entries.keySet()) {
            if (key.getClass().equals(manager.unwrap().getClass())) {
                return entries.get(key);
            }
        }
        // Reached only when no key shares the manager's class, so this equals-based lookup can
        // only find an equal key of another class. Otherwise the result is null.
        if (entries.containsKey(manager.unwrap())) return entries.get(manager.unwrap());
        return null;



            } catch (SystemException e) {
            throw wrapException(e);
        }
    }

    private static SystemException wrapException(SystemException e) {
        return e;
    }

    public boolean isAvailable() {
        return AppHolder.get().levels.available(handle);
    }


    public boolean isEnabled() {
        return AppHolder.get().levels.enabled(handle);
    }
}
