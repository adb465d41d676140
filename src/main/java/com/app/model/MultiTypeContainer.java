package com.app.model;

import com.app.config.ConfigurationDescriptor;
import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

public class MultiTypeContainer extends EntityContainer {
    public String name;

    public Object[] arguments;

    public String descriptor;

    public ConfigurationDescriptor bootstrap;

    /**
     * An invokedynamic instruction.
     *
     * @param name       the name of the method
     * @param descriptor its descriptor
     * @param bootstrap  the bootstrap method
     * @param args       the bootstrap method's static arguments
     */
    public MultiTypeContainer(String name, String descriptor, ConfigurationDescriptor bootstrap, Object... args) {
        // 186 is the invokedynamic opcode, matching the visitInvokeDynamic call in accept.
        super(186);
        this.name = name;
        this.descriptor = descriptor;
        this.bootstrap = bootstrap;
        // The varargs array is kept by reference, not copied.
        this.arguments = args;
    }

    @Override
    public void accept(BytecodeTransformer transformer) {

        transformer.visitInvokeDynamic(name, descriptor, bootstrap, arguments);

        // The base hook runs only after the instruction has been visited.
        afterAccept(transformer);

    }
}
