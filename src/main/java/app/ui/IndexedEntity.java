package app.ui;

import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

public class IndexedEntity extends EntityContainer {
    public int value;

    public IndexedEntity(int opcode, int value) {
        super(opcode);
        this.value = value;
    }

    @Override
    public void accept(BytecodeTransformer transformer) {
        // The opcode and value are visited before the afterAccept hook runs.
        transformer.visitIntInsn(opcode, value);
        afterAccept(transformer);
    }
}
