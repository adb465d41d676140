package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of an {@link InputListener} that takes one event; {@link Subscribe} is the same
 * annotation under another name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler2 {
    EventPriority priority() default EventPriority.NORMAL;
}
