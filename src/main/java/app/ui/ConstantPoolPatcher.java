package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.util.Map;

/**
 * Copies bytecode into a new array, remapping constant pool indices from the source pool to the
 * target pool through nameMap.
 */
class ConstantPoolPatcher extends BytecodeScanner {
   Map<String, String> nameMap;
   ConstantPoolAnalyzer constantPool;
   ConstantPoolAnalyzer sourcePool;
   byte[] bytes;

   @Override
   public void visitOp8(int opcode, int target) {
      this.bytes[opcode] = 8;
      DataProcessor.write16bit(target, this.bytes, opcode + 1);
   }

   @Override
   public int visitJump(int opcode, int target, int index) {
      // Jump operands are copied unchanged, so instruction layout must match the source.
      DataProcessor.write16bit(target, this.bytes, opcode - 4);
      return super.visitJump(opcode, target, index);
   }

   @Override
   public int scanBlocks(int switchOpcode, int paddingSize, int defaultOffset, boolean isLookupSwitch) {
      DataProcessor.write16bit(defaultOffset, this.bytes, switchOpcode - 2);
      return super.scanBlocks(switchOpcode, paddingSize, defaultOffset, isLookupSwitch);
   }

   public BytecodeResult build() {
      return new BytecodeResult(this.constantPool, this.bytes);
   }

   ConstantPoolPatcher(BytecodeResult in, ConstantPoolAnalyzer pool, Map<String, String> nameMap) {
      super(in);
      this.sourcePool = in.getConstantPool();
      // The output has the input's length; positions no visit writes stay zero.
      this.bytes = new byte[this.bytecode.length];
      this.constantPool = pool;
      this.nameMap = nameMap;
   }

   @Override
   public void visitSimpleOp(int index, byte opcode) {
      this.bytes[index] = opcode;
   }

   @Override
   public void visitOp7(int opcode, int cpIndex) {
      // The marker byte goes at the given position and the remapped index after it; visitOp8
      // copies its operand unchanged.
      this.bytes[opcode] = 7;
      DataProcessor.write16bit(this.sourcePool.copyEntry(cpIndex, this.constantPool, this.nameMap), this.bytes, opcode + 1);
   }

   @Override
   public void parseTable() {
      // The leading value is copied before the table is walked.
      DataProcessor.write16bit(DataProcessor.readU16bit(this.bytecode, 0), this.bytes, 0);
      super.parseTable();
   }
}
