package app.ui;

/**
 * 一个持续持有目标的状态
 */
public class TargetTask extends TargetSelector {

    /**
     * Follows only the active flag; found and lost ignore which target.
     */
    public boolean isEngaged() {
        return isActive();
    }

    public void onTargetFound(ContainerContext target) {
        activate();
    }

    public void onTargetLost(ContainerContext target) {
        deactivate();
    }
}
