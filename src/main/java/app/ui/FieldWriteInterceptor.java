package app.ui;

import com.pelvedor.errors.CompilationException;
import com.core.processing.GenericProcessor;
import com.reflection.util.ReflectionProcessor;
import com.utils.reflection.ReflectionUtility;

/**
 * Compiles a $proceed() field write that takes exactly one argument.
 */
class FieldWriteInterceptor implements FieldWriter {

    ReflectionUtility fieldType;
    int slot;
    int opcode;

    int index;

    FieldWriteInterceptor(ReflectionUtility fieldType, int opcode, int index, int slot) {
        this.fieldType = fieldType;
        this.slot = slot;
        this.opcode = opcode;
        this.index = index;
    }
    
    @Override
    public void writeField(ReflectionProcessor processor, GenericProcessor bytecode, FieldRef args) throws CompilationException {
        // Any count other than one throws, including zero.
        if (processor.countArguments(args) != 1)
            throw new CompilationException("$proceed() cannot take more than one parameter for field writing");

        // stack change: the target reference and the written value are consumed
        var stackChange = 0;
        if (!ArgUtil.isStaticAccess(this.opcode)) {
            --stackChange;
            // Loaded before the argument is compiled, so the reference sits under the value on the
            // stack.
            bytecode.loadReference(this.slot);
        }

        processor.compileArguments(args, new int[1], new int[1], new String[1]);
        // The value is converted to the field type before the write is emitted.
        processor.convertTo(this.fieldType);

        if (this.fieldType instanceof ReflectionWrapper) {
            stackChange -= ((ReflectionWrapper) this.fieldType).getSize();
        } else {
            --stackChange;
        }

        bytecode.emitOpcode(this.opcode);
        bytecode.emitIndex(this.index);
        bytecode.adjustStack(stackChange);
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
