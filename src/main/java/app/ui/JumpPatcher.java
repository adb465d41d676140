/*
 * Walks a StackMap table and rewrites it in place in info. It adds offset to each frame offset and
 * each uninitialized-object offset that is at or past threshold. Entries before threshold keep
 * their value.
 */
package app.ui;

import com.app.exception.SystemException;
import com.app.util.DataProcessor;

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
   public int scanLocals(int pos, int target, int count) {
      try {
         // inclusive decides whether a target equal to threshold is shifted; visitUninitialized always
         // shifts it.
         if (this.inclusive) {
            if (this.threshold <= target) {
               // The frame offset sits four bytes before pos, where the locals start.
               DataProcessor.write16bit(target + this.offset, this.info, pos - 4);
            }
         } else if (this.threshold < target) {
            DataProcessor.write16bit(target + this.offset, this.info, pos - 4);
         }
      } catch (SystemException e) {
         throw unwrap(e);
      }

      // The superclass walks the locals only after the frame offset has been patched.
      return super.scanLocals(pos, target, count);
   }

   @Override
   public void visitUninitialized(int pos, int target) {
      try {
         if (this.threshold <= target) {
            // The offset sits one byte after the tag at pos. Example: with threshold 10 and offset
            // 3, a target of 10 becomes 13 even when inclusive is false.
            DataProcessor.write16bit(target + this.offset, this.info, pos + 1);
         }
      } catch (SystemException e) {
         throw unwrap(e);
      }

   }

   private static SystemException unwrap(SystemException e) {
      return e;
   }
}
