/*
 * Player event whose fire adds nothing to the superclass. The player is fetched from
 * DataStoreWrapper on each call rather than stored.
 */
package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

public class PlayerClient extends GameClientInterface {
    /**
     * One static registry for every instance and the static getter.
     */
    private static final StringResourceManager listeners = new StringResourceManager();

    public AttributeHandle getPlayer() {
        return DataStoreWrapper.getPlayer();
    }

    @Override
    public StringResourceManager getListeners(){
        return listeners;
    }

    public static StringResourceManager getEventListeners(){
        return listeners;
    }

    @Override
    public boolean fire() {
        return super.fire();
    }

}
