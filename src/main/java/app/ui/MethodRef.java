package app.ui;

import com.asm.bytecode.BytecodeTransformer;

/**
 * A local variable of a method: name, descriptor, signature, the labels it spans and its slot.
 */
public class MethodRef {
   public MapperEntity end;
   public MapperEntity start;
   public String descriptor;
   public int index;
   public String signature;
   public String name;

   /**
    * getMapper() is called on start and end, so both must be non-null here. The public
    * fields are read as they stand at the time of the call.
    */
   public void apply(BytecodeTransformer transformer) {
      transformer.visitLocalVariable(this.name, this.descriptor, this.signature, this.start.getMapper(), this.end.getMapper(), this.index);
   }

   public MethodRef(String name, String descriptor, String signature, MapperEntity start, MapperEntity end, int index) {
      this.name = name;
      this.descriptor = descriptor;
      this.signature = signature;
      this.start = start;
      this.end = end;
      this.index = index;
   }
}
