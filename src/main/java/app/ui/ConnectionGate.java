/*
 * Decides, for one player, which positions and connection candidates are acceptable, using state
 * fixed at construction. isAllowed judges the block at a position through ConnectionChecks.
 * canConnect requires AccessRules permission and that the network manager's filter does not reject
 * the position. process hands all stored state to NetworkManager.selectConnections.
 */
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
   final AttributeHandle player;
   final int baseSize;
   final ArrayList connections;
   final int trailerSize;

   @Override
   public boolean isAllowed(DecryptionManager position) {
      int x = position.getX();
      int y = position.getY();
      int z = position.getZ();
      return ConnectionChecks.isValid(this.settings.getBlock(x, y, z));
   }

   @Override
   public int process(Vector<ConnectionContext> contexts, int count) {
      return NetworkManager.selectConnections(this.networkManager, this.transformer, this.connections, this.player, this.settings, contexts, count);
   }

   @Override
   public int getSize() {
      // The three sizes are summed, so 10, 4 and 2 give 16; int addition wraps on overflow.
      return this.baseSize + this.headerSize + this.trailerSize;
   }

   @Override
   public boolean canConnect(DecryptionManager position) {
      // AccessRules is checked first, and the network filter is consulted only when that passes,
      // so a denied position never reaches the filter.
      return !AccessRules.permits(this.settings, this.player, position)?false:!NetworkManager.getFilter(this.networkManager).rejects(position);
   }

   ConnectionGate(NetworkManager networkManager, int baseSize, int headerSize, int trailerSize, ConnectionSettings settings, AttributeHandle player, DataTransformer transformer, ArrayList connections) {
      this.networkManager = networkManager;
      this.baseSize = baseSize;
      this.headerSize = headerSize;
      this.trailerSize = trailerSize;
      this.settings = settings;
      this.player = player;
      this.transformer = transformer;
      this.connections = connections;
   }
}
