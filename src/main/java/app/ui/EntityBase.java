package app.ui;

import com.obfuscation.util.BytecodeProcessor;
import com.utils.reflection.ReflectionUtility;

/**
 * A method or constructor of a class: the declaring class and the member's name and descriptor.
 */
public abstract class EntityBase {
    protected final ReflectionUtility declaringClass;
    protected final BytecodeProcessor member;

    protected EntityBase(ReflectionUtility declaringClass, BytecodeProcessor member) {
        this.declaringClass = declaringClass;
        this.member = member;
    }

    /** The member's name as callers show it. */
    public abstract String getName();
}
