/*
 * Operation handler that exposes a read-only view of its components, a name, and a test for
 * matching an Element.
 */
package app.ui;

import com.app.operations.OperationHandler;
import com.reflection.core.ReflectionUtility;

import java.util.List;

import org.jetbrains.annotations.UnmodifiableView;

public interface ComponentProvider extends OperationHandler{
    public @UnmodifiableView List<ReflectionUtility> getComponents();
    public boolean matches(final Element handler);
    @Override
    public String getName();
}
