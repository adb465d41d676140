package app.ui;

import com.selvarel.config.CipherConfiguration;

/**
 * A targeting element: the position it aims from, the entity configuration it acts for, and the
 * element it belongs to (null at the top).
 */
public class ConfigurableElement {
    protected final PositionHandle position;
    protected final CipherConfiguration configuration;
    /**
     * A walk up the parent chain ends at the element whose parent is null.
     */
    protected final ConfigurableElement parent;

    public ConfigurableElement(PositionHandle position, CipherConfiguration configuration, ConfigurableElement parent) {
        this.position = position;
        this.configuration = configuration;
        this.parent = parent;
    }
}
