package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mod's modules, created by {@link Client#start()}: looked up by class ({@link #getModule}),
 * each one's start hook run ({@link BaseModule#onInit}, {@link ClassBinder#register}) and each
 * listener registered on the event bus while its module is enabled.
 */
public class ModuleManager {
    private final Map<Class<?>, Object> modules = new LinkedHashMap<>();
    private final List<Object> enabled = new ArrayList<>();
    private final EventDispatcher eventBus;

    public ModuleManager(EventDispatcher eventBus) {
        this.eventBus = eventBus;
    }

    /** Creates every module and listener singleton, enables each and runs the start hooks. */
    public void start() {
        add(new InputDispatcher());
        add(new UtilityRegistry());
        add(new com.app.event.EventListener());
        add(new MessageEventHandler());
        add(new MovementModule(), false);
        add(AimAssist.INSTANCE);
        add(CipherCache.INSTANCE);
        add(new com.app.service.DataResolver());
        add(new com.data.model.NumericDataContainer(1));
        add(new com.data.transform.TransformationUtility());
        add(new com.data.model.DataContainer(null, null), false);
        add(new ProcessorRegistrar());
        for (Object module : modules.values()) {
            if (module instanceof BaseModule base) {
                base.onInit();
            }
            if (module instanceof ClassBinder binder) {
                binder.register();
            }
        }
    }

    /** Adds a module (enabled): a listener is registered on the event bus. */
    public <T> T add(T module) {
        return add(module, true);
    }

    public <T> T add(T module, boolean enable) {
        modules.put(module.getClass(), module);
        setEnabled(module, enable);
        return module;
    }

    public <T> T getModule(Class<T> type) {
        Object module = modules.get(type);
        if (module == null) {
            for (Object candidate : modules.values()) {
                if (type.isInstance(candidate)) {
                    return type.cast(candidate);
                }
            }
        }
        return type.cast(module);
    }

    public Collection<Object> getModules() {
        return modules.values();
    }

    public boolean isEnabled(Object module) {
        return enabled.contains(module);
    }

    /** Enabling registers the module's event handlers on the bus; disabling takes them off. */
    public void setEnabled(Object module, boolean enable) {
        if (enable == isEnabled(module)) {
            return;
        }
        if (enable) {
            enabled.add(module);
        } else {
            enabled.remove(module);
        }
        if (module instanceof InputListener listener) {
            if (enable) {
                eventBus.register(listener);
            } else {
                eventBus.unregister(listener);
            }
        }
        if (module instanceof UtilityRegistry finder) {
            finder.setScanning(enable);
        }
    }
}
