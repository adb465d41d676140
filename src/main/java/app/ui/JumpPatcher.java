package app.ui;

import com.app.exception.SystemException;
import com.app.util.DataProcessor;

/**
 * Adds offset to jump targets at or past threshold, writing into bytecode in place.
 */
class JumpPatcher extends BytecodeScanner {
   private int threshold;
   private boolean inclusive;
   private int offset;

   public JumpPatcher(BytecodeResult code, int threshold, int offset, boolean inclusive) {
      super(code);
      this.threshold = threshold;
      this.offset = offset;
      this.inclusive = inclusive;
   }

   @Override
   public int visitJump(int opcode, int target, int index) {
      try {
         // inclusive decides whether a target equal to threshold is shifted; visitOp8 always
         // shifts it.
         if (this.inclusive) {
            if (this.threshold <= target) {
               // The operand is written four bytes before the position passed as opcode.
               DataProcessor.write16bit(target + this.offset, this.bytecode, opcode - 4);
            }
         } else if (this.threshold < target) {
            DataProcessor.write16bit(target + this.offset, this.bytecode, opcode - 4);
         }
      } catch (SystemException e) {
         throw unwrap(e);
      }

      return super.visitJump(opcode, target, index);
   }

   @Override
   public void visitOp8(int opcode, int target) {
      try {
         if (this.threshold <= target) {
            DataProcessor.write16bit(target + this.offset, this.bytecode, opcode + 1);
         }
      } catch (SystemException e) {
         throw unwrap(e);
      }

   }

   private static SystemException unwrap(SystemException e) {
      return e;
   }
}
