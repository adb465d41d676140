package app.ui;

import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;

public class BasicEntity extends EntityContainer {
   public BasicEntity(int opcode) {
      super(opcode);
   }

   @Override
   public void accept(BytecodeTransformer transformer) {
      // Only the opcode is visited, then the afterAccept hook runs.
      transformer.visitInsn(opcode);
      afterAccept(transformer);
   }
}
