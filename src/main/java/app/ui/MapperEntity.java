/*
 * Wraps a DataMapper as an entity that a transformer visits as a label, with -1 as its opcode.
 */
package app.ui;

import com.asm.bytecode.BytecodeTransformer;
import com.game.entities.EntityContainer;
import com.util.data.DataMapper;

public class MapperEntity extends EntityContainer {
   private DataMapper mapper;

   /**
    * The next getMapper call creates a fresh mapper.
    */
   public void release() {
      this.mapper = null;
   }

   public MapperEntity(DataMapper mapper) {
      // A label is no real instruction, so its opcode is -1.
      super(-1);
      this.mapper = mapper;
   }

   public MapperEntity() {
      super(-1);
   }

   @Override
   public void accept(BytecodeTransformer transformer) {
      transformer.visitLabel(this.getMapper());
   }

   /**
    * Creates the mapper lazily, so after release or the no-argument constructor a new one is made,
    * and later calls return that same instance.
    */
   public DataMapper getMapper() {
      if(this.mapper == null) {
         this.mapper = new DataMapper();
      }

      return this.mapper;
   }
}
