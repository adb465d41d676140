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
    private ChunkScanner scanner = new ChunkScanner(new CopyOnWriteArrayList<>(), utilities, new Settings2(8));

    public void register(CipherUtility utility) {
        if (!utilities.contains(utility)) utilities.add(utility);
    }

    public void unregister(CipherUtility utility) {
        utilities.remove(utility);
    }

    /** The {@link ModuleManager} starts the scan (a new scanner: the old one's thread ends at its next check) and stops it. */
    public void setScanning(boolean on) {
        scanner.stop();
        if (on) {
            scanner = new ChunkScanner(new CopyOnWriteArrayList<>(), utilities, scanner.getSettings());
            scanner.start();
        }
    }
}
