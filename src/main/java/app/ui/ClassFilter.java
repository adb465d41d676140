package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A condition built by {@link SystemBuilder}: the builder's name, group, tag, icon and description,
 * its owner and the component types it requires.
 */
public class ClassFilter extends ComponentBuilder<ClassFilter> {
    private final FilterMode owner;
    private final List<Class<?>> requiredComponents;

    public ClassFilter(SystemBuilder builder) {
        super(builder);
        setDescription(builder.getDescription());
        this.owner = builder.getOwner();
        this.requiredComponents = Collections.unmodifiableList(new ArrayList<>(builder.getRequiredComponents()));
    }

    /** A condition builder that starts from the source's shared fields. */
    public static SystemBuilder fromSource(ComponentBuilder<?> source) {
        return new SystemBuilder(source, null);
    }

    public FilterMode getOwner() {
        return owner;
    }

    public List<Class<?>> getRequiredComponents() {
        return requiredComponents;
    }
}
