package app.ui;

import com.app.util.DataProcessor;

/**
 * Walks a StackMap body frame by frame, handing each verification type of the locals and the stack
 * to a visit method that subclasses override.
 */
public class BytecodeScanner {
  byte[] info;

  public BytecodeScanner(ScriptSource scriptSource) {
    this.info = scriptSource.getInfo();
  }

  public int scanTypes(int pos, int frameOffset, int count, boolean isLocals) {
    // Returns the position just past the last type, so calls can be chained.
    int position = pos;
    for (int i = 0; i < count; ++i)
      position = this.scanType(i, position);
    return position;
  }

  public int scanLocals(int pos, int frameOffset, int count) {
    return this.scanTypes(pos, frameOffset, count, true);
  }

  public int scanStack(int pos, int frameOffset, int count) {
    return this.scanTypes(pos, frameOffset, count, false);
  }

  public void parseTable() {
    int entryCount = DataProcessor.readU16bit(this.info, 0);
    int position = 2;
    for (int i = 0; i < entryCount; ++i) {
      // Frame layout: code offset, locals count, locals, stack count, stack types. For a frame at 2,
      // the locals count is read at 4 and the locals start at 6.
      int frameOffset = DataProcessor.readU16bit(this.info, position);
      position = this.scanLocals(position + 4, frameOffset,
          DataProcessor.readU16bit(this.info, position + 2));
      // The stack count sits right after the locals, and the stack types start 2 bytes
      // later.
      position = this.scanStack(position + 2, frameOffset,
          DataProcessor.readU16bit(this.info, position));
    }
  }

  // Object and Uninitialized types carry a two-byte datum; all others are a single tag byte.
  int scanType(int index, int position) {
    byte tag = this.info[position];
    if (tag == StackMapFrames.OBJECT) {
      this.visitObject(position, DataProcessor.readU16bit(this.info, position + 1));
      position += 3;
    } else if (tag == StackMapFrames.UNINIT) {
      this.visitUninitialized(position, DataProcessor.readU16bit(this.info, position + 1));
      position += 3;
    } else {
      this.visitSimpleType(position, tag);
      ++position;
    }
    return position;
  }

  public void visitObject(int pos, int classIndex) {
  }

  public void visitUninitialized(int pos, int offset) {
  }

  public void visitSimpleType(int pos, byte tag) {
  }

}
