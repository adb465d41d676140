package app.ui;

import com.selvarel.util.DecryptionManager;
import com.data.processing.DataTransformer;
import com.network.context.ConnectionContext;

import java.util.ArrayList;
import java.util.Vector;

class ConnectionGate implements ConnectionFilter<ConnectionContext> {
   final ConnectionSettings settings;
   final NetworkManager networkManager;
   final DataTransformer transformer;
   final int headerSize;
   final AttributeHandle queueGroup;
   final int baseSize;
   final ArrayList connections;
   final int trailerSize;

   @Override
   public boolean isAllowed(DecryptionManager manager) {
      int name = manager.getX();
      int key = manager.getY();
      int timestamp = manager.getZ();
      return ConnectionChecks.isValid(this.settings.check(name, key, timestamp));
   }

   @Override
   public int process(Vector<ConnectionContext> contexts, int count) {
      // All selection work goes to NetworkManager with this gate's stored state.
      return NetworkManager.selectConnections(this.networkManager, this.transformer, this.connections, this.queueGroup, this.settings, contexts, count);
   }

   @Override
   public int getSize() {
      // For example, base 100, header 8 and trailer 4 give a size of 112.
      return this.baseSize + this.headerSize + this.trailerSize;
   }

   @Override
   public boolean canConnect(DecryptionManager manager) {
      // Both checks must pass. The network filter is consulted only when AccessRules permits.
      return !AccessRules.permits(this.settings, this.queueGroup, manager)?false:!NetworkManager.getFilter(this.networkManager).rejects(manager);
   }

   /**
    * The connections list is kept by reference, not copied, so outside changes show up here.
    */
   ConnectionGate(NetworkManager networkManager, int baseSize, int headerSize, int trailerSize, ConnectionSettings settings, AttributeHandle queueGroup, DataTransformer transformer, ArrayList connections) {
      this.networkManager = networkManager;
      this.baseSize = baseSize;
      this.headerSize = headerSize;
      this.trailerSize = trailerSize;
      this.settings = settings;
      this.queueGroup = queueGroup;
      this.transformer = transformer;
      this.connections = connections;
   }
}
