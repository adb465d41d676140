package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The {@link EventHandler2} annotation under another name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * Read by reflection at runtime. When left out, the priority is NORMAL.
     */
    EventPriority priority() default EventPriority.NORMAL;
}
