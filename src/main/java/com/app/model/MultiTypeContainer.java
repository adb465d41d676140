package com.app.model;

import com.app.config.ConfigurationDescriptor;
import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

public class MultiTypeContainer extends EntityContainer {
    public String className;

    public Object[] arguments;

    public String methodName;

    public ConfigurationDescriptor descriptor;

    /**
     * Instantiates a new multi type container.
     *
     * @param cls        the cls
     * @param method     the method
     * @param descriptor the descriptor
     * @param args       the args
     */
    public MultiTypeContainer(String cls, String method, ConfigurationDescriptor descriptor, Object... args) {
        // 186 is the invokedynamic opcode, matching the visitInvokeDynamic call in accept.
        super(186);
        this.className = cls;
        this.methodName = method;
        this.descriptor = descriptor;
        // The varargs array is kept by reference, not copied.
        this.arguments = args;
    }

    @Override
    public void accept(BytecodeTransformer i) {

        i.visitInvokeDynamic(className, methodName, descriptor, arguments);

        // The base hook runs only after the instruction has been visited.
        afterAccept(i);

    }
}
