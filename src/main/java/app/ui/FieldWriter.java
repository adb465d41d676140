package app.ui;

import com.core.processing.GenericProcessor;
import com.pelvedor.errors.CompilationException;
import com.reflection.util.ReflectionProcessor;

/**
 * Compiles a $proceed() call that stands for a field access: writeField emits its code,
 * readField works out its type.
 */
public interface FieldWriter {
    void writeField(ReflectionProcessor processor, GenericProcessor bytecode, FieldRef args) throws CompilationException;

    void readField(FieldReader reader, FieldRef args) throws CompilationException;
}
