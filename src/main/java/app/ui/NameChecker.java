package app.ui;

import java.util.function.Predicate;

/**
 * Tells whether a name belongs to a list the client keeps (its friends, its own account).
 */
public class NameChecker {
    private final Predicate<String> names;

    public NameChecker(Predicate<String> names) {
        this.names = names;
    }

    public boolean check(String name) {
        return name != null && names.test(name);
    }
}
