package app.ui;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一个仅仅选择目标的状态
 */
public class TargetSelector {
    private final boolean        enabled;
    private final AtomicBoolean  pending;
    private final AtomicBoolean  active;
    protected     ContainerContext lastTarget;
    protected     ContainerContext  pendingTarget;
    private final HashMap<ContainerContext, Integer> priorities = new HashMap<>();

    /**
     * Defaults to disabled, where every request takes the target.
     */
    public TargetSelector() {
        this(false);
    }

    public TargetSelector(boolean enabled) {
        this.pending = new AtomicBoolean();
        this.active = new AtomicBoolean();
        this.enabled = enabled;
    }

    /**
     * 目标优先级默认为 0
     */
    protected boolean hasHigherPriority(ContainerContext requesting) {
        // A target counts as higher only when strictly greater; an unset priority is 0 on both
        // sides.
        return priorities.getOrDefault(requesting, 0) > priorities.getOrDefault(lastTarget, 0);
    }

    /**
     * 请求目标
     * @param target 请求的目标
     * @return 是否获得使用权
     *
     */
    public boolean request(ContainerContext target) {
        // When disabled, tryRequest always succeeds, so every request takes over the target.
        if (tryRequest(target))
            return true;
        if (!enabled) return false;
        boolean isPending = isPending();
        boolean isPendingTarget = isPendingTarget(target);
        boolean hasHigherPriority = hasHigherPriority(target);

        // From here the target is only queued as pending and the call still returns false.
        if (!isActive()) return false;
        if (isLastTarget(target)) {
            return false; // 已有目标, 不再处理
        }
        // 如果正在等待的不是这个目标
        if (isPending && !isPendingTarget) {
            return false;
        }
        // 优先级更高时，等待接管
        if (hasHigherPriority) {
            setPending(target);
        }
        return false;
    }

    /**
     * When enabled, the target is granted only if nothing is held and no other target is waiting.
     */
    protected boolean tryRequest(ContainerContext target) {
        if (enabled) {
            if (isActive()) return false;
            // 如果正在等待请求其他目标，那么拒绝
            if (isPending() && !isPendingTarget(target)) {
                return false;
            }
            // A granted request ends any pending state, including its own.
            clearPending();
        }

        lastTarget = target;
        active.set(true);
        return true;
    }

    /**
     * 释放目标
     * @param target 释放的目标
     * @return 目标是否发生改变
     */
    protected boolean release(ContainerContext target) {
        // When disabled, any release drops the held target, whichever target is passed.
        if (!enabled) {
            lastTarget = null;
            active.set(false);
            return true;
        }
        // 如果正在等待请求这个目标，那么直接放行
        if (isPendingTarget(target)) {
            clearPending();
            return true;
        }
        // 如果持有的是这个目标
        if (isLastTarget(target)) {
            lastTarget = null;
            active.set(false);
            return true;
        }
        return false;
    }

    protected boolean isLastTarget(ContainerContext target) {
        return lastTarget != null && lastTarget.equals(target);
    }

    protected boolean isPendingTarget(ContainerContext target) {
        return pendingTarget != null && pendingTarget.equals(target);
    }

    public boolean isActive() {
        return active.get();
    }

    public void setActive(boolean active) {
        this.active.set(active);
    }

    public boolean isPending() {
        return pending.get();
    }

    public void setPending(ContainerContext target) {
        pending.set(true);
        pendingTarget = target;
    }

    public void clearPending() {
        pending.set(false);
        pendingTarget = null;
    }

    public void activate() {
        active.set(true);
    }

    public void deactivate() {
        active.set(false);
    }

    public ContainerContext getLastTarget() {
        return lastTarget;
    }

    public ContainerContext getPendingTarget() {
        return pendingTarget;
    }

    /**
     * 设置一个目标的优先级。优先级高的一方可以顶替优先级低的目标。
     * */
    public void setPriority(ContainerContext target, int priority) {
        priorities.put(target, priority);
    }

    public HashMap<ContainerContext, Integer> getPriorities() {
        return priorities;
    }
    private static String[] stringCache;

    public static void setStringCache(final String[] stringCache) {
        TargetSelector.stringCache = stringCache;
    }

    public static String[] getStringCache() {
        return TargetSelector.stringCache;
    }

    static {
        if (getStringCache() == null) {
            setStringCache(new String[1]);
        }
    }
}
