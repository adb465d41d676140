package app.ui;

/**
 * 方法链构造器。
 * 用于构造在合适的条件下执行的方法。
 */
@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public class EntityBuilder extends ComponentBuilder<EntityBuilder> {
    // Both factories get this builder as their source.
    public SystemBuilder createCondition() {
        return ClassFilter.fromSource(this);
    }

    public ActionBuilder createAction() {
        return ActionFactory.fromSource(this);
    }

}
