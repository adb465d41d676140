/*
 * Holds a density value and applies it after a successful fire. A static listener registry is
 * shared by every instance and returned by both getListeners and getEventListeners. fire calls the
 * superclass first and uses its result to decide whether to act. It then passes the density to
 * ShaderState at level 15 or lower, or to DataProcessor.setAlpha at or above ApiLevel.MODERN_MIN.
 */
package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;
import com.cylatro.data.DataProcessor;

public class DensityClient extends GameClientInterface {
    /**
     * Static, so all instances register with and read from one registry.
     */
    private static final StringResourceManager listeners = new StringResourceManager();
    private float density;

    public float getDensity() {
        return this.density;
    }
    
    public DensityClient(float density) {
        this.density = density;
    }

    public void setDensity(float density) {
        this.density = density;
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
        // Density is applied only when the superclass reports a fire, and that result is returned
        // unchanged.
        boolean fired = super.fire();
        if(fired){
            // Older levels and newer levels apply the density through different paths
            if (ApiLevel.current() <= 15) {
                ShaderState.setDensity(this.density);
            } else if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                DataProcessor.setAlpha(this.density);
            }
        }

        return fired;
    }
}
