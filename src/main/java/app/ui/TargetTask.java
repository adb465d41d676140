package app.ui;

/**
 * 一个持续持有目标的状态
 */
public class TargetTask extends TargetSelector {

    /**
     * Found and lost set only the active flag; they ignore which target.
     */
    public void onTargetFound(ContainerContext target) {
        activate();
    }

    public void onTargetLost(ContainerContext target) {
        deactivate();
    }
}
