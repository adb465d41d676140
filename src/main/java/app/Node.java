package app;

import com.pelvedor.errors.CompilationException;

import java.io.Serializable;

/**
 * A node of a parsed source tree; a {@link Visitor} walks the tree through {@link #accept}.
 */
public abstract class Node implements Serializable {
    /**
     * Kept fixed so serialized trees do not depend on a computed class hash; change it only to
     * break compatibility on purpose.
     */
    private static final long serialVersionUID = 1L;

    public abstract void accept(Visitor visitor) throws CompilationException;
}
