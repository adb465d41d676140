package app.ui;

/**
 * A condition built by {@link SystemBuilder}: the builder's name, group, tag, icon and description.
 */
public class ClassFilter extends ComponentBuilder<ClassFilter> {
    public ClassFilter(SystemBuilder builder) {
        super(builder);
        // The description is read from the builder once, at construction.
        setDescription(builder.getDescription());
    }

    /** A condition builder that starts from the source's shared fields. */
    public static SystemBuilder fromSource(ComponentBuilder<?> source) {
        return new SystemBuilder(source, null);
    }
}
