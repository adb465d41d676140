package app.ui;

import com.asm.bytecode.BytecodeTransformer;

public class MethodRef {
   public MapperEntity returnType;
   public MapperEntity receiver;
   public String methodName;
   public int flags;
   public String descriptor;
   public String owner;

   /**
    * getMapper() is called on receiver and returnType, so both must be non-null here. The public
    * fields are read as they stand at the time of the call.
    */
   public void apply(BytecodeTransformer transformer) {
      transformer.visitLocalVariable(this.owner, this.methodName, this.descriptor, this.receiver.getMapper(), this.returnType.getMapper(), this.flags);
   }

   public MethodRef(String owner, String methodName, String descriptor, MapperEntity receiver, MapperEntity returnType, int flags) {
      this.owner = owner;
      this.methodName = methodName;
      this.descriptor = descriptor;
      this.receiver = receiver;
      this.returnType = returnType;
      this.flags = flags;
   }
}
