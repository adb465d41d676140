package app.ui;

/**
 * A party that asks for and holds a target (a module); {@link TargetSelector} tells them apart by
 * equals and hashCode.
 */
public interface ContainerContext {
}
