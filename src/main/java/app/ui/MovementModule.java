package app.ui;

/**
 * The movement module: while it is switched on, generated mouse drift leaves the camera alone.
 */
public class MovementModule implements InputListener {
    public boolean isToggled() {
        return Client.instance.getModules().isEnabled(this);
    }
}
