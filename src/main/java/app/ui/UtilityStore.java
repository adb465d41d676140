package app.ui;

import com.selvarel.util.CipherUtility;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.HashSet;
import java.util.Set;

/**
 * Every change to the set is mirrored in the UtilityRegistry module.
 */
public class UtilityStore {
    private final Set<CipherUtility> utilities = new HashSet<>();

    public void loadUtilities(JsonArray array) {
        // Loading replaces the current set, and each removed utility is unregistered first.
        clearUtilities();
        for (int i = 0; i < array.size(); i++) {
            JsonElement json = array.get(i);
            // Elements that are not objects are skipped silently.
            if (json.isJsonObject() && !json.isJsonNull()) {
                addUtility(new CipherUtility(json.getAsJsonObject()));
            }
        }
    }

    public JsonArray toJsonArray() {
        JsonArray array = new JsonArray();
        for (CipherUtility utility : utilities) {
            array.add(utility.toJson());
        }
        return array;
    }

    public void clearUtilities() {
        // Iterate over a copy since removal modifies the set
        for (CipherUtility utility : new HashSet<>(utilities)) {
            removeUtility(utility);
        }
    }

    /**
     * This returns the live set. Changes made through it bypass the registry.
     */
    public Set<CipherUtility> getUtilities() {
        return utilities;
    }

    public void removeUtility(CipherUtility utility) {
        if (utility == null) {
            return;
        }
        UtilityRegistry registry = Client.instance.getModules().getModule(UtilityRegistry.class);
        // Unregister still runs even when the utility was not in the set.
        utilities.remove(utility);
        registry.unregister(utility);
    }

    public void addUtility(CipherUtility utility) {
        // A duplicate is stored once in the set, but register is still called again.
        utilities.add(utility);
        Client.instance.getModules().getModule(UtilityRegistry.class).register(utility);
    }
}
