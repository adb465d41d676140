package app.ui;

import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

public class IndexedEntity extends EntityContainer {
    public int value;

    public IndexedEntity(int id, int value) {
        super(id);
        this.value = value;
    }

    @Override
    public void accept(BytecodeTransformer transformer) {
        // The id and value are written before the children, so a reader gets this entity's fields
        // first.
        transformer.visitIntInsn(id, value);
        afterAccept(transformer);
    }
}
