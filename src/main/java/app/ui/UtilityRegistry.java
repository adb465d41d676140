package app.ui;

import com.selvarel.util.CipherUtility;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The block-finder module: the targets the scanners look for ({@link UtilityStore} mirrors its
 * saved set here).
 */
public class UtilityRegistry implements InputListener {
    private final List<CipherUtility> utilities = new CopyOnWriteArrayList<>();
    /** The background block scan for these targets, run while the module is switched on. */
    private final ChunkScanner scanner = new ChunkScanner(new CopyOnWriteArrayList<>(), utilities, new Settings2(8));

    public void register(CipherUtility utility) {
        if (!utilities.contains(utility)) utilities.add(utility);
    }

    public void unregister(CipherUtility utility) {
        utilities.remove(utility);
    }

    /** The {@link ModuleManager} starts the scan when the module is switched on and stops it when off. */
    public void setScanning(boolean on) {
        if (on) {
            scanner.start2();
        } else {
            scanner.stop();
        }
    }

    public ChunkScanner getScanner() {
        return scanner;
    }

    /** The live list a {@link ChunkScanner} takes as its matchers. */
    public List<CipherUtility> getUtilities() {
        return utilities;
    }
}
