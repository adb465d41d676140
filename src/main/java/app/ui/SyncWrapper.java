/*
 * A DataSynchronizer with no added members; the constructor passes the object straight through.
 */
package app.ui;

import com.data.sync.DataSynchronizer;

public class SyncWrapper extends DataSynchronizer {
    public SyncWrapper(Object obj) {
        super(obj);
    }
}
