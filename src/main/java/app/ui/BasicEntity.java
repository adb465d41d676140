package app.ui;

import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

public class BasicEntity extends EntityContainer {
   public BasicEntity(int id) {
      super(id);
   }

   @Override
   public void accept(BytecodeTransformer transformer) {
      // Only the id is written, then the children.
      transformer.visitInsn(id);
      afterAccept(transformer);
   }
}
