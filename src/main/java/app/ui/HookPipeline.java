package app.ui;

import com.reflection.core.ClassRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * The hooks the mod puts into host methods: for each hook point ({@link ProcessorGroup}) the handler
 * classes run at its start and, late ones, at its end, each with the descriptor of the local it takes.
 */
public class HookPipeline {
    /** The hook point in the host window's frame (its input and drawing). */
    public final ProcessorGroup group = new ProcessorGroup(ClassRegistry.VM, new Class<?>[0], true);

    private final List<Hook> hooks = new ArrayList<>();

    void add(ProcessorGroup point, Class<?> handler, Descriptor descriptor, boolean late) {
        hooks.add(new Hook(point, handler, descriptor, late));
    }

    private record Hook(ProcessorGroup point, Class<?> handler, Descriptor descriptor, boolean late) {
    }
}
