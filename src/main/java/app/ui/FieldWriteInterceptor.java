package app.ui;

import com.pelvedor.errors.CompilationException;
import com.core.processing.GenericProcessor;
import com.reflection.util.ReflectionProcessor;
import com.utils.reflection.ReflectionUtility;

/**
 * Compiles a $proceed() field write that takes exactly one argument.
 */
class FieldWriteInterceptor implements FieldWriter {

    ReflectionUtility utility;
    int slot;
    int argIndex;

    int count;

    FieldWriteInterceptor(ReflectionUtility utility, int argIndex, int count, int slot) {
        this.utility = utility;
        this.slot = slot;
        this.argIndex = argIndex;
        this.count = count;
    }
    
    @Override
    public void writeField(ReflectionProcessor processor, GenericProcessor bytecode, FieldRef args) throws CompilationException {
        // Any count other than one throws, including zero.
        if (processor.countArguments(args) != 1)
            throw new CompilationException("$proceed() cannot take more than one parameter for field writing");

        // stack change: the target reference and the written value are consumed
        var intialValue = 0;
        if (!ArgUtil.isStaticAccess(this.argIndex)) {
            --intialValue;
            // Loaded before the argument is compiled, so the reference sits under the value on the
            // stack.
            bytecode.loadReference(this.slot);
        }

        processor.compileArguments(args, new int[1], new int[1], new String[1]);
        // The value is converted to the field type before the write is emitted.
        processor.convertTo(this.utility);

        if (this.utility instanceof ReflectionWrapper) {
            intialValue -= ((ReflectionWrapper) this.utility).getSize();
        } else {
            --intialValue;
        }

        bytecode.emitOpcode(this.argIndex);
        bytecode.emitIndex(this.count);
        bytecode.adjustStack(intialValue);
        processor.setResultType(ReflectionUtility.VOID_TYPE);
        processor.pushResult();
    }

    @Override
    public void readField(FieldReader reader, FieldRef args) throws CompilationException {
        // Compiles the arguments and yields void.
        reader.compileArguments(args, new int[1], new int[1], new String[1]);
        reader.setResultType(ReflectionUtility.VOID_TYPE);
        reader.pushResult();
    }
}
