package app.ui;

import com.app.util.DataProcessor;

public class BytecodeScanner {
  byte[] bytecode;

  public BytecodeScanner(ScriptSource scriptSource) {
    this.bytecode = scriptSource.getInfo();
  }

  public int scanBlocks(int offset, int blockCount, int count, boolean forward) {
    // Returns the offset just past the last instruction, so calls can be chained.
    int position = offset;
    for (int i = 0; i < count; ++i)
      position = this.scanInstruction(i, position);
    return position;
  }

  public int visitJump(int offset, int blockCount, int count) {
    return this.scanBlocks(offset, blockCount, count, true);
  }

  public int scanBackward(int offset, int blockCount, int count) {
    return this.scanBlocks(offset, blockCount, count, false);
  }

  public void parseTable() {
    int entryCount = DataProcessor.readU16bit(this.bytecode, 0);
    int position = 2;
    for (int i = 0; i < entryCount; ++i) {
      // Entry layout: block count, forward count, forward instructions, backward count, backward
      // instructions. For an entry at 2, the count is read at 4 and instructions start at 6.
      int blockCount = DataProcessor.readU16bit(this.bytecode, position);
      position = this.visitJump(position + 4, blockCount,
          DataProcessor.readU16bit(this.bytecode, position + 2));
      // The backward count sits right after the forward instructions, and its instructions start 2
      // bytes later.
      position = this.scanBackward(position + 2, blockCount,
          DataProcessor.readU16bit(this.bytecode, position));
    }
  }

  // Opcodes 7 and 8 carry a two-byte operand; all others are a single byte.
  int scanInstruction(int index, int position) {
    byte opcode = this.bytecode[position];
    if (opcode == 7) {
      this.visitOp7(position, DataProcessor.readU16bit(this.bytecode, position + 1));
      position += 3;
    } else if (opcode == 8) {
      this.visitOp8(position, DataProcessor.readU16bit(this.bytecode, position + 1));
      position += 3;
    } else {
      this.visitSimpleOp(position, opcode);
      ++position;
    }
    return position;
  }

  public void visitOp7(int opcodeIndex, int operand) {
  }

  public void visitOp8(int opcodeIndex, int operand) {
  }

  public void visitSimpleOp(int opcodeIndex, byte opcode) {
  }

}
