package app.ui;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public class SystemBuilder extends ComponentBuilder<SystemBuilder> {
    private       FilterMode       owner;
    private final List<Class<?>> requiredComponents = new ArrayList<>();

    // Shared fields are copied from source through the copy constructor.
    SystemBuilder(final ComponentBuilder<?> source, final MarkerClass unused) {
        this(source);
    }

    public SystemBuilder requireComponent(Class<?> component) {
        // Duplicates are kept; the getter returns this same list.
        requiredComponents.add(component);
        return this;
    }

    public FilterMode getOwner() {
        return owner;
    }

    private SystemBuilder(ComponentBuilder<?> other) {
        super(other);
    }

    public ClassFilter build() {
        return new ClassFilter(this);
    }

    public SystemBuilder setOwner(FilterMode owner) {
        this.owner = owner;
        return this;
    }

    public List<Class<?>> getRequiredComponents() {
        return requiredComponents;
    }
}
