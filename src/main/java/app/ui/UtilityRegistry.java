package app.ui;

import com.selvarel.util.CipherUtility;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The block-finder module: the targets the scanners look for ({@link UtilityStore} mirrors its
 * saved set here).
 */
public class UtilityRegistry {
    private final List<CipherUtility> utilities = new CopyOnWriteArrayList<>();

    public void register(CipherUtility utility) {
        if (!utilities.contains(utility)) utilities.add(utility);
    }

    public void unregister(CipherUtility utility) {
        utilities.remove(utility);
    }

    /** The live list a {@link ChunkScanner} takes as its matchers. */
    public List<CipherUtility> getUtilities() {
        return utilities;
    }
}
