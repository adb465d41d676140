package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.util.Map;

/**
 * Copies a StackMap body into a new array, copying the class entry of every Object type from the
 * source pool into the target pool, class names renamed through nameMap.
 */
class ConstantPoolPatcher extends BytecodeScanner {
   Map<String, String> nameMap;
   ConstantPoolAnalyzer targetPool;
   ConstantPoolAnalyzer sourcePool;
   byte[] bytes;

   @Override
   public void visitUninitialized(int pos, int offset) {
      this.bytes[pos] = StackMapFrames.UNINIT;
      DataProcessor.write16bit(offset, this.bytes, pos + 1);
   }

   @Override
   public int scanLocals(int pos, int frameOffset, int count) {
      // Frame offsets are copied unchanged, so the code layout must match the source.
      DataProcessor.write16bit(frameOffset, this.bytes, pos - 4);
      return super.scanLocals(pos, frameOffset, count);
   }

   @Override
   public int scanTypes(int pos, int frameOffset, int count, boolean isLocals) {
      DataProcessor.write16bit(count, this.bytes, pos - 2);
      return super.scanTypes(pos, frameOffset, count, isLocals);
   }

   public BytecodeResult build() {
      return new BytecodeResult(this.targetPool, this.bytes);
   }

   ConstantPoolPatcher(BytecodeResult in, ConstantPoolAnalyzer pool, Map<String, String> nameMap) {
      super(in);
      this.sourcePool = in.getConstPool();
      // The output has the input's length; positions no visit writes stay zero.
      this.bytes = new byte[this.info.length];
      this.targetPool = pool;
      this.nameMap = nameMap;
   }

   @Override
   public void visitSimpleType(int pos, byte tag) {
      this.bytes[pos] = tag;
   }

   @Override
   public void visitObject(int pos, int classIndex) {
      // The tag goes at the given position and the copied class index after it; visitUninitialized
      // copies its offset unchanged.
      this.bytes[pos] = StackMapFrames.OBJECT;
      DataProcessor.write16bit(this.sourcePool.copyEntry(classIndex, this.targetPool, this.nameMap), this.bytes, pos + 1);
   }

   @Override
   public void parseTable() {
      // The frame count is copied before the table is walked.
      DataProcessor.write16bit(DataProcessor.readU16bit(this.info, 0), this.bytes, 0);
      super.parseTable();
   }
}
